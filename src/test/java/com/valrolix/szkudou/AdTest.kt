/*
 * Robolectric tests of the in-app ads on MainActivity, driven by the TTAd value that main() stores
 * before starting it. AdStub.requests lists the slot ids loaded so far, which AppTest seeds as bn
 * and cp. postAd posts the same AD event a home header would.
 */
package com.valrolix.szkudou

import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import com.bytedance.sdk.openadsdk.AdStub
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.essential.EventAny
import com.valrolix.szkudou.external.view.Popup
import com.valrolix.szkudou.layer.alayer.main.MainActivity
import com.valrolix.szkudou.layer.blayer.main.MainFragment
import com.valrolix.szkudou.layer.blayer.main.jion.ADInfo
import com.valrolix.szkudou.layer.dlayer.feedback.FeedBackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 12: in-app ads by the stored TTAd value. */
class AdTest : AppTest() {
    private fun main(ttAd: String): MainActivity {
        ReadAndWrite.write(app, "Data", "TTAd", ttAd)
        return start(MainActivity::class.java)
    }

    private fun postAd(main: MainActivity) = EventAny.onPost("/App/Blayer/Main", "AD", ADInfo(main, FrameLayout(main), "/App/Clayer/Home"))

    @Test
    fun ttAd1ShowsLoadingBannerAndInterstitialOnEveryAdEvent() {
        val main = main("1")
        assertEquals(listOf("bn", "cp"), AdStub.requests())
        // Exactly one dialog was shown at start, and it is already dismissed.
        val loading = ShadowDialog.getShownDialogs().single()
        assertFalse(loading.isShowing)
        // Each home header posts "AD" once: the glucose tab's own, then none on coming back.
        main.findViewById<RadioButton>(R.id.radioButton_1)!!.performClick()
        idle(0)
        main.findViewById<RadioButton>(R.id.radioButton_0)!!.performClick()
        idle(0)
        // The tab switch adds two loads, one banner and one interstitial; the next AD post adds
        // two more.
        assertEquals(4, AdStub.requests().size)
        postAd(main)
        assertEquals(6, AdStub.requests().size)
    }

    @Test
    fun ttAd3ShowsOnlyUntilAnAdIsShown() {
        val main = main("3")
        assertEquals(2, AdStub.requests().size)
        AdStub.fill("3.2")
        postAd(main)
        assertEquals(4, AdStub.requests().size)
        // With TTAd 3, once an ad has been shown the flag is cleared, so the following post loads
        // nothing.
        assertFalse(MainFragment.ADOnce)
        postAd(main)
        assertEquals(4, AdStub.requests().size)
    }

    @Test
    fun anyOtherTtAdShowsNothing() {
        // With TTAd 0 nothing loads, even on an AD post.
        postAd(main("0"))
        assertEquals(emptyList<String>(), AdStub.requests())
    }

    @Test
    fun loadingDialogLeftOnAClosedScreenIsNotReused() {
        val closed = Robolectric.buildActivity(FeedBackActivity::class.java).setup()
        // This leaves a progress dialog owned by an activity that is then destroyed. Main has to
        // show a fresh dialog with its own title instead.
        Popup.showProgressDialog(closed.get(), "加载中")
        closed.pause().stop().destroy()
        main("1")
        assertEquals("启动关键组件中，请等待几秒", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title).text)
    }

    @Test
    fun interstitialRepeatsEvery20sThreeShowsAtMost() {
        AdStub.fill("1.0")
        main("1")
        // Nothing repeats before 20 seconds. Over the next 100 seconds only three more
        // interstitials load, so the repeat stops after three.
        idle(19)
        assertEquals(listOf("bn", "cp"), AdStub.requests())
        repeat(5) { idle(20) }
        assertEquals(listOf("bn", "cp", "cp", "cp", "cp"), AdStub.requests())
    }

    @Test
    fun repeatStopsWhenMainIsGone() {
        ReadAndWrite.write(app, "Data", "TTAd", "1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(20)
        // After 20 seconds one repeat has joined the two start-up loads. Once Main is destroyed,
        // 60 more seconds add none.
        assertEquals(3, AdStub.requests().size)
        main.pause().stop().destroy()
        idle(60)
        assertEquals(3, AdStub.requests().size)
    }
}
