/*
 * Makes every visible button in a Material toggle group share one corner radius on all four
 * corners. The radius defaults to the dp_4 dimension and can be set through the
 * buttonToggleCornerSize attribute. It is reapplied after each measure pass.
 */
package com.brilalin.bizplay.collabo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.brilalin.bizplay.collabo.R
import com.brilalin.sws.comm.debug.PrintLog

class FlowButtonToggleGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButtonToggleGroup(
    context, attrs, defStyleAttr
) {
    companion object {
        private const val TAG = "FlowButtonToggleGroup"
    }

    private var cornerSize : Float = resources.getDimension(R.dimen.dp_4)
    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.FlowButtonToggleGroup).apply {
                try {
                    // If reading the attribute fails, the error is logged and the dp_4 default
                    // stays in place.
                    cornerSize = this.getDimension(R.styleable.FlowButtonToggleGroup_buttonToggleCornerSize, resources.getDimension(R.dimen.dp_4))
                }catch (e : Exception){
                    PrintLog.printErrorLog(TAG, "init :: error >> $e")
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        for (i in 0 until childCount){
            // The loop stops at the first child that is not a MaterialButton, so buttons after it
            // keep their current shape.
            val button = getChildAt(i) as? MaterialButton ?: break

            if (button.visibility == View.VISIBLE){
                // This runs after super.onMeasure, so these corners override any shape the group
                // set during that call; hidden buttons are skipped.
                button.shapeAppearanceModel
                    .toBuilder()
                    .apply {
                        setTopLeftCornerSize(cornerSize)
                        setBottomLeftCornerSize(cornerSize)
                        setTopRightCornerSize(cornerSize)
                        setBottomRightCornerSize(cornerSize)
                    }.build().let {
                        button.shapeAppearanceModel = it
                    }
            }
        }
    }
}
