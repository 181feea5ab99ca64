package com.special.synthesize.common

import android.content.Context

/**
 * String values kept in the SharedPreferences file named by `file`.
 */
class ReadAndWrite {
    companion object {
        @JvmStatic
        fun read(context: Context, file: String, key: String): String? {
            // null when the key was never written.
            return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null)
        }

        @JvmStatic
        fun write(context: Context, file: String, key: String, value: String) {
            context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply()
        }
    }
}
