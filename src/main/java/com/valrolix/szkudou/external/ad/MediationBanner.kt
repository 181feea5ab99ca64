/*
 * Loads a banner ad for slot Constants.AD_BN under Constants.APPID_AD. Each onCreate issues a new
 * load with its own AdListener, bound to the given container and callback.
 */
package com.valrolix.szkudou.external.ad

import android.app.Activity
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdStub
import com.valrolix.szkudou.essential.Constants

/** Banner ad of slot Constants.AD_BN, shown in the given container. */
class MediationBanner : Community() {
    fun onCreate(path: String, activity: Activity, pageName: String, container: FrameLayout, callback: Community.CallBack) {
        AdStub.load(Constants.APPID_AD, Constants.AD_BN,
            AdListener(this, path, "MediationBanner_" + activity.javaClass.simpleName + "_" + pageName, container, callback))
    }
}
