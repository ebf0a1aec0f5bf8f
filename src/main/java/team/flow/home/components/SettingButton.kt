/*
 * Draws a pill-shaped text button: the text comes from a string resource, sits inside a light gray
 * outline on a white fill, and runs the given callback when tapped.
 */
package team.flow.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import team.flow.core.designsystem.theme.color_gray_555
import team.flow.core.designsystem.theme.color_gray_ccc

/**
 * `stringId` must name a string resource, since `stringResource` resolves it on every
 * recomposition; `event` takes no arguments and runs once per tap.
 */
@Composable
fun SettingButton(
    stringId: Int,
    event: () -> Unit
) {
    // Border and background come before padding, so they enclose the 14dp by 4dp padding. The
    // 100dp corner radius is larger than half the height of a single 26sp line plus 8dp of
    // padding, so the ends render fully round. Because `clickable` follows the padding, taps
    // register only inside the padded inner area.
    Text(
        text = stringResource(stringId),
        modifier = Modifier
            .border(1.dp, color = color_gray_ccc, shape = RoundedCornerShape(100.dp))
            .background(color = Color.White, shape = RoundedCornerShape(100.dp))
            .padding(horizontal = 14.dp, vertical = 4.dp)
            .clickable { event() },
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.displayMedium.copy(
            color = color_gray_555,
            fontSize = 13.sp,
            fontWeight = FontWeight.W500,
            lineHeight = 26.sp,
        )
    )
}
