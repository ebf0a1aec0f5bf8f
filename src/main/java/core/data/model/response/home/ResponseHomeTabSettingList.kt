/*
 * Describes the home tab settings payload that kotlinx.serialization decodes from upper-case JSON
 * keys into shortcut and widget lists, each entry carrying a name, type, active flag, update flag
 * and rank.
 */
package core.data.model.response.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If SHORTCUT_DATA or WIDGET_DATA is absent, that list decodes as empty instead of failing.
 */
@Serializable
data class ResponseHomeTabSettingList(
    @SerialName("SHORTCUT_DATA") val shortcuts: List<Shortcut> = listOf(),
    @SerialName("WIDGET_DATA") val widgets: List<Widget> = listOf()
) {
    /**
     * Every field except SETTING_SRNO has no default, so an entry lacking any of them fails to
     * decode.
     */
    @Serializable
    data class Shortcut(
        @SerialName("SETTING_SRNO") val settingSrno: String = "",
        @SerialName("ITEM_SRNO") val itemSrno: String,
        @SerialName("ITEM_NAME") val itemName: String,
        @SerialName("ITEM_TYPE") val itemType: String,
        @SerialName("IS_ACTIVE") val isActive: Boolean,
        @SerialName("IS_REQUIRES_UPDATE") val isRequiresUpdate: Boolean,
        @SerialName("RANK") val rank: Int
    )

    /**
     * Unlike Shortcut, Widget also reads an optional COLABO_SRNO, which becomes an empty string
     * when absent.
     */
    @Serializable
    data class Widget(
        @SerialName("SETTING_SRNO") val settingSrno: String = "",
        @SerialName("COLABO_SRNO") val colaboSrno: String = "",
        @SerialName("ITEM_SRNO") val itemSrno: String,
        @SerialName("ITEM_NAME") val itemName: String,
        @SerialName("ITEM_TYPE") val itemType: String,
        @SerialName("IS_ACTIVE") val isActive: Boolean,
        @SerialName("IS_REQUIRES_UPDATE") val isRequiresUpdate: Boolean,
        @SerialName("RANK") val rank: Int
    )

}
