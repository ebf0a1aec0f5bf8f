/*
 * Draws a circular progress spinner centered on a white, shadowed circle.
 */
package team.flow.core.designsystem.components.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import team.flow.core.designsystem.theme.color_main_d01

@Composable
fun FlowLoadingProgress(
    elevation: Dp = 4.dp,
    padding: Dp = 12.dp,
    strokeWidth: Dp = 2.dp,
    size: Dp = 22.dp,
    color: Color = color_main_d01
) {
    // Modifier order matters: the shadow and white circle are applied before padding, so they
    // cover the padding too, and the default circle is 22 + 2 × 12 = 46dp across. With clip =
    // false, the spinner itself is not clipped.
    Box(
        modifier =
            Modifier
                .wrapContentSize(Alignment.Center)
                .shadow(elevation, CircleShape, clip = false)
                .background(Color.White, CircleShape)
                .padding(padding),
        contentAlignment = Alignment.TopStart
    ) {
        // The size parameter sets only the spinner's diameter, not the white circle around it.
        CircularProgressIndicator(
            modifier = Modifier.size(size),
            color = color,
            strokeWidth = strokeWidth
        )
    }
}
