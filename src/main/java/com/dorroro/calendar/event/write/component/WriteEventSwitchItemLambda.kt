/*
 * Holds a composable rendering WriteEventSwitchItem with a lock icon and a fixed label, starting
 * unchecked.
 */
package com.dorroro.calendar.event.write.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

object WriteEventSwitchItemLambda {

    internal val lambda_1: @Composable () -> Unit = {
        var isChecked by remember { mutableStateOf(false) }

        WriteEventSwitchItem(
            iconRes = core.conf.R.drawable.ic_lock_20_21,
            text = "비공개",
            checked = isChecked,
            onCheckedChanged = { isChecked = it },
        )
    }
}
