/*
 * Grid item content with the same body as SectionSpacedFirstItem: SpacerUtils.spacer(20,
 * Modifier).
 */
package team.flow.home.model

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorroro.calendar.event.calendarselection.SpacerUtils

internal val SectionSpacedSecondItem: @Composable LazyGridItemScope.() -> Unit = {
    SpacerUtils.spacer(20, Modifier)
}
