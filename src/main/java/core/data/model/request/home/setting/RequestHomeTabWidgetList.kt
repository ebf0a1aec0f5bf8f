package core.data.model.request.home.setting

import com.google.gson.annotations.SerializedName

/**
 * Model for getting the list of widgets in home screen
 */
data class RequestHomeTabWidgetList(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String
) {
    /**
     * The same on every instance and left out of data-class equality.
     */
    val apiKey: String = "ACT_MOBILE_HOMETAB_LIST_R001"
}
