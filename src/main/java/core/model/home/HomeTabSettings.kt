package core.model.home

/**
 * Home tab settings — holds the shortcut and widget items.
 */
data class HomeTabSettings(
    val shortcuts: List<HomeTabSetting> = emptyList(),
    val widgets: List<HomeTabSetting> = emptyList(),
)
