/*
 * Models the home tab list response as two lists, shortcut entries and widget entries, read from
 * upper-case JSON keys.
 */
package core.data.model.response.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both lists default to empty, so a payload without either key still decodes.
 */
@Serializable
data class ResponseHomeTabListR001(
    @SerialName("SHORTCUT_DATA")
    val shortcutData: List<HomeTabResponseData> = emptyList(),
    @SerialName("WIDGET_DATA")
    val widgetData: List<HomeTabResponseData> = emptyList(),
) {
    /**
     * Every field has a default, so absent keys decode to an empty string, zero, false or null,
     * except the update flag, which defaults to true.
     */
    @Serializable
    data class HomeTabResponseData(
        @SerialName("SETTING_SRNO")
        val settingSrno: String = "",
        @SerialName("COLABO_TTL")
        val colaboTtl: String? = null,
        @SerialName("COLABO_SRNO")
        val colaboSrno: String = "",
        @SerialName("ALARM_COUNT")
        val alarmCount: String = "",
        @SerialName("IS_REQUIRES_UPDATE")
        val isRequiresUpdate: Boolean = true,
        @SerialName("ITEM_SRNO")
        val itemSrno: String = "",
        @SerialName("RANK")
        val rank: Int = 0,
        @SerialName("IS_ACTIVE")
        val isActive: Boolean = false,
        @SerialName("ITEM_TYPE")
        val itemType: String = "",
        @SerialName("ITEM_NAME")
        val itemName: String = ""
    )
}
