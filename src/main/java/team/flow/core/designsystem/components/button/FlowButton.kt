/*
 * Two Compose button wrappers around Material3 Button that share a 6dp rounded shape and 11dp
 * padding, each with its own preset colors, plus a preview that shows both. Callers supply the
 * label as a composable slot and a click handler, and may override modifier, enabled state, colors
 * and padding. The outline variant also passes an optional border. Neither holds any state.
 */
package team.flow.core.designsystem.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.core.designsystem.theme.color_gray_999
import team.flow.core.designsystem.theme.color_gray_ddd
import team.flow.core.designsystem.theme.color_gray_fff

/**
 * Used by both buttons, so changing it reshapes every filled and outline button at once.
 */
val cornerRadius = 6.dp

/**
 * Filled variant with a violet container and white content; when enabled is false, Button switches
 * to the gray container and content colors and ignores clicks.
 */
@Composable
fun FlowButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonColors(
        containerColor = Color(0xFF6449FC),
        contentColor = color_gray_fff,
        disabledContainerColor = color_gray_ddd,
        disabledContentColor = color_gray_999
    ),
    text: @Composable () -> Unit,
    contentPadding: PaddingValues = PaddingValues(horizontal = 11.dp, vertical = 11.dp),
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius),
        colors = colors,
        contentPadding = contentPadding
    ) {
        // Runs inside Button's content, so a Text here takes the current content color from colors
        // unless it sets its own.
        text()
    }
}

/**
 * White variant with black content; passing null for stroke removes the border.
 */
@Composable
fun FlowOutlineButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonColors(
        containerColor = color_gray_fff,
        contentColor = Color.Black,
        disabledContainerColor = color_gray_ddd,
        disabledContentColor = color_gray_999
    ),
    stroke: BorderStroke? = BorderStroke(1.dp, color_gray_ddd),
    text: @Composable () -> Unit,
    contentPadding: PaddingValues = PaddingValues(horizontal = 11.dp, vertical = 11.dp),
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius),
        colors = colors,
        border = stroke,
        contentPadding = contentPadding
    ) {
        text()
    }
}

/**
 * Stacks both variants top-left inside FlowTheme with no-op clicks, for the IDE preview only.
 */
@Preview
@Composable
fun FlowButtonPreview() {
    FlowTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FlowButton(
                text = {
                    Text(text = "버튼")
                },
                onClick = {}
            )
            FlowOutlineButton(
                text = {
                    Text(text = "버튼")
                },
                onClick = {}
            )
        }
    }
}
