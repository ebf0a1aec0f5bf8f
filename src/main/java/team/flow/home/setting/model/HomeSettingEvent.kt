/*
 * Events the home settings screen sends: going back, saving, expanding, reordering shortcuts or
 * widgets by index, toggling one item, and loading both lists.
 */
package team.flow.home.setting.model

import androidx.annotation.StringRes

sealed interface HomeSettingEvent {

    data object OnBackPressed : HomeSettingEvent

    data object Save : HomeSettingEvent

    data object ClickedExpand : HomeSettingEvent

    data class SwapShortcut(val fromIndex: Int, val toIndex: Int) : HomeSettingEvent

    data class SwapWidget(val fromIndex: Int, val toIndex: Int) : HomeSettingEvent

    /**
     * The section is a string resource, like DraggableItem's section field.
     */
    data class ClickedSwitch(@StringRes val sectionRes: Int, val item: HomeSettingMovableItem) : HomeSettingEvent

    data class LoadHomeSettingItems(
        val shortcuts: List<HomeSettingMovableItem>,
        val widgets: List<HomeSettingMovableItem>
    ) : HomeSettingEvent
}
