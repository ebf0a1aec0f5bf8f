/*
 * Immutable state of a home settings screen that keeps shortcuts and widgets twice, as a baseline
 * list and an edited list, so edits can be compared position by position.
 */
package team.flow.home.setting.model

import androidx.compose.runtime.Immutable

@Immutable
data class HomeSettingViewState(
    val originShortcuts: List<HomeSettingMovableItem>,
    val shortcuts: List<HomeSettingMovableItem>,
    val originWidgets: List<HomeSettingMovableItem>,
    val widgets: List<HomeSettingMovableItem>,
) {
    companion object {
        /**
         * All four lists start empty, so saveEnabled reports no change until they are filled.
         */
        fun defaultState(): HomeSettingViewState {
            return HomeSettingViewState(
                originShortcuts = emptyList(),
                shortcuts = emptyList(),
                originWidgets = emptyList(),
                widgets = emptyList(),
            )
        }
    }
}
