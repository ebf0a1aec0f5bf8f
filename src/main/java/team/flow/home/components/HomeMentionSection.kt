/*
 * Adds the mention section to a home lazy grid: first a title header, then the mention content
 * built by MentionStatusView. Tapping the header sends HomeEvent.NavigationToMentioned through the
 * caller's handler. The same span value and handler go to both parts.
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
import team.flow.home.model.HomeMentionSectionData
import team.flow.home.model.Section

fun LazyGridScope.HomeMentionSection(
    mentionData: HomeMentionSectionData,
    span: Int,
    event: (HomeEvent) -> Unit
) {
    // White full-width base shared by the section; the title adds the Section.Others paddings on
    // top of it.
    val modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)

    HomeSectionTitle(
        modifier = modifier.padding(
            horizontal = Section.Others.HORIZONTAL_PADDING,
            vertical = Section.Others.VERTICAL_PADDING,
        ),
        span = span,
        titleRes = R.string.MORE_A_009,
        subtitleRes = R.string.HOME_A_012,
        event = {
            navigateToMentioned(event)
        }
    )

    // Called after the title, so the content's grid items come after the header.
    MentionStatusView(mentionData, span, event)
}

private fun navigateToMentioned(event: (HomeEvent) -> Unit) {
    event(HomeEvent.NavigationToMentioned)
}
