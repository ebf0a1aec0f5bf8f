package core.data.model.request.home.setting

import com.google.gson.annotations.SerializedName

/**
 * Model for updating the shortcut and widget settings of the home tab
 */
data class RequestHomeTabSettingsUpdate(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("SHORTCUT_DATA") val shortcutData: List<HomeTabSettingRequestData>,
    @SerializedName("WIDGET_DATA") val widgetData: List<HomeTabSettingRequestData>
) {
    /**
     * Declared in the body, so copy() cannot change it and equals() never compares it.
     */
    val apiKey: String = "ACT_MOBILE_HOMETAB_C001"
}
