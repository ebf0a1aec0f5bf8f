/*
 * Supplies two identical trailing Image elements that share one drawable and the description "설정".
 * Because Content is a RowScope extension, it needs a RowScope receiver, which the calendar
 * preview's rightRowContent lambda provides.
 */
package team.flow.core.designsystem.components.topbar.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object FlowSimpleTopBarCalendarIcons {
    @Composable
    fun RowScope.Content() {
        // Padding of 10dp on every side makes each image 20dp wider and taller than its painter's
        // intrinsic size.
        Image(
            painter = painterResource(core.designsystem.R.drawable.ic_seemore_small_20),
            contentDescription = "설정",
            modifier = Modifier.padding(10.dp)
        )

        Image(
            painter = painterResource(core.designsystem.R.drawable.ic_seemore_small_20),
            contentDescription = "설정",
            modifier = Modifier.padding(10.dp)
        )
    }
}
