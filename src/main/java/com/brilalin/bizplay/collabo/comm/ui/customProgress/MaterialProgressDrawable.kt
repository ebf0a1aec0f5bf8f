package com.brilalin.bizplay.collabo.comm.ui.customProgress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Spinning progress ring for CustomMaterialProgressBar: an arc of the current scheme colour turns
 * once a second, growing and shrinking, and moves to the next colour each turn.
 */
class MaterialProgressDrawable(context: Context, private val parent: View) : Drawable(), Animatable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val bounds = RectF()
    private var colors = intArrayOf(0xFF605AD8.toInt())
    private var backgroundColor = 0
    private var width = 0
    private var height = 0
    private var innerRadius = 0f
    private var arrowScale = 0f
    private var showArrow = false
    private var progress = 0f

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidateSelf()
        }
    }
    private var turns = 0

    init {
        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationRepeat(animation: android.animation.Animator) {
                turns++
            }
        })
    }

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
    }

    fun setColorSchemeColors(vararg colors: Int) {
        if (colors.isNotEmpty()) this.colors = colors
        invalidateSelf()
    }

    fun setSizeParameters(progressCircleWidth: Int, progressCircleHeight: Int, centerRadius: Int, strokeWidth: Int, arrowWidth: Int, arrowHeight: Int) {
        width = progressCircleWidth
        height = progressCircleHeight
        innerRadius = centerRadius.toFloat()
        paint.strokeWidth = strokeWidth.toFloat()
    }

    fun setArrowScale(scale: Float) {
        arrowScale = scale
    }

    fun showArrow(show: Boolean) {
        showArrow = show
    }

    override fun getIntrinsicWidth(): Int = width

    override fun getIntrinsicHeight(): Int = height

    override fun draw(canvas: Canvas) {
        val b = getBounds()
        val radius = if (innerRadius > 0) innerRadius else (minOf(b.width(), b.height()) - paint.strokeWidth) / 2f
        bounds.set(b.exactCenterX() - radius, b.exactCenterY() - radius, b.exactCenterX() + radius, b.exactCenterY() + radius)
        paint.color = colors[turns % colors.size]
        val sweep = 30f + 240f * (if (progress < 0.5f) progress * 2 else (1 - progress) * 2)
        canvas.drawArc(bounds, progress * 360f - 90f, sweep, false, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun getAlpha(): Int = paint.alpha

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun start() {
        if (!animator.isStarted) animator.start()
    }

    override fun stop() {
        animator.cancel()
        progress = 0f
        invalidateSelf()
    }

    override fun isRunning(): Boolean = animator.isRunning
}
