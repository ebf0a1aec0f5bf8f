/*
 * Renders RepeatSettingScreen on its own, with a fixed default view state flagged as tablet and no
 * view model.
 */
package com.dorroro.calendar.event.repeat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.dorroro.calendar.event.repeat.mvi.RepeatSettingViewEvent
import com.dorroro.calendar.event.repeat.mvi.RepeatSettingViewState

object RepeatSettingScreenLambda {

    @Composable
    fun Content() {

        val state = remember {
            mutableStateOf(RepeatSettingViewState(isTablet = true))
        }

        RepeatSettingScreen(state.value, ::ignoreEvent)
    }

    /**
     * Drops every event, so interactions never change the state that is shown.
     */
    private fun ignoreEvent(it: RepeatSettingViewEvent) {
    }
}
