/*
 * Shows a toast over the given activity, with the text and Toast duration the caller passes.
 */
package com.special.synthesize.custom.view

import android.app.Activity
import android.widget.Toast

class Hint {
    companion object {
        @JvmStatic
        fun onToast(activity: Activity, text: String, duration: Int) {
            Toast.makeText(activity, text, duration).show()
        }
    }
}
