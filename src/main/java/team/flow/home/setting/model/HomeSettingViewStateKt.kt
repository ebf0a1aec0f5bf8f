@file:JvmName("HomeSettingViewStateKt")

package team.flow.home.setting.model

/**
 * True when any shortcut or widget differs from the original at the same position.
 */
fun HomeSettingViewState.saveEnabled(): Boolean {
    // Compares by position, so shortcuts must be at least as long as originShortcuts. Items past
    // that length are never compared, and reordering alone counts as a change.
    originShortcuts.forEachIndexed { index, shortcut ->
        if (shortcut != shortcuts[index]) {
            return true
        }
    }
    originWidgets.forEachIndexed { index, widget ->
        if (widget != widgets[index]) {
            return true
        }
    }
    // Empty origin lists always give false.
    return false
}
