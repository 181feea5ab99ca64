/*
 * Turns the ad SDK's listener calls into a Community.CallBack. On show it makes the container
 * visible, passes the eCPM info to the owning Community under path, and calls show(). On close or
 * failure it hides the container and calls invoke().
 */
package com.valrolix.szkudou.external.ad

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdStub
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo

/** Ad SDK answers to CallBack: shown → logEcpmInfo, show(); closed, no ad, failed → invoke(). */
class AdListener(val community: Community, val path: String, val name: String,
                 var container: FrameLayout?, var callback: Community.CallBack?) : AdStub.Listener {
    override fun onShow(info: MediationAdEcpmInfo) {
        Log.i("_Master", "${name}=show,slotId=${info.slotId}")
        container?.visibility = View.VISIBLE
        community.logEcpmInfo(path, info)
        callback?.show()
    }

    override fun onClose() {
        Log.i("_Master", "${name}=close")
        // container and callback are var so that MediationSplash.onDestroy can null them. Later
        // events then change no view and call nothing.
        container?.visibility = View.GONE
        callback?.invoke()
    }

    override fun onFail(message: String) {
        Log.i("_Master", "${name}=fail,$message")
        container?.visibility = View.GONE
        callback?.invoke()
    }
}
