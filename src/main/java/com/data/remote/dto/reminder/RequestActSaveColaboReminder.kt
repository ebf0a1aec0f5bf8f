/*
 * Gson request body for saving reminders: the user ID, a registration time and the reminder
 * records go out under the uppercase keys in their annotations.
 */
package com.data.remote.dto.reminder

import com.google.gson.annotations.SerializedName

/**
 * 리마인더 저장 DTO
 */
data class RequestActSaveColaboReminder(
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("COLABO_REMINDER_REC")
    val reminderRec: List<ReminderRecord> = emptyList(),
) {
    /**
     * Declared in the class body, so it stays out of equals, copy and the component functions and
     * always holds this constant, yet Gson still writes it as API_KEY.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_SAVE_COLABO_REMINDER"

    /**
     * 리마인더 저장 Record
     */
    data class ReminderRecord(
        @SerializedName("USE_INTT_ID")
        val useInttId: String = "",
        @SerializedName("COLABO_COMMT_SRNO")
        val colaboCommtSrno: String = "",
        @SerializedName("COLABO_SRNO")
        val colaboSrno: String = "",
        @SerializedName("REMIND_DTTM")
        val remindDttm: String = "",
        @SerializedName("END_DTTM_YN")
        val endDttmYn: String = "",
        @SerializedName("STATUS")
        val status: String = "",
        @SerializedName("RGSR_ID")
        val rgsrId: String = "",
        @SerializedName("TASK_SRNO")
        val taskSrno: String = "",
        @SerializedName("TYPE")
        val type: String = ""
    )
}
