package com.brilalin.bizplay.collabo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The program's start as its host runs it: the real Application, then the launcher, then each screen it hands on to
 * (for a user who is not logged in). Prints the activities passed and writes a PNG of each under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Collabo::class)
class ProgramStartTest {

    @Test
    fun launcherHandsOnToTheFirstScreen() {
        val passed = ArrayList<String>()
        var activity: Activity = Robolectric.buildActivity(FlowIntroduce::class.java).setup().get()
        // Stops after four screens or when a screen starts nothing further, so a chain of screens
        // that hands on in a loop cannot run forever.
        while (passed.size < 4) {
            shadowOf(Looper.getMainLooper()).idle()
            passed += activity.javaClass.simpleName
            snapshot(activity, passed.size)
            // nextStartedActivity takes the intent off the queue, so each hand-on is followed
            // once.
            val next = shadowOf(activity).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
        println("Activities passed: " + passed.joinToString(" -> "))
        assertEquals(listOf("FlowIntroduce", "Walkthroughs"), passed.take(2))
    }

    private fun snapshot(activity: Activity, step: Int) {
        val view = activity.window.decorView
        // Before layout the decor view can measure zero, and createBitmap rejects zero sizes, so
        // 1080x1920 is used instead.
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The folder comes from the start.png.dir property, else target/start, giving names such
        // as 2-Walkthroughs.png.
        val file = File(System.getProperty("start.png.dir", "target/start"), "$step-${activity.javaClass.simpleName}.png")
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen ${activity.javaClass.simpleName}: ${file.path}")
    }
}
