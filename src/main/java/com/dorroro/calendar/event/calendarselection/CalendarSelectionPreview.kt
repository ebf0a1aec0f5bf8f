package com.dorroro.calendar.event.calendarselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import com.dorroro.calendar.event.calendarselection.mvi.CalendarSelectionViewState
import com.dorroro.calendar.event.common.model.Calendar
import com.dorroro.calendar.event.common.model.CalendarListType
import com.dorroro.calendar.event.common.model.CalendarType

/**
 * Renders the selection screen with fixed sample state and a no-op event handler, so taps change
 * nothing.
 */
@Composable
fun RenderContent() {

    // remember keeps this sample state across recompositions instead of rebuilding it each time.
    val viewState = remember {
        mutableStateOf(
            CalendarSelectionViewState(
                isTablet = true,
                currentItem = Calendar.Content(
                    listType = CalendarListType.PERSONAL,
                    type = CalendarType.PERSONAL,
                    srno = "0",
                    title = "홍길동",
                    color = "00B3FF",
                    isShared = false,
                    email = "",
                ),
                items = listOf(
                    Calendar.Header(
                        type = CalendarListType.PERSONAL,
                        title = 0,
                    ),
                    Calendar.Content(
                        listType = CalendarListType.PERSONAL,
                        type = CalendarType.PERSONAL,
                        srno = "0",
                        title = "홍길동",
                        color = "00B3FF",
                        isShared = false,
                        email = "",
                    ),
                    Calendar.Content(
                        listType = CalendarListType.PERSONAL,
                        type = CalendarType.PERSONAL,
                        srno = "0",
                        title = "휴가 캘린더",
                        color = "00B19C",
                        isShared = true,
                        email = "",
                    )
                )
            )
        )
    }

    CalendarSelectionScreen(
        viewState.value,
        {}
    )
}
