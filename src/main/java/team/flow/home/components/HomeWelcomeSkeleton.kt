/*
 * Draws a loading placeholder for the home header: a rounded square next to two stacked bars, each
 * with a shimmer effect. Nothing is interactive, and all content is fixed.
 */
package team.flow.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import team.flow.core.designsystem.exts.shimmerEffect

/**
 * Used for both the width and height of the leading block, so it stays square.
 */
private val avatarSize = 40.dp
private val cornerRadius = 14.dp

@Composable
fun HomeWelcomeSkeleton(modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clipping comes before shimmerEffect, so the effect is drawn only inside the 14dp rounded
        // shape.
        Box(
            modifier = Modifier
                .size(avatarSize)
                .clip(RoundedCornerShape(cornerRadius))
                .shimmerEffect(),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The first bar has a fixed width of 101dp, so it stays shorter than the second bar.
            Box(
                modifier = Modifier
                    .width(101.dp)
                    .height(16.dp)
                    .shimmerEffect(),
            )
            // fillMaxWidth stretches this bar across whatever width the Row leaves for the Column
            // after the 40dp block and the 14dp gap.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
                    .shimmerEffect(),
            )
        }
    }
}
