/*
 * Shows HomeWelcomeSkeleton as a lazy grid item, stretched to full width on a white background and
 * inset by the Section.Welcome padding constants.
 */
package team.flow.home.model

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import team.flow.home.components.HomeWelcomeSkeleton

/**
 * Background comes before padding, so the white also fills the padded margins; swapping the two
 * would leave those margins unpainted and make only the inner skeleton area white.
 */
internal val SectionWelcomeSkeletonItem: @Composable LazyGridItemScope.() -> Unit = {
    HomeWelcomeSkeleton(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                horizontal = Section.Welcome.HORIZONTAL_PADDING,
                vertical = Section.Welcome.VERTICAL_PADDING,
            ),
    )
}
