package core.model.home

/**
 * Home tab settings — a shortcut or widget item.
 */
data class HomeTabSetting(
    val settingSrno: String,
    val colaboSrno: String,
    val itemSrno: String,
    val itemName: String,
    val isActive: Boolean,
    val isEnabled: Boolean,
)
