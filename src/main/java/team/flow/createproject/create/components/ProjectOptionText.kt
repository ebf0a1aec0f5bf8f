/*
 * Draws one settings row for a ProjectOptions.ProjectOptionText. It shows an icon and title on the
 * left, and on the right a tappable value followed by an arrow. The composable keeps no state: the
 * value shown comes from the item, and a tap on the value area passes that item to
 * onOptionClicked.
 */
package team.flow.createproject.create.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brilalin.bizplay.collabo.feature.createproject.R
import team.flow.core.designsystem.theme.color_gray_333
import team.flow.core.designsystem.theme.color_gray_777
import team.flow.core.designsystem.theme.color_gray_bbb
import team.flow.createproject.model.ProjectOptions

@Composable
fun ProjectOptionText(
    modifier: Modifier = Modifier,
    item: ProjectOptions.ProjectOptionText,
    onOptionClicked: (ProjectOptions.ProjectOptionText) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(item.image),
            contentDescription = "텍스트 앞 이미지", tint = color_gray_333,
            modifier = Modifier.size(20.dp)
        )
        Text(
            stringResource(item.title),
            modifier = Modifier.padding(start = 15.dp),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = color_gray_333
            )
        )
        // Fills the free width, which pushes the value group to the right edge.
        Spacer(Modifier.weight(1f))
        // Only this inner group is clickable, so taps on the leading icon or the title do nothing.
        Row(
            modifier = Modifier.clickable {
                onOptionClicked(item)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The text is light gray only when option is R.string.PRJCREATE_A_005, and otherwise
            // takes the title's dark gray. Its size is set to 13sp in place of the size from
            // bodyMedium.
            Text(
                text = item.subText.ifBlank {
                    // A blank subText, either empty or all spaces, falls back to the option string
                    // resource. Any other subText is shown as it is.
                    stringResource(item.option)
                },
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = if (item.option == R.string.PRJCREATE_A_005) color_gray_bbb else color_gray_333,
                    fontSize = 13.sp
                )
            )
            // A fixed arrow sits 9dp after the value in a mid gray. Because it is inside the
            // clickable group, tapping it also triggers the callback.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = "설정한 text 옆 이미지", tint = color_gray_777,
                modifier = Modifier.padding(start = 9.dp)
            )
        }
    }
}
