/*
 * Grid item content that draws a full-width band 6 dp tall, filled with color_gray_f3f3f3.
 */
package team.flow.home.model

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import team.flow.core.designsystem.theme.color_gray_f3f3f3

/**
 * Its LazyGridItemScope receiver means it can only run as the content of a lazy grid item;
 * fillMaxWidth and height fix the size before background, so exactly that strip is painted.
 */
internal val SectionSpacerItem: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(6.dp)
            .background(color = color_gray_f3f3f3),
    )
}
