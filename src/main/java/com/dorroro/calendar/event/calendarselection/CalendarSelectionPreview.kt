/*
 * Renders the calendar selection screen with a fixed sample state: tablet layout, one personal
 * header and two personal calendars, the first of which is also the current item.
 */
package com.dorroro.calendar.event.calendarselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import com.dorroro.calendar.event.calendarselection.mvi.CalendarSelectionViewState
import com.dorroro.calendar.event.common.model.Calendar
import com.dorroro.calendar.event.common.model.CalendarListType
import com.dorroro.calendar.event.common.model.CalendarType

@Composable
fun RenderContent() {

    // Both sample calendars and the current item share srno 0; no isSelected is set and no reducer
    // runs, so each row shows whatever selection default Calendar.Content carries.
    val viewState = remember {
        mutableStateOf(
            CalendarSelectionViewState(
                isTablet = true,
                currentItem = Calendar.Content(
                    listType = CalendarListType.PERSONAL,
                    type = CalendarType.PERSONAL,
                    srno = "0",
                    name = "홍길동",
                    color = "00B3FF",
                    owner = "",
                ),
                items = listOf(
                    Calendar.Header(
                        listType = CalendarListType.PERSONAL,
                        titleRes = 0,
                    ),
                    Calendar.Content(
                        listType = CalendarListType.PERSONAL,
                        type = CalendarType.PERSONAL,
                        srno = "0",
                        name = "홍길동",
                        color = "00B3FF",
                        owner = "",
                    ),
                    Calendar.Content(
                        listType = CalendarListType.PERSONAL,
                        type = CalendarType.PERSONAL,
                        srno = "0",
                        name = "휴가 캘린더",
                        color = "00B19C",
                        owner = "",
                    )
                )
            )
        )
    }

    // The empty lambda drops every event the screen sends, so taps and back presses never change
    // this state.
    CalendarSelectionScreen(
        viewState.value,
        {}
    )
}
