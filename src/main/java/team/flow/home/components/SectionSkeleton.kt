/*
 * Adds a loading-style placeholder to a lazy grid: three identical blocks, each spanning `span`
 * columns and each followed by whatever `Section.ItemDivider.view` adds to the same grid scope.
 * Every block is a header row of two short shimmer bars pushed to opposite ends, then five
 * two-line shimmer rows. All bars share one height, so only their widths and spacing tell the rows
 * apart.
 */
package team.flow.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import team.flow.core.designsystem.exts.shimmerEffect
import team.flow.home.model.Section

/**
 * One height for every bar keeps each line equally thick; changing it alters the whole skeleton at
 * once.
 */
private val shimmerHeight = 16.dp

fun LazyGridScope.SectionSkeleton(
    modifier: Modifier,
    span: Int,
) {
    // The inclusive range 0..2 gives three blocks; the index itself is never read.
    for (i in 0..2) {
        // The span lambda returns the caller's `span` for every block, so a value equal to the
        // grid's column count makes each block fill a whole row.
        item(span = { GridItemSpan(span) }) {
            Column(
                modifier = modifier.padding(start = 30.dp, end = 15.dp)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 15.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        Modifier
                            .width(69.dp)
                            .height(shimmerHeight)
                            .shimmerEffect()
                    )
                    // The spacer takes all width left after the 69dp and 42dp bars, so the second
                    // bar sits at the row's right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Box(
                        Modifier
                            .width(42.dp)
                            .height(shimmerHeight)
                            .shimmerEffect()
                    )
                }
                // Each of the five rows stacks a full-width bar over a 94dp bar, 7dp apart, with
                // 28dp above the row separating it from the one before.
                repeat(5) {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 28.dp),
                        verticalArrangement = Arrangement.spacedBy(7.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(shimmerHeight)
                                .shimmerEffect()
                        )
                        Box(
                            Modifier
                                .width(94.dp)
                                .height(shimmerHeight)
                                .shimmerEffect()
                        )
                    }
                }
            }
        }
        // Called with this grid scope inside the loop, so the divider's content follows each of
        // the three blocks.
        Section.ItemDivider.view(this)
    }
}
