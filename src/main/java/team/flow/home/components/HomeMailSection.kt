/*
 * Adds the mail section to a lazy grid. First comes a title row whose tap sends
 * HomeEvent.NavigationToShortcut for HomeShortcut.MAIL, then the mail content from MailStatusView.
 * It follows the same layout as the bookmark section and differs only in title text, event and
 * content view.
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
import team.flow.home.model.HomeMailSectionData
import team.flow.home.model.HomeShortcut
import team.flow.home.model.Section

fun LazyGridScope.HomeMailSection(
    mailBoardData: HomeMailSectionData,
    span: Int,
    event: (HomeEvent) -> Unit,
) {
    val sectionModifier =
        Modifier
            .fillMaxWidth()
            .background(Color.White)

    // Whatever the title reports is turned into the mail shortcut event, so a title tap always
    // leads to the mail shortcut.
    HomeSectionTitle(
        modifier =
            sectionModifier.padding(
                horizontal = Section.Others.HORIZONTAL_PADDING,
                vertical = Section.Others.VERTICAL_PADDING,
            ),
        span = span,
        titleRes = R.string.HOME_A_157,
        subtitleRes = R.string.HOME_A_012,
        event = { event(HomeEvent.NavigationToShortcut(HomeShortcut.MAIL)) },
    )
    // This is added after the title, so the mail content follows it in the grid. It receives the
    // caller's callback unchanged.
    MailStatusView(mailBoardData, span, event)
}
