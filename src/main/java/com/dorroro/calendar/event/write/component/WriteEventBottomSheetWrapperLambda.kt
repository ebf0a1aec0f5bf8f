/*
 * Holds a composable showing EventColorBottomSheet with a true flag, a default EventColor and a
 * callback that discards any chosen color.
 */
package com.dorroro.calendar.event.write.component

import androidx.compose.runtime.Composable
import com.dorroro.calendar.event.write.model.WriteEventContent

object WriteEventBottomSheetWrapperLambda {

    internal val lambda_1: @Composable () -> Unit = {
        EventColorBottomSheet(
            true,
            WriteEventContent.EventColor(),
            WriteEventBottomSheetWrapperColorLambda,
        )
    }
}
