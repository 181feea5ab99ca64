/*
 * Runs the welcome screen: it shows a local loading page, hands startup to the presenter and
 * carries out the navigation the presenter asks for. Control starts in initView, which calls
 * onAgreement. The presenter then calls back through jumpMain, jumpEXCESSIVE, jumpWeb or showAD.
 * showAD puts a MediationSplash in the content frame, and its invoke callback asks the presenter
 * for data on a background thread. The excessive page opens with request code 20, and
 * onActivityResult uses that code to choose between the main page and closing.
 */
package com.valrolix.szkudou.layer.alayer.welcome

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.special.synthesize.common.Tool
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.valrolix.szkudou.R
import com.valrolix.szkudou.databinding.ActivityWelcomeBinding
import com.valrolix.szkudou.external.ad.Community
import com.valrolix.szkudou.external.ad.MediationSplash
import com.valrolix.szkudou.external.ad.SubmitInfo
import com.valrolix.szkudou.layer.alayer.welcome.assist.WelcomeContract
import com.valrolix.szkudou.layer.alayer.welcome.assist.WelcomePresenter

class WelcomeActivity<M : WelcomeContract.Model, V : WelcomeContract.View, P : WelcomeContract.Presenter<M, V, I>, B : ActivityWelcomeBinding, I : BaseInfo>
    : MVPActivity<M, V, P, B, I>(), WelcomeContract.View {
    /**
     * Kept so onDestroy can release the splash; each showAD call replaces it with a new instance.
     */
    var mediationSplash: MediationSplash? = null
    var invoke: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        Tool.setStatusBar(this, false)
    }

    override fun initPresenter(): P? {
        return WelcomePresenter(context) as P
    }

    override fun initBindLayout(): Int {
        return R.layout.activity_welcome
    }

    override fun initView() {
        //不是任务栈根页面时直接关闭
        if (!isTaskRoot) {
            finishMVPActivity()
            return
        }
        binding.webView.loadUrl("file:///android_asset/progress.html")
        // Transparent, so the page behind the loading animation shows through.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        presenter.onAgreement(this)
    }

    override fun <T> onEvent(info: EventAny<T>?) {
        // Only the SubmitData event addressed to this page's path gets past this check; info must
        // be non-null because of the !! unwrap.
        if ("/App/Alayer/Welcome" != info!!.path || "SubmitData" != info.event) {
            return
        }
        Log.i("_Master", "WelcomeActivity_SubmitData")
        // The payload must be a SubmitInfo, or the cast throws ClassCastException.
        val submitInfo = info.data as SubmitInfo
        presenter.submitData(this, submitInfo.ecpm, submitInfo.message, false)
    }

    override fun jumpMain(once: Boolean) {
        // When once is true, the splash is shown first and main is not opened yet; when false,
        // main opens and this page closes.
        if (once) showAD(false) else {
            jump("/App/Alayer/Main", 0)
            finishMVPActivity()
        }
    }

    override fun jumpEXCESSIVE() {
        // onActivityResult matches this request code 20 to resume after the excessive page
        // returns.
        jump("/App/Alayer/Excessive", 20)
    }

    override fun jumpWeb(title: String, content: String) {
        jump(ARouter.getInstance().build("/App/RDLAYER/Web")
                .withString("title", title)
                .withString("content", content), 0)
    }

    override fun showAD(two: Boolean) {
        mediationSplash = MediationSplash()
        mediationSplash?.onCreate("/App/Alayer/Welcome", this, binding.flContent, object : Community.CallBack {
            override fun show() {
                Log.i("_Master", "WelcomeActivity_MediationSplash=show")
            }

            override fun invoke() {
                // getDataTwo runs on a new thread rather than the main thread.
                Thread { presenter.getDataTwo(this@WelcomeActivity, two) }.start()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        mediationSplash?.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 20) {
            // A result of 20 calls jumpMain(false), which opens main and finishes this page; any
            // other result, including a cancel, only finishes it.
            if (resultCode == 20) jumpMain(false) else finishMVPActivity()
        }
    }
}
