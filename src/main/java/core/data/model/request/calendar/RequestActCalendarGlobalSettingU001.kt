/*
 * Gson request body sending one setting change for a user as a TYPE and VALUE string pair.
 */
package core.data.model.request.calendar

import com.google.gson.annotations.SerializedName

data class RequestActCalendarGlobalSettingU001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("TYPE")
    val type: String,
    @SerializedName("VALUE")
    val value: String
) {
    val apiKey = "ACT_CALENDAR_GLOBAL_SETTING_U001"
}
