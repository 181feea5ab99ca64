/*
 * Callbacks that take the activity involved, one for when the app is returned to and one for when
 * it is left.
 */
package lifecycle

import android.app.Activity

interface AppLifecycleListener {
    fun onBackApp(activity: Activity)

    fun onLeaveApp(activity: Activity)
}
