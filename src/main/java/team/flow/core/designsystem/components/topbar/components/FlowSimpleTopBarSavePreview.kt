/*
 * Previews FlowSimpleTopBarType.Save. A non-tablet TopBarInfo with a 21-character title and a
 * 27-character sub-text goes to FlowSimpleTopBarWrapper together with a save color.
 */
package team.flow.core.designsystem.components.topbar.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import team.flow.core.designsystem.components.topbar.model.FlowSimpleTopBarType
import team.flow.core.designsystem.components.topbar.model.TopBarInfo

object FlowSimpleTopBarSavePreview {
    @Composable
    fun Content() {
        val backgroundColor = MaterialTheme.colorScheme.background
        val primaryColor = MaterialTheme.colorScheme.primary
        val longTitle = "테스트".repeat(7)
        val longdescription = "테스트".repeat(9)

        val topBarInfo = TopBarInfo(
            title = longTitle,
            subText = longdescription,
            isTablet = false,
            backgroundColor = backgroundColor,
            navigationIconColor = primaryColor,
            backClicked = {},
            titleClicked = {}
        )

        // saveColor receives the same primary color as navigationIconColor, so changing the
        // theme's primary color changes both.
        FlowSimpleTopBarWrapper(
            type = FlowSimpleTopBarType.Save(
                topBarInfo = topBarInfo,
                saveColor = primaryColor
            )
        )
    }
}
