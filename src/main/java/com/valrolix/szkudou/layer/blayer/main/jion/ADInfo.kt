package com.valrolix.szkudou.layer.blayer.main.jion

import android.app.Activity
import android.widget.FrameLayout

/**
 *@Description 广告信息
 **/
class ADInfo(val activity: Activity, val view: FrameLayout, val pageName:String)
