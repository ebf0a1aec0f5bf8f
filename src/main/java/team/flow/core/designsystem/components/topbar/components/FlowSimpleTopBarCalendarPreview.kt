/*
 * Previews FlowSimpleTopBarType.Calendar. A non-tablet TopBarInfo, colored from the enclosing
 * theme and with empty click callbacks, goes to FlowSimpleTopBarWrapper with
 * FlowSimpleTopBarCalendarIcons as the right-side row content.
 */
package team.flow.core.designsystem.components.topbar.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import team.flow.core.designsystem.components.topbar.model.FlowSimpleTopBarType
import team.flow.core.designsystem.components.topbar.model.TopBarInfo

object FlowSimpleTopBarCalendarPreview {
    @Composable
    fun Content() {
        val backgroundColor = MaterialTheme.colorScheme.background
        val primaryColor = MaterialTheme.colorScheme.primary

        val longtitle = "참석자 설정"

        // Three characters repeated nine times give a 27-character sub-text.
        val longdescription = "테스트".repeat(9)

        val topBarInfo = TopBarInfo(
            title = longtitle,
            subText = longdescription,
            isTablet = false,
            backgroundColor = backgroundColor,
            navigationIconColor = primaryColor,
            backClicked = {},
            titleClicked = {}
        )

        // with(FlowSimpleTopBarCalendarIcons) brings the object's member extension into scope, so
        // Content() can run on the lambda's RowScope receiver.
        val topBarType = FlowSimpleTopBarType.Calendar(
            topBarInfo = topBarInfo,
            rightRowContent = { with(FlowSimpleTopBarCalendarIcons) { Content() } }
        )

        FlowSimpleTopBarWrapper(
            type = topBarType
        )
    }
}
