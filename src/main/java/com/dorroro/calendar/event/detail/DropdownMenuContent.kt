/*
 * Builds the items of the event detail dropdown menu, one item per string resource id in the
 * state's menu list. The items are drawn with the font scale pinned to 1. A click closes the menu
 * through the shared menuExpanded state, then reports the chosen resource id through onEvent.
 */
package com.dorroro.calendar.event.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density

import com.dorroro.calendar.event.detail.mvi.DetailEventViewEvent
import com.dorroro.calendar.event.detail.mvi.DetailEventViewState

import team.flow.core.designsystem.theme.FlowTheme

internal class DropdownMenuContent(
    private val state: DetailEventViewState,
    private val onEvent: (DetailEventViewEvent) -> Unit,
    private val menuExpanded: MutableState<Boolean>
) {
    @Composable
    fun ColumnScope.MenuItems() {
        // Keeps the menu text at a font scale of 1
        CompositionLocalProvider(
            LocalDensity provides Density(
                LocalDensity.current.density,
                1.toFloat()
            )
        ) {
            // Each menuItem is a string resource id that serves as both the label and the
            // OnMenuClicked payload. An empty list yields an empty menu.
            for (menuItem in state.menuResList) {
                // enabled follows menuExpanded, so after any click sets it to false, every item is
                // disabled on recomposition.
                DropdownMenuItem(
                    text = {
                        Text(
                            text = stringResource(menuItem),
                            style = FlowTheme.typography.br2_400_aos14,
                        )
                    },
                    onClick = {
                        menuExpanded.value = false
                        onEvent(DetailEventViewEvent.OnMenuClicked(menuItem))
                    },
                    enabled = menuExpanded.value,
                )
            }
        }
    }
}
