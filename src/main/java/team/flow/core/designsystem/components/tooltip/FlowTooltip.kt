/*
 * Draws a dark rounded tooltip bubble holding an icon, up to two lines of text and a close icon,
 * with an arrow drawn by FlowTooltipShape on the side and end named by anchorPosition. The outer
 * Box reports its measured size through onTooltipSizeCalculated and is then moved by the
 * caller-supplied offset, so a caller can measure the bubble and feed a computed offset back in.
 */
package team.flow.core.designsystem.components.tooltip

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import core.designsystem.R

import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_aaa
import team.flow.core.designsystem.theme.color_gray_fff
import team.flow.core.designsystem.theme.color_main_d01

private val maxWidth = 187.dp
/**
 * Height bounds cover the body only; the Row adds arrowSize to both, giving 40dp to 56dp in total.
 */
private val maxHeight = 46.dp
private val minHeight = 30.dp
/**
 * Shared by the background shape and the content shift below, so the two stay in step.
 */
private val arrowSize = 10.dp

@Composable
fun FlowTooltip(
    modifier: Modifier = Modifier,
    text: String,
    anchorPosition: FlowTooltipArrowPosition,
    onClose: () -> Unit,
    offset: IntOffset,
    onTooltipSizeCalculated: (IntSize) -> Unit,
) {
    // Shifts the content by half the arrow size, away from the arrow
    val offsetY = when (anchorPosition) {
        // With a 10dp arrow this moves the content down 5dp.
        FlowTooltipArrowPosition.TopStart,
        FlowTooltipArrowPosition.TopCenter,
        FlowTooltipArrowPosition.TopEnd,
        -> arrowSize / 2

        // Moves the content up 5dp.
        FlowTooltipArrowPosition.BottomStart,
        FlowTooltipArrowPosition.BottomCenter,
        FlowTooltipArrowPosition.BottomEnd,
        -> -arrowSize / 2
    }

    Box(
        modifier = modifier.onGloballyPositioned {
            // Fires on every layout pass that repositions the Box, so the callback may run many
            // times and should tolerate repeats.
            onTooltipSizeCalculated.invoke(it.size)
        }.offset {
            offset
        },
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding and the vertical shift come after the background, so they move only the content,
        // not the bubble or its arrow.
        Row(
            modifier = Modifier
                .widthIn(max = maxWidth)
                .heightIn(min = minHeight + arrowSize, max = maxHeight + arrowSize)
                .background(
                    color = color_main_d01,
                    shape = FlowTooltipShape(16.dp, arrowSize, anchorPosition),
                ).padding(horizontal = 14.dp, vertical = 8.dp)
                .offset(y = offsetY),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = Modifier.size(14.dp),
                painter = painterResource(id = R.drawable.svg_if_011),
                contentDescription = "tooltip icon",
            )
            // The weight lets the text take the width left over: at the 187dp cap that is 187 − 28
            // − 14 − 6 − 8 − 14 = 117dp, and longer text is cut at two lines.
            Text(
                modifier =
                    Modifier
                        .padding(start = 6.dp)
                        .weight(1f),
                text = text,
                maxLines = 2,
                style = FlowTheme.typography.h6_700_aos12.copy(
                    color = color_gray_fff,
                ),
            )

            // The padding comes before clickable, so only the 14dp icon itself responds to taps.
            Icon(
                modifier =
                    Modifier
                        .padding(start = 8.dp)
                        .size(14.dp)
                        .clickable { onClose.invoke() },
                painter = painterResource(id = R.drawable.ic_078_b),
                contentDescription = "tooltip close button",
                tint = color_gray_aaa,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun FlowTooltipPreview() {
    FlowTheme {
        // Previews a bottom-start arrow at zero offset, ignoring the size callback.
        FlowTooltip(
            text = "Startbildschirm anpassen",
            anchorPosition = FlowTooltipArrowPosition.BottomStart,
            onClose = { },
            offset = IntOffset.Zero,
            onTooltipSizeCalculated = { },
        )
    }
}
