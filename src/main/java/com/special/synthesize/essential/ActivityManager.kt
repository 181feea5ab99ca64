/*
 * Keeps the live activities in one shared list, reached through the companion instance. Code can
 * ask whether an activity is still tracked, or drop it and finish it.
 */
package com.special.synthesize.essential

import android.app.Activity

/**
 * The activities that are alive, added in BaseActivity.initialize and removed when destroyed.
 */
class ActivityManager private constructor() {
    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun finishActivity(activity: Activity, finish: Boolean) {
        // Removes the activity before finishing it, so onActivityExist already returns false for
        // it.
        activities.remove(activity)
        if (finish && !activity.isFinishing) {
            activity.finish()
        }
    }

    fun onActivityExist(activity: Activity): Boolean {
        return activities.contains(activity)
    }

    companion object {
        @JvmStatic
        val instance = ActivityManager()
    }
}
