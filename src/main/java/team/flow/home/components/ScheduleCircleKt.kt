/*
 * Draws a 16 dp schedule status icon whose shape depends on the attendance status and whose tint
 * comes from a color string. Both the icon choice and the parsed color are remembered, keyed on
 * their inputs, so they are only recomputed when status or color changes.
 */
package team.flow.home.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import core.model.home.HomeScheduleData
import team.flow.core.designsystem.theme.color_project_blue
import team.flow.feature.home.R

val circleSize = 16.dp

@Composable
fun ScheduleCircle(
    color: String,
    status: HomeScheduleData.ScheduleAttendanceStatus
){
    val image = remember(status) {
        when(status){
            // NOT_ATTENDING reuses the unselected drawable, so these two statuses differ only in
            // meaning, not in how they look.
            HomeScheduleData.ScheduleAttendanceStatus.UNSELECTED           -> R.drawable.ic_schedule_unselected
            HomeScheduleData.ScheduleAttendanceStatus.ATTENDING            -> R.drawable.ic_schedule_attending
            HomeScheduleData.ScheduleAttendanceStatus.NOT_ATTENDING -> R.drawable.ic_schedule_unselected
            HomeScheduleData.ScheduleAttendanceStatus.PENDING              -> R.drawable.ic_schedule_pending
        }
    }
    // A string such as "#1A2B3C" parses to that color; one that parseColor rejects, like "abc",
    // throws, and the fallback color_project_blue is used.
    val colorObject = remember(color) {
        runCatching {
            Color(android.graphics.Color.parseColor(color))
        }.getOrElse { color_project_blue }
    }

    // The tint replaces the drawable's own color, so every status icon is drawn in the parsed
    // project color.
    Icon(
        painter = painterResource(image),
        contentDescription = "미선택, 미정, 참석, 불참 표기 원형",
        modifier = Modifier.size(circleSize),
        tint = colorObject,
    )
}
