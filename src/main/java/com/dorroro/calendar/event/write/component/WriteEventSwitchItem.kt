/*
 * Draws one full-width row of the event-writing form, with an icon slot, a label and a FlowSwitch
 * at the end. Its height, padding and icon size come from LocalWriteEventItemStyle, so every row
 * in the same scope takes the same measures. The switch shows only the caller's checked value and
 * hands each toggle to onCheckedChanged, so the caller must update its own state for the switch to
 * change.
 */
package com.dorroro.calendar.event.write.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dorroro.calendar.event.write.LocalWriteEventItemStyle
import team.flow.core.designsystem.components.switch_.FlowSwitch
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_333

@Composable
fun WriteEventSwitchItem(
    @DrawableRes iconRes: Int? = null,
    iconContentDescription: String? = null,
    @StringRes textRes: Int? = null,
    text: String = "",
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChanged: (Boolean) -> Unit
) {
    // The style is read once, and horizontalPadding is used twice: on the row's edges and on both
    // sides of the label.
    val itemStyle = LocalWriteEventItemStyle.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(itemStyle.height)
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = itemStyle.horizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // 아이콘 또는 투명 공간
        if (iconRes != null) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = iconContentDescription,
                modifier = Modifier.size(itemStyle.iconSize)
            )
        } else {
            // An empty box of the icon's size keeps labels lined up across rows with and without
            // an icon.
            Spacer(modifier = Modifier.size(itemStyle.iconSize))
        }

        // textRes takes precedence, and text is shown only when textRes is null; weight(1f) lets
        // the label fill the space and pushes the switch to the end.
        Text(
            text = textRes?.let { stringResource(it) } ?: text,
            style = MaterialTheme.typography.bodyMedium.copy(color = color_gray_333),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = itemStyle.horizontalPadding),

        )

        // The new value goes straight to the caller, and no state is kept here.
        FlowSwitch(
            checked = checked,
            enabled = enabled,
            onCheckedChange = { onCheckedChanged(it) }
        )
    }
}

@Preview(showBackground = false)
@Composable
fun previewWriteEventSwitchItem() = FlowTheme {

}
