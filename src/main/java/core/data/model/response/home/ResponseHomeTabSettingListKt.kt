/*
 * Builds HomeTabSettings from the settings response: shortcut and widget entries are each sorted
 * by ascending rank and mapped to HomeTabSetting, keeping serials, names and active state. The two
 * lists are built independently, so either may be empty without affecting the other.
 */
package core.data.model.response.home

import core.model.home.HomeTabSetting
import core.model.home.HomeTabSettings

fun ResponseHomeTabSettingList.toDomain(): HomeTabSettings {
    // Shortcuts have no collaboration, so colaboSrno is blank here.
    val shortCut =
        shortcuts.sortedBy { it.rank }.map { setting ->
            HomeTabSetting(
                settingSrno = setting.settingSrno,
                itemSrno = setting.itemSrno,
                itemName = setting.itemName,
                isActive = setting.isActive,
                isEnabled = !setting.isRequiresUpdate,
                colaboSrno = "",
            )
        }
    // In both lists, isEnabled is the negation of isRequiresUpdate.
    val widget =
        widgets.sortedBy { it.rank }.map { setting ->
            HomeTabSetting(
                settingSrno = setting.settingSrno,
                colaboSrno = setting.colaboSrno,
                itemSrno = setting.itemSrno,
                itemName = setting.itemName,
                isActive = setting.isActive,
                isEnabled = !setting.isRequiresUpdate,
            )
        }
    // Named arguments keep each list in its intended slot regardless of parameter order.
    return HomeTabSettings(shortcuts = shortCut, widgets = widget)
}
