package core.data.model.request.home.setting

import com.google.gson.annotations.SerializedName

/**
 * Model for getting the settings of a single widget in home screen
 */
data class RequestHomeTabWidgetSettingR001(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("ITEM_SRNO") val itemSrno: String
) {
    val apiKey: String = "ACT_MOBILE_HOMETAB_WIDGET_SETTING_R001"
}
