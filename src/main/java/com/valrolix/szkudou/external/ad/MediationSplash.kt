/*
 * Loads a splash ad for slot Constants.AD_KP into a container. It keeps the listener so that
 * onDestroy can detach it from the page.
 */
package com.valrolix.szkudou.external.ad

import android.app.Activity
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdStub
import com.valrolix.szkudou.essential.Constants

/** Splash ad of slot Constants.AD_KP. */
class MediationSplash : Community() {
    /**
     * Only the listener from the latest onCreate is kept, and onDestroy detaches only that one.
     */
    var listener: AdListener? = null

    fun onCreate(path: String, activity: Activity, container: FrameLayout, callback: Community.CallBack) {
        listener = AdListener(this, path, "MediationSplash_" + activity.javaClass.simpleName, container, callback)
        AdStub.load(Constants.APPID_AD, Constants.AD_KP, listener!!)
    }

    /** The page is gone: answers arriving later are dropped. */
    fun onDestroy() {
        listener?.container = null
        listener?.callback = null
        listener = null
    }
}
