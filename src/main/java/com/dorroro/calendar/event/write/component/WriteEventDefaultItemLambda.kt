/*
 * Holds a composable rendering WriteEventDefaultItem with a fixed icon and title, plus a value
 * made by repeating one string 20 times.
 */
package com.dorroro.calendar.event.write.component

import androidx.compose.runtime.Composable

object WriteEventDefaultItemLambda {

    internal val lambda_1: @Composable () -> Unit = {
        WriteEventDefaultItem(
            icon = core.conf.R.drawable.ic_071,
            title = "타이틀",
            value = "내용".repeat(20),
        )
    }
}
