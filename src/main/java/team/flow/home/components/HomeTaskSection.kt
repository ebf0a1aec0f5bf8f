/*
 * Adds the home screen's task section to a LazyGridScope as grid items rather than as one
 * composable. The section title is added first, then the task status items, both in the same grid.
 * Actions are reported upward as HomeEvent values through the event callback.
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
import team.flow.home.model.HomeTaskSectionData
import team.flow.home.model.Section

fun LazyGridScope.HomeTaskSection(
    span: Int,
    task: HomeTaskSectionData,
    event: (HomeEvent) -> Unit
) {
    // This base modifier puts the background before the padding, so the white background also
    // covers the padding area.
    val modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)

    // The title's event callback sends NavigationToTask with a null argument. Its optional action
    // sends NavigationToTaskSetting.
    HomeSectionTitle(
        modifier = modifier.padding(
            horizontal = Section.Others.HORIZONTAL_PADDING,
            vertical = Section.Others.VERTICAL_PADDING
        ),
        span = span,
        titleRes = R.string.HOME_A_139,
        subtitleRes = R.string.HOME_A_012,
        iconRes = R.drawable.ic_088,
        event = { event(HomeEvent.NavigationToTask(null)) },
        optionalAction = { event(HomeEvent.NavigationToTaskSetting) })

    // The status items are added to this same grid after the title.
    TaskStatusView(task, span, event)

}
