/*
 * Renders the repeat item as a sample with two fixed label strings.
 */
package com.dorroro.calendar.event.detail.component

import androidx.compose.runtime.Composable

internal object DetailEventRepeatItemLambda {
    @Composable
     fun DetailEventRepeatItemLambda.Content() {
        DetailEventRepeatItem("1일 마다 반복", "30회 반복")
    }
}
