/*
 * Screen width and height in pixels, read from the context's current display metrics.
 */
package com.valrolix.szkudou.external.view

import android.content.Context

class ScreenUtils {
    companion object {
        @JvmStatic
        fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

        @JvmStatic
        fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
    }
}
