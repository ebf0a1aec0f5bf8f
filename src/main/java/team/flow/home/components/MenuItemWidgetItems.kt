package team.flow.home.components

import androidx.compose.runtime.Composable
import team.flow.core.designsystem.theme.color_main_d01
import team.flow.feature.home.R

@Composable
fun renderMenuItem() {
    // Every argument is fixed, so each call renders the same menu item.
    MenuItemWidget(
        iconRes = R.drawable.ic_149,
        circleColor = color_main_d01,
        title = R.string.CALENDAR_EVENT_016,
        number = 5,
        onClick = {}
    )
}
