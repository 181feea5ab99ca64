/*
 * Process-wide singleton that logs, for each requested permission, whether it was granted. Each
 * line is tagged with the activity's class name and the request code.
 */
package com.valrolix.szkudou.external

import android.app.Activity
import android.content.pm.PackageManager
import android.util.Log

/** Shared receiver of permission results; logs each permission as granted or denied. */
class Permissions private constructor() {
    companion object {
        private val instance = Permissions()

        @JvmStatic
        fun getInstance(): Permissions = instance
    }

    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissions.forEachIndexed { index, permission ->
            val granted = grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
            Log.i("_Master", "${activity.javaClass.simpleName}_permission=$permission,requestCode=$requestCode," + if (granted) "granted" else "denied")
        }
    }
}
