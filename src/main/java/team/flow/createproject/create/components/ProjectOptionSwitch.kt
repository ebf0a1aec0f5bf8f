/*
 * Draws one settings row for a ProjectOptions.ProjectOptionSwitch, with a 20dp tinted icon and a
 * title taken from the item's resource ids on the left and a FlowSwitch at the right end. The row
 * holds no state of its own: the switch shows item.isChecked, and a toggle hands the item back to
 * the caller.
 */
package team.flow.createproject.create.components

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
import team.flow.core.designsystem.components.switch_.FlowSwitch
import team.flow.core.designsystem.theme.color_gray_333
import team.flow.createproject.model.ProjectOptions

@Composable
fun ProjectOptionSwitch(
    modifier: Modifier = Modifier,
    item: ProjectOptions.ProjectOptionSwitch,
    onCheckedChange: (ProjectOptions.ProjectOptionSwitch) -> Unit,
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
                color = color_gray_333,
            )
        )
        // Takes all the width left after the icon and title, so the switch sits at the row's end
        // even though the row is arranged from the start.
        Spacer(Modifier.weight(1f))
        // The Boolean the switch reports is dropped, and the callback gets the item with its
        // current isChecked. The caller must work out and store the new value, or the switch keeps
        // showing the old one.
        FlowSwitch(checked = item.isChecked, onCheckedChange = {
            onCheckedChange(item)
        })
    }
}
