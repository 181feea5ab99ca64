/*
 * Tests the start flow through WelcomeActivity: the consent dialog, fetching config from a local
 * ConfigServer, the splash ad, the ad revenue report, and ExcessiveActivity shown on return from
 * the background. serve() starts the server on a free port with fixed config values and points the
 * "api.base.url" system property at it. After each test the server stops and the property is reset
 * to port 9 on loopback. AdStub.fill sets the next ad's ecpm, and AdStub.requests lists the ad ids
 * requested.
 */
package com.valrolix.szkudou

import android.content.res.Configuration
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bytedance.sdk.openadsdk.AdStub
import com.special.synthesize.common.ReadAndWrite
import com.valrolix.szkudou.essential.Constants
import com.valrolix.szkudou.layer.alayer.excessive.ExcessiveActivity
import com.valrolix.szkudou.layer.alayer.main.MainActivity
import com.valrolix.szkudou.layer.alayer.welcome.WelcomeActivity
import com.valrolix.szkudou.layer.dlayer.web.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import lifecycle.ForegroundTracker
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.ConfigServer

/** Job 1 (start and welcome), 13 (ad revenue report), 14 (back from the background). */
class WelcomeTest : AppTest() {
    /**
     * Stays null in tests that never call serve, which the safe call in stopServer allows.
     */
    private var server: ConfigServer? = null

    @After
    fun stopServer() {
        server?.stop()
        System.setProperty("api.base.url", "http://127.0.0.1:9")
    }

    /**
     * Port 0 makes the server take any free port, which is read back through it.port.
     */
    private fun serve() = ConfigServer(0, mapOf("appId" to "A1", "splashId" to "K1", "bannerId" to "B1",
        "interstitialId" to "C1", "ttAd" to "1")).also {
        server = it
        System.setProperty("api.base.url", "http://127.0.0.1:${it.port}")
    }

    /**
     * The consent dialog is expected to be the latest dialog and an AlertDialog; anything else
     * fails the cast.
     */
    private fun agreement() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun firstStartAsksConsentThenFetchesConfigShowsSplashAndOpensMain() {
        val server = serve()
        val welcome = launch()
        val dialog = agreement()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.bwlComitText)!!.performClick()
        idleUntil("Main to open") { welcome.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The splash request uses the served splashId, interstitialId ends up in Constants.AD_CP,
        // and ttAd is stored under TTAd.
        assertEquals(listOf("K1"), AdStub.requests())
        assertEquals("C1", Constants.AD_CP)
        assertEquals("1", ReadAndWrite.read(app, "Data", "TTAd"))
        val mark = Constants.mark
        assertTrue(mark.startsWith("aid"))
        // Consent and device id are kept: the next start asks nothing and keeps the id.
        Constants.mark = ""
        val again = launch()
        // The latest dialog is still the first one, so the second start showed no new consent
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog() == dialog)
        idleUntil("Main to open again") { again.isFinishing }
        assertEquals(mark, Constants.mark)
        // With no AdStub.fill there is no ad revenue report.
        assertTrue(server.submissions.isEmpty())
    }

    @Test
    fun refusingClosesAndLinksOpenTheDocuments() {
        val welcome = launch()
        val text = agreement().findViewById<TextView>(R.id.hy_cont)!!.text as Spanned
        // The consent text carries exactly two links; clicking them in order opens the privacy
        // page and then the service agreement.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        links.forEach { it.onClick(welcome.window.decorView) }
        val web = next() as WebActivity<*, *, *, *, *>
        assertEquals("隐私政策", web.title)
        assertEquals("服务协议", (next() as WebActivity<*, *, *, *, *>).title)
        agreement().findViewById<TextView>(R.id.bwlComitText_cancle)!!.performClick()
        assertTrue(welcome.isFinishing)
        assertFalse(agreement().isShowing)
    }

    @Test
    fun mainStillOpensWhenTheServerIsDown() {
        // Consent is stored beforehand and no server is started, so Main must open even though
        // fetching the config fails.
        ReadAndWrite.write(app, "Data", "Agreement", "1")
        val welcome = launch()
        idleUntil("Main to open") { welcome.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun closesWhenNotTaskRoot() {
        val controller = Robolectric.buildActivity(WelcomeActivity::class.java)
        // Set before setup, so onCreate already sees the activity as not the task root.
        shadowOf(controller.get()).setIsTaskRoot(false)
        controller.setup()
        assertTrue(controller.get().isFinishing)
        controller.destroy()
    }

    @Test
    fun shownAdWithEcpmIsReportedToTheServer() {
        val server = serve()
        ReadAndWrite.write(app, "Data", "Agreement", "1")
        // The ad shown will report ecpm 12.5, which must reach the server together with the device
        // id in Constants.mark.
        AdStub.fill("12.5")
        val welcome = launch()
        idleUntil("the report") { server.submissions.isNotEmpty() }
        assertEquals("12.5", server.submissions[0]["ecpm"])
        assertEquals(Constants.mark, server.submissions[0]["deviceId"])
        idleUntil("Main to open") { welcome.isFinishing }
    }

    @Test
    fun backFromBackgroundOpensExcessiveWhichReportsItsAdAndAnswers20() {
        val server = serve()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Turning the screen recreates Main, which is no trip to the background.
        main.configurationChange(Configuration(app.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertNull(shadowOf(app).nextStartedActivity)
        // Stopping Main marks the app as in the background; starting it again must open
        // ExcessiveActivity, request the "kp" ad, report 4.2, and finish with result 20.
        main.pause().stop()
        assertTrue(ForegroundTracker.isInBackground)
        AdStub.fill("4.2")
        main.start()
        val excessive = next()
        assertEquals(ExcessiveActivity::class.java, excessive.javaClass)
        assertEquals(listOf("kp"), AdStub.requests())
        idleUntil("the report") { server.submissions.isNotEmpty() }
        assertEquals("4.2", server.submissions[0]["ecpm"])
        idleUntil("the answer") { excessive.isFinishing }
        assertEquals(20, shadowOf(excessive).resultCode)
        main.resume().pause().stop().destroy()
    }

    @Test
    fun welcomeGoesOnToMainOnResult20AndClosesOnAnyOther() {
        // jumpEXCESSIVE starts a request with code 20; result 20 must go on to Main, and 0 must
        // finish the welcome screen without starting anything.
        for (result in listOf(20, 0)) {
            val welcome = launch()
            welcome.jumpEXCESSIVE()
            val request = shadowOf(welcome).nextStartedActivityForResult
            assertEquals(20, request.requestCode)
            shadowOf(welcome).receiveResult(request.intent, result, null)
            assertTrue(welcome.isFinishing)
            assertEquals(result == 20, shadowOf(app).nextStartedActivity?.component?.className == MainActivity::class.java.name)
        }
    }
}
