/*
 * Holds a composable rendering WriteEventMemoItem for a default Memo, with two callbacks that do
 * nothing.
 */
package com.dorroro.calendar.event.write.component

import androidx.compose.runtime.Composable
import com.dorroro.calendar.event.write.model.WriteEventContent

object WriteEventMemoItemLambda {

    internal val lambda_1: @Composable () -> Unit = {
        WriteEventMemoItem(
            WriteEventContent.Memo(),
            {},
            {},
        )
    }
}
