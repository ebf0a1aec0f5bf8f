/*
 * Shows a row of dots that marks the current page. createDotPanel stores the normal and selected
 * drawables and an optional index-to-tint map, adds one padded ImageView per dot, then calls
 * selectDot. Later calls to selectDot move the highlight on their own, using those stored fields.
 */
package com.brilalin.bizplay.collabo.config

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout

class CircleIndicator : LinearLayout {

    constructor(context: Context) : super(context) {
        this.context = context
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.context = context
    }

    private lateinit var context: Context
    /**
     * 4.5dp in pixels. At density 2.0 this is 9f, which is cut to 9px of side padding on each dot.
     */
    private val dotPaddingPx: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        4.5f,
        resources.displayMetrics
    )

    var defaultCircleRes: Int = 0
    var selectCircleRes: Int = 0
    val dotViews: MutableList<ImageView> = ArrayList()
    var dotTintMap = HashMap<Int, Int>()

    fun createDotPanel(
        count: Int,
        defaultCircle: Int,
        selectCircle: Int,
        position: Int,
        positionToDotTintHashMap: HashMap<Int, Int> = HashMap()
    ) {
        removeAllViews()
        defaultCircleRes = defaultCircle
        selectCircleRes = selectCircle
        dotTintMap = positionToDotTintHashMap

        for (i in 0 until count) {
            dotViews.add(ImageView(context).apply {
                setPadding(dotPaddingPx.toInt(), 0, dotPaddingPx.toInt(), 0)
            })
            addView(dotViews[i])
        }
        selectDot(position)
    }

    fun selectDot(position: Int) {
        for (i in dotViews.indices) {
            if (i == position) {
                dotViews[i].setImageResource(selectCircleRes)
                // Only the selected dot gets a tint, looked up by its index. With the map {2 to
                // red}, selecting 2 tints that dot red, while selecting 1 leaves every dot
                // untinted.
                val tint = dotTintMap[i]
                if (tint != null) {
                    dotViews[i].setColorFilter(tint)
                } else {
                    dotViews[i].clearColorFilter()
                }
            } else {
                dotViews[i].setImageResource(defaultCircleRes)
                dotViews[i].clearColorFilter()
            }
        }
    }
}
