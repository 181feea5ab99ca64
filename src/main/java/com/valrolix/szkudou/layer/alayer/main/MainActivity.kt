/*
 * Hosts the fragment routed at /App/Blayer/Main in the content container. It reacts to one event:
 * EXCESSIVE on path /App/Alayer/Main opens the Excessive page with 20.
 */
package com.valrolix.szkudou.layer.alayer.main

import android.util.Log
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.special.synthesize.common.Tool
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.alayer.BaseActivity
import com.valrolix.szkudou.R

/** Holds the MainFragment; opens the Excessive page when the app comes back to the foreground. */
class MainActivity : BaseActivity() {
    override fun initBindLayout(): Int = R.layout.activity_main

    override fun initView() {
        // The cast throws if the route does not yield a Fragment.
        Tool.replaceContent(this, R.id.content, ARouter.getInstance().build("/App/Blayer/Main").navigation() as Fragment)
    }

    override fun <T> onEvent(info: EventAny<T>?) {
        if ("/App/Alayer/Main" == info?.path && "EXCESSIVE" == info.event) {
            Log.i("_Master", "MainActivity_EXCESSIVE")
            jump("/App/Alayer/Excessive", 20)
        }
    }
}
