package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleListener(val callback: AppLifecycleListener) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    /**
     * Counts started activities; the first start after the count reached zero reports a return to
     * the app.
     */
    override fun onActivityStarted(activity: Activity) {
        ++ForegroundTracker.activeCount

        if (ForegroundTracker.isInBackground) {
            ForegroundTracker.isInBackground = false
            callback.onBackApp(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    /**
     * When the last started activity stops, the app is marked as in the background, unless it is
     * being recreated for a configuration change such as a rotation.
     */
    override fun onActivityStopped(activity: Activity) {
        --ForegroundTracker.activeCount

        if (ForegroundTracker.activeCount == 0 && !activity.isChangingConfigurations) {
            ForegroundTracker.isInBackground = true
            callback.onLeaveApp(activity)

        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

}
