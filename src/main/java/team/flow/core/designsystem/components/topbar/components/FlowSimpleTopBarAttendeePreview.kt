/*
 * Builds a non-tablet TopBarInfo from the enclosing theme's colors, wraps it in
 * FlowSimpleTopBarType.Attendee and passes that to FlowSimpleTopBarWrapper for rendering. Both
 * click callbacks are empty lambdas, so taps do nothing here.
 */
package team.flow.core.designsystem.components.topbar.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import team.flow.core.designsystem.components.topbar.model.FlowSimpleTopBarType
import team.flow.core.designsystem.components.topbar.model.TopBarInfo

object FlowSimpleTopBarAttendeePreview {
    @Composable
    fun Content() {
        val backgroundColor = MaterialTheme.colorScheme.background
        // The primary color goes to the navigation icon, and the background color goes to the bar.
        val primaryColor = MaterialTheme.colorScheme.primary
        val longtitle = "참석자 설정"

        // Three characters repeated nine times give a 27-character sub-text.
        val longDescription = "테스트".repeat(9)

        val topBarInfo = TopBarInfo(
            title = longtitle,
            subText = longDescription,
            isTablet = false,
            backgroundColor = backgroundColor,
            navigationIconColor = primaryColor,
            backClicked = {},
            titleClicked = {}
        )

        // Only the enableDeleteAll = true case is previewed.
        val topBarType = FlowSimpleTopBarType.Attendee(
            topBarInfo = topBarInfo,
            enableDeleteAll = true
        )

        FlowSimpleTopBarWrapper(
            type = topBarType
        )
    }
}
