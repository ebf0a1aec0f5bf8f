package core.data.model.request.home.setting

import com.google.gson.annotations.SerializedName

/**
 * Model for getting the home tab setting list
 */
data class RequestHomeTabSettingList(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    val apiKey: String = "ACT_MOBILE_HOMETAB_SETTING_LIST_R001"
}
