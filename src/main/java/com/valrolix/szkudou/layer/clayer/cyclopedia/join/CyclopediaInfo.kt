package com.valrolix.szkudou.layer.clayer.cyclopedia.join

/** One cyclopedia row: id is the picture's drawable. */
class CyclopediaInfo(val id: Int, val title: String, val content: String)
