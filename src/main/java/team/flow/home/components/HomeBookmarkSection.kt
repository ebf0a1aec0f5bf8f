/*
 * Adds the bookmark section to a lazy grid. First comes a title row whose tap sends
 * HomeEvent.NavigationToBookmarks, then the bookmark content that BookmarkStatusView draws from
 * the given data. Both parts receive the same span.
 */
package team.flow.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import team.flow.feature.home.R
import team.flow.home.model.HomeBookmarkSectionData
import team.flow.home.model.HomeEvent
import team.flow.home.model.Section

fun LazyGridScope.HomeBookmarkSection(
    bookmarkData: HomeBookmarkSectionData,
    span: Int,
    event: (HomeEvent) -> Unit,
) {
    // The shared base is full width on white. The title adds the section padding after the
    // background, so the white still covers the padded area.
    val sectionModifier =
        Modifier
            .fillMaxWidth()
            .background(Color.White)

    HomeSectionTitle(
        modifier =
            sectionModifier.padding(
                horizontal = Section.Others.HORIZONTAL_PADDING,
                vertical = Section.Others.VERTICAL_PADDING,
            ),
        span = span,
        titleRes = R.string.MORE_A_008,
        subtitleRes = R.string.HOME_A_012,
        event = { event(HomeEvent.NavigationToBookmarks) },
    )
    // This is called after the title, so its content follows the title in the grid. It gets the
    // caller's callback unchanged, so its own events pass straight through.
    BookmarkStatusView(bookmarkData, span, event)
}
