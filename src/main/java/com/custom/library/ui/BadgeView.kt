/*
 * Builds a card-style badge from XML attributes. The binding inflates a card and a text view into
 * this layout, then init reads the BadgeView styleable and applies colors, text size, text, corner
 * radius and font. Each value falls back to a fixed default when its attribute is missing.
 */
package com.custom.library.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.databinding.BadgeViewBinding

@SuppressLint("CustomViewStyleable")
class BadgeView  @JvmOverloads constructor(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs) {
    val badgeBinding: BadgeViewBinding = BadgeViewBinding.inflate(LayoutInflater.from(context),this,true)

    init{
        // Attributes are read by position in the R.styleable.BadgeView array, so each index below
        // must match that styleable's entry order: 0 background, 1 font, 2 radius, 3 border, 4
        // text, 5 text color, 6 text size.
        var typedArray = context.obtainStyledAttributes(attrs, R.styleable.BadgeView)

        // background color
        var color = typedArray.getColor(0,  context.resources.getColor(android.R.color.white))
        badgeBinding.mcvBadge.run {
            setCardBackgroundColor(color)
        }


        // border color
        color = typedArray.getColor( 3,  context.resources.getColor(android.R.color.black))
        badgeBinding.mcvBadge.run {
            setStrokeColor(color)
        }


        // text color
        color = typedArray.getColor( 5,  context.resources.getColor(android.R.color.black))
        badgeBinding.tvBadge.run {
            setTextColor(color)
        }

        // text size
        val dimension = typedArray.getDimensionPixelSize( 6,
            CommonUtil.dpToPx(context, 12) )

        badgeBinding.tvBadge.run {
            // The size is already in pixels (the 12dp default also goes through dpToPx), so
            // COMPLEX_UNIT_PX keeps it from being scaled twice.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension.toFloat() )
        }


        // text
        val stringValue = typedArray.getString( 4)
        // A missing text attribute yields null, which leaves the badge empty.
        badgeBinding.tvBadge.text = stringValue


        // corner radius
        val cornerRadius = typedArray.getDimensionPixelSize( 2,
            CommonUtil.dpToPx(context, 16) )

        badgeBinding.mcvBadge.run {
            radius = cornerRadius.toFloat()
        }

        // font family
        val fontId = typedArray.getResourceId(
            1,
            core.conf.R.font.custom_font_bold
        )

        val font = ResourcesCompat.getFont(context, fontId)

        badgeBinding.tvBadge.run {
            typeface = font
        }

        // Recycle only after the last read, because the array can't be used afterward.
        typedArray.recycle()
    }
}
