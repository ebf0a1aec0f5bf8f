/*
 * Shows DetailEventScreen filled with a fixed view state: a long title, a two-line date range, a
 * calendar name and the main primary color.
 */
package com.dorroro.calendar.event.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.dorroro.calendar.event.detail.mvi.DetailEventViewState
import team.flow.core.designsystem.theme.color_main_primary

object DetailEventScreenContent {

    @Composable
    fun Content() {
        // Built once by remember, so recompositions reuse the same state.
        val viewState by remember {
            val state = DetailEventViewState()

            val title = "타이틀타이틀타이틀타이틀타이틀타이틀타이틀타이틀타이틀타이틀타이틀타이틀타이틀타이틀"
            val start = "2025-01-13 (월), 17:30"
            val end = "2025-01-14 (월), 19:30"
            // The newline after the tilde puts the end time on its own line.
            val period = "$start ~\n$end"
            val account = "캘린더명"

            mutableStateOf(
                state.copy(title = title, dateTime = period, calendarName = account, eventColor = color_main_primary)
            )
        }

        // Events from the screen are dropped by the empty handler.
        DetailEventScreen(
            uiState = viewState,
            event = {}
        )
    }
}
