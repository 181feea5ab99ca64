/*
 * Drives the welcome screen's start-up. onAgreement asks for consent unless it is already stored,
 * then onConfig fetches the ad config through the model, copies its ids into Constants and stores
 * TTAd. onMain then asks the view to open Main. getDataTwo picks the next page on the UI thread,
 * and submitData reports an eCPM and only logs the answer.
 */
package com.valrolix.szkudou.layer.alayer.welcome.assist

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPPresenter
import com.valrolix.szkudou.R
import com.valrolix.szkudou.essential.Constants
import com.valrolix.szkudou.external.getDeviceId
import com.valrolix.szkudou.layer.alayer.welcome.join.ConfigInfo

/** Not generic, so WelcomeActivity's `WelcomePresenter(context) as P` compiles. */
class WelcomePresenter(context: Context)
    : MVPPresenter<WelcomeContract.Model, WelcomeContract.View, BaseInfo>(context),
    WelcomeContract.Presenter<WelcomeContract.Model, WelcomeContract.View, BaseInfo> {
    override fun initModel(): WelcomeContract.Model = WelcomeModel(context)

    override fun onAgreement(activity: Activity) {
        // Consent is asked once; after "agree" it is kept under Data/Agreement.
        if ("1" == ReadAndWrite.read(activity, "Data", "Agreement")) {
            onConfig(activity)
            return
        }
        val rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_agreement, null)
        // The dialog is not cancelable, so back and outside taps do nothing; only its two buttons
        // close it.
        val dialog = AlertDialog.Builder(activity).setView(rootView).setCancelable(false).create()
        // The text is built as cont1, the first link, cont2, the second link, then cont3. Each
        // part is appended at the current end, so this order is the order shown.
        val text = SpannableStringBuilder(activity.getString(R.string.sp_hy_cont1))
        onLink(text, "服务协议", "file:///android_asset/用户协议huawei.html")
        text.append(activity.getString(R.string.sp_hy_cont2))
        onLink(text, "隐私政策", "http://download.example/隐私协议/com.valrolix2.szkudou.html")
        text.append(activity.getString(R.string.sp_hy_cont3))
        val content = rootView.findViewById<TextView>(R.id.hy_cont)!!
        content.text = text
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        content.movementMethod = LinkMovementMethod.getInstance()
        rootView.findViewById<View>(R.id.bwlComitText)!!.setOnClickListener {
            // The flag is stored before dismissing, so the next launch goes straight to onConfig.
            ReadAndWrite.write(activity, "Data", "Agreement", "1")
            dialog.dismiss()
            onConfig(activity)
        }
        rootView.findViewById<View>(R.id.bwlComitText_cancle)!!.setOnClickListener {
            dialog.dismiss()
            // Nothing is stored here, so the dialog appears again on the next launch.
            activity.finish()
        }
        dialog.show()
    }

    private fun onLink(text: SpannableStringBuilder, title: String, url: String) {
        // The span starts where the opening bracket goes. With 10 characters already in text and a
        // 4-character title, it covers 10 to 16, brackets included.
        val start = text.length
        text.append("《").append(title).append("》")
        // EXCLUSIVE_EXCLUSIVE keeps text appended afterwards out of this span.
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                view.jumpWeb(title, url)
            }
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** Fetches the ad config; Main opens whether or not the server answers. */
    private fun onConfig(activity: Activity) {
        // Set before the request, because WelcomeApi.submitData sends Constants.mark as the
        // deviceId.
        Constants.mark = getDeviceId(activity)
        model.getData(activity, object : HttpCommonView<ConfigInfo>() {
            override fun onSuccess(bizCode: Int, info: ConfigInfo?, message: String, data: String) {
                Log.i("_Master", "getData=onSuccess,message=$message,data=$data")
                // A success with no parsed info leaves every id as it was.
                if (info != null) {
                    // A null field overwrites the id with an empty string rather than keeping the
                    // older value.
                    Constants.APPID_AD = info.appId ?: ""
                    Constants.AD_KP = info.splashId ?: ""
                    Constants.AD_BN = info.bannerId ?: ""
                    Constants.AD_CP = info.interstitialId ?: ""
                    // This is the same Data/TTAd key that AdTest writes to choose which ads Main
                    // shows.
                    ReadAndWrite.write(activity, "Data", "TTAd", info.ttAd ?: "")
                }
                onMain()
            }

            override fun onFailure(httpCode: Int, bizCode: Int, message: String, data: String) {
                Log.i("_Master", "getData=onFailure,httpCode=$httpCode,message=$message,data=$data")
                // A failed request still opens Main, with whatever ids were set before.
                onMain()
            }
        }, true)
    }

    /** The ad ids are lateinit: any still unset becomes "" before Main opens. */
    private fun onMain() {
        Constants.APPID_AD = orEmpty { Constants.APPID_AD }
        Constants.AD_KP = orEmpty { Constants.AD_KP }
        Constants.AD_BN = orEmpty { Constants.AD_BN }
        Constants.AD_CP = orEmpty { Constants.AD_CP }
        view.jumpMain(true)
    }

    /**
     * Reading a lateinit property before it is assigned throws
     * UninitializedPropertyAccessException. Only that exception becomes an empty string; any other
     * exception propagates.
     */
    private fun orEmpty(get: () -> String): String = try {
        get()
    } catch (e: UninitializedPropertyAccessException) {
        ""
    }

    override fun getDataTwo(activity: Activity, two: Boolean) {
        // runOnUiThread runs the block at once if already on the UI thread, and otherwise posts it
        // there.
        activity.runOnUiThread {
            if (two) view.jumpEXCESSIVE() else view.jumpMain(false)
        }
    }

    override fun submitData(activity: Activity, ecpm: String, description: String, first: Boolean) {
        // The answer is only logged; first appears nowhere but in the log lines.
        model.submitData(activity, ecpm, description, object : HttpCommonView<ConfigInfo>() {
            override fun onSuccess(bizCode: Int, info: ConfigInfo?, message: String, data: String) {
                Log.i("_Master", "submitData=onSuccess,first=$first,message=$message,data=$data")
            }

            override fun onFailure(httpCode: Int, bizCode: Int, message: String, data: String) {
                Log.i("_Master", "submitData=onFailure,first=$first,message=$message,data=$data")
            }
        })
    }
}
