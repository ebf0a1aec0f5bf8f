/*
 * Gson request body for a reminder check; besides the constructor fields, it always carries the
 * fixed API_KEY ACT_COLABO_REMINDER_CHECK.
 */
package com.data.remote.dto.reminder

import com.google.gson.annotations.SerializedName

data class RequestActColaboReminderCheck(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("REMINDER_SRNO")
    val reminderSrno: String
) {
    @SerializedName("API_KEY")
    val apiKey = "ACT_COLABO_REMINDER_CHECK"
}
