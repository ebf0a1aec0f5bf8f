/*
 * Holds a composable rendering WriteEventDurationItem for a default Duration, with a callback that
 * does nothing.
 */
package com.dorroro.calendar.event.write.component

import androidx.compose.runtime.Composable
import com.dorroro.calendar.event.write.model.WriteEventContent

object WriteEventDurationItemLambda {

    internal val lambda_1: @Composable () -> Unit = {
        WriteEventDurationItem(
            WriteEventContent.Duration(),
            {},
        )
    }
}
