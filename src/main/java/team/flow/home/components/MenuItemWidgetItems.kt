/*
 * Composes one MenuItemWidget with a fixed icon, tint, label, a badge count of 5 and an empty
 * event lambda.
 */
package team.flow.home.components

import androidx.compose.runtime.Composable
import team.flow.core.designsystem.theme.color_main_d01
import team.flow.feature.home.R

@Composable
fun renderMenuItem() {
    MenuItemWidget(
        icon = R.drawable.ic_149,
        tint = color_main_d01,
        label = R.string.CALENDAR_EVENT_016,
        badgeCount = 5,
        event = {}
    )
}
