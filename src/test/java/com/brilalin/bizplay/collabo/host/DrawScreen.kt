package com.brilalin.bizplay.collabo.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.Window
import java.io.File

/**
 * Draws the window a job ends on as a phone shows it: measured EXACTLY at 1080x1920, laid out and drawn to a Bitmap,
 * which is also written to target/job-screens/<test class>.<test>.png to be looked at. A screen whose layouts cannot be
 * measured or drawn throws here, so its job's test fails.
 */
fun drawScreen(window: Window): Bitmap {
    val root = window.decorView
    // EXACTLY makes even a wrap_content window take the full 1080x1920.
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 1920)
    val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    // Takes the first stack frame in a JobTest class. Lambdas count through their "$" classes.
    // Outside such a class, first throws NoSuchElementException.
    val test = Throwable().stackTrace.first { it.className.endsWith("JobTest") || it.className.contains("JobTest$") }
    val name = test.className.substringAfterLast('.').substringBefore('$') + "." + test.methodName.substringBefore('$')
    // The directory is relative to the working directory. PNG is lossless, so compress ignores the
    // quality of 60.
    File("target/job-screens").apply { mkdirs() }.resolve("$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 60, it) }
    return bitmap
}
