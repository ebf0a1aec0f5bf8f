package team.flow.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import team.flow.core.designsystem.theme.color_mail_red
import team.flow.core.designsystem.theme.color_project_black
import team.flow.core.designsystem.theme.color_project_blue
import team.flow.core.designsystem.theme.color_project_gray
import team.flow.core.designsystem.theme.color_project_green
import team.flow.core.designsystem.theme.color_project_mint
import team.flow.core.designsystem.theme.color_project_orange
import team.flow.core.designsystem.theme.color_project_pink
import team.flow.core.designsystem.theme.color_project_purple
import team.flow.core.designsystem.theme.color_project_red
import team.flow.core.designsystem.theme.color_project_sky
import team.flow.core.designsystem.theme.color_project_white
import team.flow.core.designsystem.theme.color_project_yellow

/** The project colours in the order of their colour codes ("0", "1", ...). */
private val projectColors = listOf(
    color_project_gray,
    color_project_red,
    color_project_orange,
    color_project_yellow,
    color_project_green,
    color_project_mint,
    color_project_sky,
    color_project_blue,
    color_project_purple,
    color_project_pink,
    color_project_black,
    color_project_white,
)

/** The colour of a project colour code; a code that is no index of the list gives gray. */
internal fun projectCodeToColor(projectColor: String): Color =
    projectColor.toIntOrNull()?.let { projectColors.getOrNull(it) } ?: color_project_gray

/**
 * The small square in the project's colour in front of a project title. A positive alarmCount is
 * shown as a red count on its top end corner.
 */
@Composable
fun ProjectBadge(projectColor: String, alarmCount: Int) {
    // The 22dp box leaves 4dp around the 14dp square on each side. That gives the count room at
    // the top end corner without moving the square.
    Box(modifier = Modifier.size(22.dp)) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(14.dp)
                .background(projectCodeToColor(projectColor), RoundedCornerShape(4.dp)),
        )
        // A zero or negative count shows nothing, so only the coloured square is drawn.
        if (alarmCount > 0) {
            // Counts above 99 are capped so the 8sp pill stays narrow: 99 shows "99" and 150 shows
            // "99+".
            Text(
                text = if (alarmCount > 99) "99+" else alarmCount.toString(),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .background(color_mail_red, CircleShape)
                    .padding(horizontal = 3.dp),
                color = Color.White,
                fontSize = 8.sp,
            )
        }
    }
}
