/*
 * Runs the whole app from the launcher under Robolectric against a ConfigServer on this machine,
 * tapping agree on the consent dialog if it shows. It then starts each activity the app asks for
 * and saves a PNG of every screen reached. The run ends when no new activity is asked for within 3
 * seconds.
 */
package com.valrolix.szkudou

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stub.ConfigServer
import java.io.File

/**
 * The README's start command: the app from its launcher activity, with the config server
 * stand-in; each screen it reaches is saved as target/screens/<n>-<screen>.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppRun : AppTest() {
    private var count = 0

    @Test
    fun run() {
        // Each ConfigServer key takes its value from the system property stub.<key>, with a
        // default when the property is unset. The URL uses server.port rather than the 0 passed
        // in.
        val server = ConfigServer(0, ConfigServer.KEYS.associateWith { System.getProperty("stub.$it", "") })
        System.setProperty("api.base.url", "http://127.0.0.1:${server.port}")
        shot(launch())
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("tapping 同意 on the agreement dialog")
            it.findViewById<TextView>(R.id.bwlComitText)!!.performClick()
        }
        while (true) {
            val end = System.currentTimeMillis() + 3000
            // Waits by the wall clock with real sleeps, because WelcomeApi answers from a real
            // thread that posts back to the main looper, and idle() then drains it.
            while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                Thread.sleep(10)
                idle()
            }
            if (shadowOf(app).peekNextStartedActivity() == null) break
            shot(next())
        }
        server.stop()
    }

    private fun shot(activity: Activity) {
        // 720 by 1280 pixels is the configured 360 by 640 dp screen at xhdpi's 2x density.
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        draw(activity.window.decorView, canvas)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { draw(it.window!!.decorView, canvas) }
        val file = File("target/screens/${++count}-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("reached ${activity.javaClass.simpleName}: $file")
    }

    private fun draw(view: View, canvas: Canvas) {
        // AT_MOST lets a smaller view, such as a dialog, keep its own size, and the translate
        // below centres it.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        canvas.save()
        canvas.translate((720 - view.measuredWidth) / 2f, (1280 - view.measuredHeight) / 2f)
        view.draw(canvas)
        canvas.restore()
    }
}
