package com.dorroro.calendar.event.write.component

import androidx.compose.ui.graphics.Color

// Color selection callback that ignores the selected color
object WriteEventBottomSheetWrapperColorLambda : (Color) -> Unit {
    /**
     * The body is empty, so picking a color changes no state.
     */
    override fun invoke(color: Color) {
    }
}
