@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorroro.calendar.event.write

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.dorroro.calendar.event.write.mvi.WriteEventViewState

/**
 * Holds composable lambdas as shared single instances; each is an internal var, so code in this
 * module can reassign it.
 */
object ComposableSingletons {
    /**
     * Empty content that emits no UI when invoked.
     */
    internal var `lambda_1`: @Composable () -> Unit = {}

    // Shows the write-event screen with a default state and ignores its view events.
    internal var `lambda_2`: @Composable () -> Unit = {
        val state = remember { mutableStateOf(WriteEventViewState()) }
        WriteEventScreen(state.value) { }
    }
}
