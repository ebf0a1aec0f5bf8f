package com.brilalin.bizplay.collabo.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.Window

/**
 * Draws the window a job ends on as a phone shows it: measured EXACTLY at 1080x1920, laid out and drawn to a Bitmap.
 * A screen whose layouts cannot be measured or drawn throws here, so its job's test fails.
 */
fun drawScreen(window: Window): Bitmap {
    val root = window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 1920)
    return Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
}
