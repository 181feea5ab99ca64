/*
 * Logs an ad's eCPM details, forwards a non-empty eCPM as a SubmitInfo event, and defines the
 * two-method callback that ADUtils' ad loaders use to report back. The title argument is both the
 * log prefix and the EventAny target of the posted event.
 */
package com.valrolix.szkudou.external.ad

import android.util.Log
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.special.synthesize.essential.EventAny

open class Community {
    fun logEcpmInfo(title:String, item: MediationAdEcpmInfo) {
        val logInfo = """
            _EcpmInfo: 
            SdkName: ${item.sdkName},
            CustomSdkName: ${item.customSdkName},
            SlotId: ${item.slotId},
            Ecpm: ${item.ecpm},
            ReqBiddingType: ${item.reqBiddingType},
            ErrorMsg: ${item.errorMsg},
            RequestId: ${item.requestId},
            RitType: ${item.ritType},
            AbTestId: ${item.abTestId},
            ScenarioId: ${item.scenarioId},
            SegmentId: ${item.segmentId},
            Channel: ${item.channel},
            SubChannel: ${item.subChannel},
            customData: ${item.customData}
            """.trimIndent()
        Log.d("_Master", title+logInfo)
        // A null or empty ecpm skips posting, and any exception from posting is swallowed.
        if (item.ecpm != null) {
            try {
                if (item.ecpm?.isNotEmpty() == true) {
                    EventAny.onPost(title,"SubmitData",SubmitInfo(item.ecpm.toString(),""))
                }
            } catch (e: Exception) {
            }
        }
    }
    /**
     * ADUtils treats both show and invoke as the point where an ad has reported in.
     */
    interface CallBack{
        fun show()
        fun invoke()
    }
}
