/*
 * Draws a full-width tappable row with a gray rounded border, a resource label and a small icon,
 * both centered and tinted the same gray, and runs the caller's event lambda on each tap. When
 * visible is false nothing is composed, so the row takes no space at all. The preview shows it
 * visible inside FlowTheme with a no-op event.
 */
package team.flow.home.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import team.flow.core.designsystem.theme.Color_gray_777
import team.flow.core.designsystem.theme.Color_gray_ccc
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.feature.home.R

/**
 * Fixed row height, square icon size and border corner radius used by the row below.
 */
private val buttonHeight = 40.dp
private val iconSize = 14.dp
private val cornerRadius = 4.dp

@Composable
internal fun HomeWidgetMoreButton(
    visible: Boolean,
    event: () -> Unit
) {
    // Visibility is handled by skipping composition rather than hiding, so a hidden button leaves
    // no gap in the layout.
    if (visible) {
        // Modifier order matters here: padding comes before border, so the border is drawn inside
        // the 20dp side and 10dp vertical margins, and clickable comes last, so only the bordered
        // 40dp area responds to taps, not the margins.
        Row(
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 10.dp,
                    end = 20.dp,
                    bottom = 10.dp
                )
                .border(
                    width = 1.dp,
                    color = Color_gray_ccc,
                    shape = RoundedCornerShape(cornerRadius),
                )
                .fillMaxWidth()
                .height(buttonHeight)
                .clickable {
                    event()
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The theme's titleSmall style is copied with its color and size overridden to gray
            // and 14sp, so the label matches the icon tint.
            Text(
                text = stringResource(R.string.HOME_A_012),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = Color_gray_777,
                    fontSize = 14.sp
                )
            )
            // The icon follows the text directly with no spacer between them; its
            // contentDescription is what accessibility services read out.
            Icon(
                painter = painterResource(R.drawable.ic_087),
                contentDescription = "아래 화살표",
                modifier = Modifier.size(iconSize),
                tint = Color_gray_777
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
internal fun HomeWidgetMoreButtonPreview() {
    FlowTheme {
        HomeWidgetMoreButton(
            visible = true,
            event = {}
        )
    }
}
