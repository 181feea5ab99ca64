/*
 * Robolectric tests open the feedback, web and about screens and check input checks, dialogs, web
 * history, stored reading progress and the version shown. openFromMe starts MainActivity, switches
 * to the Me tab, clicks one grid position and returns the screen returned by next(); position 0 is
 * feedback, 3 the personal information page and 4 about. TallPage is a WebView shadow with a fixed
 * content height and scale, so the scroll-progress rules have a known page length; only the
 * progress test installs it. The whole class runs at 360 by 640 dp.
 */
package com.valrolix.szkudou

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.special.synthesize.common.ReadAndWrite
import com.valrolix.szkudou.external.view.Popup
import com.valrolix.szkudou.layer.alayer.main.MainActivity
import com.valrolix.szkudou.layer.blayer.main.MainFragment
import com.valrolix.szkudou.layer.dlayer.feedback.FeedBackActivity
import com.valrolix.szkudou.layer.dlayer.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers

/** A page 3000 CSS px tall at scale 2: the framework's WebView under Robolectric reports neither. */
@Implements(WebView::class)
class TallPage : ShadowWebView() {
    /**
     * With content height 3000 and scale 2 the page is 6000 screen px tall, which the progress
     * test scrolls through.
     */
    @Implementation
    protected fun getContentHeight() = 3000

    @Implementation
    protected fun getScale() = 2f
}

/** Job 9 (feedback), 10 (web page), 11 (about), each opened from the Me tab. */
@Config(qualifiers = "w360dp-h640dp")
class MeScreensTest : AppTest() {
    private fun openFromMe(item: Int): Activity {
        val main = start(MainActivity::class.java).supportFragmentManager.findFragmentById(R.id.content) as MainFragment<*, *, *, *, *>
        main.bindingNav.radioButton3.performClick()
        // The idle lets the tab switch finish, so meFragment is set before the !! reads it.
        idle()
        val grid = main.meFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        grid.findViewHolderForAdapterPosition(item)!!.itemView.performClick()
        return next()
    }

    /**
     * Fills both fields before clicking enter, so an empty string for either exercises that
     * field's check.
     */
    private fun submit(feedback: Activity, phone: String, content: String) {
        feedback.findViewById<EditText>(R.id.sjh).setText(phone)
        feedback.findViewById<EditText>(R.id.edittext).setText(content)
        feedback.findViewById<View>(R.id.enter).performClick()
    }

    @Test
    fun feedbackAsksForPhoneThenContentThenSubmitsAndClears() {
        val feedback = openFromMe(0)
        val label = feedback.findViewById<TextView>(R.id.lxfs)
        val counter = feedback.findViewById<TextView>(R.id.num)
        // Typing a phone number alone leaves the label plain; the asterisk appears only after a
        // submit that finds the phone empty.
        feedback.findViewById<EditText>(R.id.sjh).setText("13800000000")
        assertEquals("联系方式", label.text)
        // The phone check runs first, and the counter already shows 4, the character count of the
        // content.
        submit(feedback, "", "头晕两天")
        assertEquals("联系方式*" to "4", label.text to counter.text)
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        // The content check comes second, and neither failure has opened the progress dialog.
        submit(feedback, "13800000000", "")
        assertEquals("请输入您要反馈的内容~", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
        submit(feedback, "13800000000", "头晕两天")
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(progress.isShowing)
        assertEquals("提交中，请等待几秒", progress.findViewById<TextView>(R.id.title).text)
        // After idle(1) the progress dialog is closed, the success popup shows, and the content
        // field and counter are cleared while the phone is kept.
        idle(1)
        assertFalse(progress.isShowing)
        assertEquals("提交成功", shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.content).text)
        assertEquals("" to "0", feedback.findViewById<EditText>(R.id.edittext).text.toString() to counter.text)
    }

    @Test
    fun eachFeedbackScreenShowsItsOwnProgressDialog() {
        // A fresh FeedBackActivity each time: unwrapping the dialog's context through
        // ContextWrapper base contexts to the first Activity must reach this run's screen, not the
        // previous one; first throws if no Activity is found.
        repeat(2) {
            val feedback = start(FeedBackActivity::class.java)
            submit(feedback, "13800000000", "头晕")
            val dialog = ShadowDialog.getLatestDialog()
            assertSame(feedback, generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.first { it is Activity })
            idle(1)
            // Finished so each iteration works with a single feedback screen.
            feedback.finish()
        }
    }

    /**
     * Sends down and then up, as a real key press does.
     */
    private fun back(activity: Activity) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun webPageLoadsTheAssetWithItsTitleAndBackStepsThroughHistoryFirst() {
        val web = openFromMe(3)
        val page = web.findViewById<WebView>(R.id.webView)
        assertEquals("个人信息清单", web.findViewById<TextView>(R.id.title).text)
        assertEquals("file:///android_asset/user_info.html", shadowOf(page).lastLoadedUrl)
        // Opening and closing each asset only proves the file exists, since open throws
        // IOException for a missing asset.
        for (asset in listOf("user_info.html", "用户协议huawei.html", "progress.html")) app.assets.open(asset).close()
        // Two history entries leave one step back: the first back calls goBack, and the second
        // finds nothing left and finishes the screen.
        shadowOf(page).pushEntryToHistory("file:///android_asset/user_info.html")
        shadowOf(page).pushEntryToHistory("file:///android_asset/用户协议huawei.html")
        back(web)
        assertEquals(1, shadowOf(page).goBackInvocations)
        assertFalse(web.isFinishing)
        back(web)
        assertTrue(web.isFinishing)
    }

    @Test
    @Config(shadows = [TallPage::class])
    fun readingProgressRisesToHalfThenBottomOnlyForThePolicies() {
        // Stored privacy and terms progress after scrolling (in screen px) to a quarter, half, the
        // bottom, then back to half.
        for ((title, expected) in listOf("用户协议" to listOf("-,-", "-,-", "-,-", "-,-"),
                "隐私政策" to listOf("-,-", "2,-", "3,-", "3,-"), "服务协议" to listOf("3,-", "3,2", "3,3", "3,3"))) {
            // Stored values persist across iterations, so the third title starts with privacy
            // already at "3" from the second. For each title, scrolling to 1500, 3000, 6000 and
            // back to 3000 px of the 6000 px page gives a quarter, half, bottom, then half.
            val web = start(WebActivity::class.java, Intent(app, WebActivity::class.java)
                .putExtra("title", title).putExtra("content", "file:///android_asset/user_info.html"))
            val page = web.findViewById<WebView>(R.id.webView)
            val stored = listOf(1500, 3000, 6000, 3000).map { y ->
                page.scrollTo(0, y)
                // The tree observer's dispatch method is not public, so it is called by reflection
                // to run the scroll listeners before the values are read.
                ReflectionHelpers.callInstanceMethod<Any>(page.viewTreeObserver, "dispatchOnScrollChanged")
                // A missing key reads as null and is shown as "-"; the privacy and terms values
                // are joined as "privacy,terms".
                listOf("isAcceptPrivacy", "isAcceptTerms").joinToString(",") { ReadAndWrite.read(app, "Data", it) ?: "-" }
            }
            assertEquals(title, expected, stored)
        }
    }

    @Test
    fun aboutShowsTheManifestVersionName() {
        val about = openFromMe(4)
        // The expected text comes from the installed package's versionName, so it follows the
        // manifest and needs no fixed value.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertEquals("当前版本" to "当前版本$version", about.findViewById<TextView>(R.id.title).text to about.findViewById<TextView>(R.id.value).text)
    }
}
