package core.data.model.response.home

import core.model.home.HomeTabSetting
import core.model.home.HomeTabSettings

/**
 * Both lists come out in rank order, and ties keep the order received.
 */
fun ResponseHomeTabSettingList.toDomain(): HomeTabSettings {
    // Shortcuts carry no colabo, so their colabo serial number is blank.
    val shortCut =
        shortcuts.sortedBy { it.rank }.map { setting ->
            HomeTabSetting(
                settingSerialNumber = setting.settingSrno,
                itemSerialNumber = setting.itemSrno,
                itemName = setting.itemName,
                isActive = setting.isActive,
                isFixed = !setting.isRequiresUpdate,
                colaboSerialNumber = "",
            )
        }
    // In both lists, isFixed is the negation of isRequiresUpdate.
    val widget =
        widgets.sortedBy { it.rank }.map { setting ->
            HomeTabSetting(
                settingSerialNumber = setting.settingSrno,
                colaboSerialNumber = setting.colaboSrno,
                itemSerialNumber = setting.itemSrno,
                itemName = setting.itemName,
                isActive = setting.isActive,
                isFixed = !setting.isRequiresUpdate,
            )
        }
    return HomeTabSettings(shortcuts = shortCut, widgets = widget)
}
