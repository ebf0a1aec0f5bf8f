/*
 * Previews FlowSimpleTopBarType.Normal by passing a non-tablet TopBarInfo to
 * FlowSimpleTopBarWrapper. The TopBarInfo is colored from the enclosing theme and has empty click
 * callbacks.
 */
package team.flow.core.designsystem.components.topbar.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import team.flow.core.designsystem.components.topbar.model.FlowSimpleTopBarType
import team.flow.core.designsystem.components.topbar.model.TopBarInfo

object FlowSimpleTopBarNormalPreview {
    @Composable
    fun Content() {
        val backgroundColor = MaterialTheme.colorScheme.background
        val primaryColor = MaterialTheme.colorScheme.primary

        // Repeating a three-character string gives a 21-character title here and a 27-character
        // sub-text on the next line.
        val longTitle = "테스트".repeat(7)
        val longdescription = "테스트".repeat(9)

        // navigationIconColor reuses the theme's primary color, while the bar background takes the
        // theme's background color.
        val topBarInfo = TopBarInfo(
            title = longTitle,
            titleRightStr = "24",
            subText = longdescription,
            isTablet = false,
            backgroundColor = backgroundColor,
            navigationIconColor = primaryColor,
            backClicked = {},
            titleClicked = {}
        )

        // Of these previews, only this one sets titleRightStr.
        FlowSimpleTopBarWrapper(
            type = FlowSimpleTopBarType.Normal(topBarInfo = topBarInfo)
        )
    }
}
