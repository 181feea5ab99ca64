/*
 * Configures the shared base layer for this app. Base activities and fragments inflate
 * activity_base and fragment_base and place their content at the viewStub id. Debug mode is off,
 * and when the app returns to the foreground an EXCESSIVE event is posted to the main activity
 * route, carrying the current activity.
 */
package com.valrolix.szkudou.essential

import android.app.Activity
import android.util.Log
import com.special.synthesize.essential.BaseApplication
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.alayer.assist.ViewInfo
import com.valrolix.szkudou.R

open class MainApplication : BaseApplication() {
    override fun initBaseActivity(): ViewInfo = ViewInfo(R.layout.activity_base,R.id.viewStub)
    override fun initBaseFragment(): ViewInfo = ViewInfo(R.layout.fragment_base,R.id.viewStub)
    override fun onBackApp(activity: Activity) {
        Log.i("_Master", "应用从后台回到前台 需要做的操作")

            EventAny.onPost(RouterPath.ACTIVITY_MAIN, "EXCESSIVE",activity)
    }

    override fun onLeaveApp(activity: Activity) {
        Log.i("_Master", "应用进入后台 需要做的操作")
    }

    override fun initDebug(): Boolean {
        return false
    }
}
