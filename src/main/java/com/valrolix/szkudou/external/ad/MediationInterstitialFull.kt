/*
 * Loads a full-screen interstitial for slot Constants.AD_CP. Its AdListener gets no container, so
 * only the callback reacts to the SDK's answers.
 */
package com.valrolix.szkudou.external.ad

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdStub
import com.valrolix.szkudou.essential.Constants

/** Full-screen interstitial ad of slot Constants.AD_CP. */
class MediationInterstitialFull : Community() {
    fun onCreate(path: String, activity: Activity, pageName: String?, callback: Community.CallBack) {
        // A null pageName ends the log name with the text null.
        AdStub.load(Constants.APPID_AD, Constants.AD_CP,
            AdListener(this, path, "MediationInterstitialFull_" + activity.javaClass.simpleName + "_" + pageName, null, callback))
    }
}
