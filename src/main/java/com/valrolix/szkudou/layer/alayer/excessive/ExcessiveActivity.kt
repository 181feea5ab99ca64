/*
 * Screen that loads a splash ad into fl_content. When the ad closes or fails, it sets result 20
 * and finishes. onDestroy detaches the ad listener, so an answer arriving later calls nothing on
 * this activity.
 */
package com.valrolix.szkudou.layer.alayer.excessive

import android.util.Log
import android.widget.FrameLayout
import com.special.synthesize.layer.alayer.BaseActivity
import com.valrolix.szkudou.R
import com.valrolix.szkudou.external.ad.Community
import com.valrolix.szkudou.external.ad.MediationSplash

/** Shows the splash ad on the welcome layout and answers result 20 once the ad is done. */
class ExcessiveActivity : BaseActivity() {
    var mediationSplash: MediationSplash? = null

    override fun initBindLayout(): Int = R.layout.activity_welcome

    override fun initView() {
        mediationSplash = MediationSplash()
        mediationSplash?.onCreate("/App/Blayer/Main", this, findViewById<FrameLayout>(R.id.fl_content)!!, object : Community.CallBack {
            override fun show() {
                Log.i("_Master", "ExcessiveActivity_MediationSplash=show")
            }

            override fun invoke() {
                // 20 is the same number MainActivity passes to jump when it opens this page.
                setResult(20)
                finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        mediationSplash?.onDestroy()
    }
}
