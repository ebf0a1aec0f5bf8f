/*
 * Draws a loading placeholder for one menu item: a fixed-width white column with a rounded-square
 * shimmer for the icon above a short shimmer bar for the label, centered horizontally and 8 dp
 * apart.
 */
package team.flow.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import team.flow.core.designsystem.exts.shimmerEffect

/**
 * With a 70 dp card and a 48 dp avatar, (70 - 48) / 2 leaves 11 dp of white on each side of the
 * icon shimmer.
 */
val CardWidth = 70.dp
val AvatarSize = 48.dp
val TextLineWidth = 40.dp
val TextLineHeight = 13.dp

@Composable
fun MenuItemSkeleton() {
    // Background comes before padding, so the 10 dp top and bottom bands are white too. The height
    // is 10 + 48 + 8 + 13 + 10 = 89 dp. In each Box, clip runs before shimmerEffect so the shimmer
    // stays inside the rounded shape.
    Column(
        modifier = Modifier
            .width(CardWidth)
            .background(Color.White)
            .padding(
                vertical = 10.dp
            ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Icon shimmer
        Box(
            modifier = Modifier
                .size(AvatarSize)
                .clip(RoundedCornerShape(15.dp))
                .shimmerEffect(),
        )

        // Text line shimmer
        Box(
            modifier = Modifier
                .width(TextLineWidth)
                .height(TextLineHeight)
                .clip(RoundedCornerShape(3.dp)) // Slightly rounded corners
                .shimmerEffect(),
        )
    }
}
