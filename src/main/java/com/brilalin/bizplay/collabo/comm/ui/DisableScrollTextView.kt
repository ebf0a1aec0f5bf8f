/*
 * A TextView that ignores every scroll request. When the customMeasure attribute is set, it
 * narrows its measured width to the widest laid-out line plus compound padding and keeps the
 * height from the normal measure.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brilalin.bizplay.collabo.R
import com.brilalin.sws.comm.debug.PrintLog

/**
 * DisableScrollTextView
 * 텍스트 뷰애서 스크롤기능 비활성화를 한다.
 * customMeasure 속성이 설정된 경우 가장 긴 줄의 너비로 뷰 너비를 측정한다.
 */
class DisableScrollTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val customMeasure: Boolean

    init {
        // Reads only the first attribute of the DisableScrollTextView styleable, which defaults to
        // false.
        context.obtainStyledAttributes(attrs, R.styleable.DisableScrollTextView).let {
            customMeasure = it.getBoolean(0, false)
        }
    }

    /**
     * Returns the width of the widest line, or 0 when the layout has no lines.
     */
    private fun maxLineWidth(layout: Layout): Float {
        var maxLineWidth = 0f
        (0 until layout.lineCount).forEach {
            if (layout.getLineWidth(it) > maxLineWidth) {
                maxLineWidth = layout.getLineWidth(it)
            }
        }
        return maxLineWidth
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (customMeasure) {
            PrintLog.printSingleLog("SG2", "onMeasure MeasureSpec :" + widthMeasureSpec + ", " + heightMeasureSpec)
            // Layout can be null before text is laid out; in that case the size from
            // super.onMeasure stands.
            layout?.let {
                try {
                    // Rounds up so the text is not clipped. For example, a widest line of 120.3 px
                    // with 8 px compound padding on each side gives 121 + 16 = 137.
                    setMeasuredDimension(Math.ceil(maxLineWidth(it).toDouble()).toInt() + compoundPaddingLeft + compoundPaddingRight,
                        measuredHeight)
                } catch (e: Exception) {
                    // On any failure the size from super.onMeasure is kept.
                    return
                }
            }
        }
    }

    /**
     * Left empty so that scrollTo and scrollBy calls on this view never move its content.
     */
    override fun scrollTo(x: Int, y: Int) {

    }

    override fun scrollBy(x: Int, y: Int) {

    }
}
