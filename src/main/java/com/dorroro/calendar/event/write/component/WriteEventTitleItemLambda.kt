/*
 * Holds a composable rendering WriteEventTitleItem with an empty string, the number 100 and an
 * empty callback.
 */
package com.dorroro.calendar.event.write.component

import androidx.compose.runtime.Composable

object WriteEventTitleItemLambda {

    internal val lambda_1: @Composable () -> Unit = {
        WriteEventTitleItem(
            "",
            100,
            {},
        )
    }
}
