/*
 * Grid item content that only calls SpacerUtils.spacer with the value 20 and the empty Modifier.
 */
package team.flow.home.model

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorroro.calendar.event.calendarselection.SpacerUtils

internal val SectionSpacedFirstItem: @Composable LazyGridItemScope.() -> Unit = {
    SpacerUtils.spacer(20, Modifier)
}
