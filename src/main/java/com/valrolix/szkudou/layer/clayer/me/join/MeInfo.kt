package com.valrolix.szkudou.layer.clayer.me.join

/** One cell of the Me grid: id is the icon's drawable. */
class MeInfo(val id: Int, val title: String, val content: String)
