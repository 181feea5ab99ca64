/*
 * Shows a banner and an interstitial ad on a page behind a progress dialog, and on MainActivity it
 * can keep loading interstitials on a timer. showAD opens the dialog, starts both ad loads, and
 * dismisses the dialog once both callbacks have reported. When the stored "TTAd" flag is "1", the
 * first interstitial on MainActivity starts a 20-second timer. Each tick loads another
 * interstitial whose callback restarts the timer. The chain stops once num reaches 3 or the
 * remembered MainActivity no longer exists.
 */
package com.valrolix.szkudou.external.ad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.essential.ActivityManager
import com.valrolix.szkudou.external.view.Popup
import com.valrolix.szkudou.layer.alayer.main.MainActivity
import com.valrolix.szkudou.layer.blayer.main.MainFragment

class ADUtils {
    companion object {
        /**
         * Set only when showAD runs on a MainActivity; the handler reads it with !!, and the timer
         * is only started from a MainActivity path, after this assignment.
         */
        var activity: Activity? = null
        /**
         * Counts interstitials shown from timer ticks; the interstitial started by showAD itself
         * does not add to it.
         */
        var num = 0
        var progressDialog: AlertDialog? = null
        /**
         * Cleared on the first timer start, so later showAD calls do not start a second chain
         * unless it is reset.
         */
        var once = true

        /**
         * Bound to the main looper, so the timer ticks and the ad loads they trigger run on the UI
         * thread.
         */
        private val handler: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (ActivityManager.instance.onActivityExist(activity!!) && activity is MainActivity) {
                    // The path literal equals RouterPath.FRAGMENT_MAIN. invoke restarts the timer,
                    // which keeps the chain alive, and show advances num.
                    MediationInterstitialFull().onCreate("/App/Blayer/Main", activity!!, null,
                        object : Community.CallBack {
                            override fun invoke() {
                                startRecordingTimer()
                            }

                            override fun show() {
                                num++
                            }

                        })
                }
            }
        }
        /**
         * Example: after the third timer-driven show num is 3, so the next tick sends nothing and
         * the chain ends.
         */
        private val timerRunnable = Runnable {
            if (num < 3) {
                handler.sendEmptyMessage(0)
            }
        }

        fun showAD(
            activity: Activity,
            frameLayout: FrameLayout,
            pageName: String
        ) {
            if (activity is MainActivity) {
                ADUtils.activity = activity
            }

            // These flags are captured by the callbacks below. Whichever ad reports last sees both
            // flags true and closes the dialog; a repeated callback calls popupDismiss again.
            var bannerInit: Boolean = false
            var interstitialInit: Boolean = false

            Log.i("_Master", "Popup_show")
            progressDialog = Popup.showProgressDialog(activity, "启动关键组件中，请等待几秒")

            //banner
            MediationBanner().onCreate("/App/Blayer/Main", activity, pageName, frameLayout,
                object : Community.CallBack {
                    override fun invoke() {
                        bannerInit = true
                        if (bannerInit && interstitialInit) {
                            //注销弹窗
                            if (progressDialog!=null){
                                Popup.popupDismiss()
                                Log.i("_Master", "Popup_dismiss")
                            }
                        }
                    }

                    override fun show() {
                        bannerInit = true
                        MainFragment.ADOnce = false
                        if (bannerInit && interstitialInit) {
                            //注销弹窗
                            if (progressDialog!=null){
                                Popup.popupDismiss()
                                Log.i("_Master", "Popup_dismiss")
                            }
                        }
                    }
                })

            //插屏
            MediationInterstitialFull().onCreate("/App/Blayer/Main", activity, null,
                object : Community.CallBack {
                    override fun invoke() {
                        interstitialInit = true
                        if (bannerInit && interstitialInit) {
                            //注销弹窗
                            if (progressDialog!=null){
                                Popup.popupDismiss()
                                Log.i("_Master", "Popup_dismiss")
                            }
                        }

                        // Comparing the constant "1" to the stored value treats a missing value as
                        // off; once limits the timer start to the first qualifying load.
                        if ("1" == ReadAndWrite.read(activity, "Data", "TTAd") && (activity is MainActivity) && once
                        ) {
                            once = false
                            startRecordingTimer()
                        }
                    }

                    override fun show() {
                        MainFragment.ADOnce = false
                        interstitialInit = true
                        if (bannerInit && interstitialInit) {
                            //注销弹窗
                            if (progressDialog!=null){
                                Popup.popupDismiss()
                                Log.i("_Master", "Popup_dismiss")
                            }
                        }

                    }

                })

        }

        private fun startRecordingTimer() {
            // The delay is 20,000 ms; after it, timerRunnable checks num before sending a message
            // to the handler.
            handler.postDelayed(timerRunnable, 1000L * 20)
        }
    }
}
