/*
 * Draws a pill-shaped toggle from two nested boxes: a clickable track with a circular thumb inside
 * it. The switch keeps no checked state of its own. The caller passes checked and updates it from
 * onCheckedChange, as the preview does. Thumb position and track color animate toward targets
 * derived from checked and enabled, while the thumb color changes without animation.
 */
package team.flow.core.designsystem.components.switch_

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.checkedTint
import team.flow.core.designsystem.theme.color_gray_ccc
import team.flow.core.designsystem.theme.color_gray_eee
import team.flow.core.designsystem.theme.unCheckedTint
import team.flow.core.designsystem.theme.whiteTint

/**
 * A custom switch
 *
 * @param width Width of the track of the switch
 * @param height Height of the track of the switch
 * @param checked If the switch is checked
 * @param enabled If the switch is enabled
 * @param onCheckedChange (Boolean) -> Unit, called with the opposite of [checked]
 * when the enabled switch is clicked
 * @param onClick Called when the switch is clicked while disabled
 */
@Composable
fun FlowSwitch(width: Dp = 50.dp,
               height: Dp = 25.dp,
               checked: Boolean,
               enabled: Boolean = true,
               onCheckedChange: (Boolean) -> Unit,
               onClick: () -> Unit = {}) {

    // The thumb is 80% of the track height, so the default 25dp height gives a 20dp thumb.
    val thumbWidth = (height.value * 0.8).dp
    // This is the gap above and below the thumb, (25 - 20) / 2 = 2.5dp, and it is reused as the
    // gap at each end of the track.
    val thumbPadding = (height - thumbWidth) / 2
    // Unchecked, the thumb rests 2.5dp from the left edge. Checked, it sits at 50 - 20 - 2.5 =
    // 27.5dp, which leaves the same 2.5dp gap on the right.
    val thumbOffset by animateDpAsState(
        targetValue = if(checked) width - thumbWidth - thumbPadding else thumbPadding,
        label = "Thumb Pos Animation"
    )
    val thumbColor = if(enabled) MaterialTheme.colorScheme.whiteTint else color_gray_eee
    val backgroundColor by animateColorAsState(
        targetValue = if(enabled) {
            if(checked) MaterialTheme.colorScheme.checkedTint
            else MaterialTheme.colorScheme.unCheckedTint
        } else color_gray_ccc,
        label = "Track Color Animation"
    )
    // A disabled switch still takes clicks, but it only calls onClick and never onCheckedChange.
    val clickable = if(enabled) Modifier
        .clickable{ onCheckedChange(!checked) }
    else Modifier.clickable { onClick() }

    // The half-height corner radius makes the track ends fully round, and clipping before
    // background keeps the color inside that shape.
    Box(
        modifier = Modifier
            .size(width, height)
            .clip(RoundedCornerShape(height / 2))
            .background(backgroundColor)
            .then(clickable),
        contentAlignment = Alignment.CenterStart
    ) {
        // CenterStart centers the thumb vertically, so the offset only needs to move it along x.
        Box(
            modifier = Modifier
                .offset(thumbOffset)
                .size(thumbWidth)
                .clip(CircleShape)
                .background(thumbColor)
        )

    }
}

@Preview(showBackground = true)
@Composable
fun FlowSwitchPreview() {
    FlowTheme {
        // The preview holds the state itself, so clicking in interactive mode flips the switch.
        var checked by remember { mutableStateOf(true) }
        FlowSwitch(checked = checked, onCheckedChange = { checked = it }, onClick = {})
    }
}
