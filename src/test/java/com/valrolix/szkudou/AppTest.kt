/*
 * Base class for the Robolectric tests. It resets app-wide statics before each test, tracks every
 * activity it starts and tears them down afterwards. It also offers helpers to launch the app,
 * follow the activities it starts and run the main looper.
 */
package com.valrolix.szkudou

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.bytedance.sdk.openadsdk.AdStub
import com.valrolix.szkudou.essential.Constants
import com.valrolix.szkudou.external.ad.ADUtils
import com.valrolix.szkudou.external.view.Popup
import com.valrolix.szkudou.layer.alayer.welcome.WelcomeActivity
import com.valrolix.szkudou.layer.blayer.main.MainFragment
import com.valrolix.szkudou.layer.clayer.cyclopedia.join.CyclopediaAdapter
import com.valrolix.szkudou.layer.clayer.home.join.HomeAdapter
import lifecycle.ForegroundTracker
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Runs the app under Robolectric; statics the app keeps for the process are reset per test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun resetProcess() {
        AdStub.reset()
        ForegroundTracker.activeCount = 0
        ForegroundTracker.isInBackground = false
        MainFragment.ADOnce = true
        HomeAdapter.onceXY = true
        HomeAdapter.onceXT = true
        CyclopediaAdapter.once = true
        ADUtils.num = 0
        ADUtils.once = true
        Popup.progressDialog = null
        Popup.progressPostDialog = null
        Constants.mark = "aid-test"
        // Short slot ids keep AdStub.requests readable; AdTest expects bn for banners and cp for
        // interstitials.
        Constants.APPID_AD = "app"
        Constants.AD_KP = "kp"
        Constants.AD_BN = "bn"
        Constants.AD_CP = "cp"
    }

    @After
    fun destroyActivities() {
        // Newest first. runCatching lets teardown go on when a step throws, as it does for an
        // activity that is already destroyed.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // Runs whatever the destroy steps posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * setup drives the activity through create, start, resume and visible, and the controller is
     * kept for teardown.
     */
    fun <A : Activity> start(cls: Class<A>, intent: Intent = Intent(app, cls)): A =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get()

    /** Starts the activity the app asked for last, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun next(): Activity {
        // nextStartedActivity removes the intent it returns, so each call moves on to the next
        // started activity.
        val intent = shadowOf(app).nextStartedActivity ?: error("no activity was started")
        // The started intent is passed on so the new activity sees the same action and extras.
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Runs the main looper's tasks due within the given time. */
    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Starts the launcher activity as the launcher does. */
    fun launch() = start(WelcomeActivity::class.java, Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, WelcomeActivity::class.java.name))

    fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            // Fails with the given name after 5 seconds of wall-clock time; idle() between sleeps
            // runs what background threads have posted.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
            idle()
        }
    }
}
