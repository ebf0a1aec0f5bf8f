/*
 * Gson request body carrying only a user ID and registration date-time.
 */
package core.data.model.request.calendar

import com.google.gson.annotations.SerializedName

data class RequestActCalendarGlobalSettingR001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String
) {
    val apiKey = "ACT_CALENDAR_GLOBAL_SETTING_R001"
}
