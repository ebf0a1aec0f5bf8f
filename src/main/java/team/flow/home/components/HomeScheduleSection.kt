/*
 * Adds the schedule section to a lazy grid: a title row whose tap opens the calendar shortcut,
 * followed by the schedule status items built from the section data.
 */
package team.flow.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import team.flow.feature.home.R
import team.flow.home.model.HomeEvent
import team.flow.home.model.HomeScheduleSectionData
import team.flow.home.model.HomeShortcut
import team.flow.home.model.Section

/**
 * Written as a LazyGridScope extension so it emits grid items; span is passed to the title and to
 * the status view.
 */
fun LazyGridScope.HomeScheduleSection(
    scheduleBoardData: HomeScheduleSectionData,
    span: Int,
    event: (HomeEvent) -> Unit
) {
    // Full width with a white background, shared so both parts match; the title adds its own
    // padding on top.
    val modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)

    HomeSectionTitle(
        modifier = modifier.padding(
            horizontal = Section.Others.HORIZONTAL_PADDING,
            vertical = Section.Others.VERTICAL_PADDING
        ),
        span = span,
        titleRes = R.string.HOME_A_148,
        event = { event(HomeEvent.NavigationToShortcut(HomeShortcut.CALENDAR)) },
        subtitleRes = R.string.HOME_A_012
    )

    // Called after the title so the status items come below it in the grid.
    ScheduleStatusView(scheduleBoardData, span, event)
}
