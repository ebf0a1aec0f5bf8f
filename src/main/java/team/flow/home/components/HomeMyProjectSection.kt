/*
 * Adds the "my projects" section to a home lazy grid: a title header, then the project board built
 * by MyProjectStatusView from projectBoardData. Tapping the header sends
 * HomeEvent.NavigationToProjectList through the caller's handler. Both parts receive the same span
 * value.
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
import team.flow.home.model.HomeMyProjectSectionData
import team.flow.home.model.Section

fun LazyGridScope.HomeMyProjectSection(
    span: Int,
    projectBoardData: HomeMyProjectSectionData,
    event: (HomeEvent) -> Unit,
) {
    // White full-width base for the section; the title adds the Section.Others paddings on top.
    val modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)

    HomeSectionTitle(
        modifier = modifier.padding(
            horizontal = Section.Others.HORIZONTAL_PADDING,
            vertical = Section.Others.VERTICAL_PADDING,
        ),
        span = span,
        titleRes = R.string.DRAWER_A_001,
        subtitleRes = R.string.HOME_A_012,
        event = {
            navigateToProjectList(event)
        }
    )

    // Called after the title, so the project items are added to the grid below the header.
    MyProjectStatusView(projectBoardData, span, event)
}

private fun navigateToProjectList(event: (HomeEvent) -> Unit) {
    event(HomeEvent.NavigationToProjectList)
}
