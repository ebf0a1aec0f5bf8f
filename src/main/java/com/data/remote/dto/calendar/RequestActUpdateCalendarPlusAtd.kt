/*
 * Gson-mapped request body for changing a calendar entry's attendees: users to add and users to
 * remove travel in separate lists beside the repeat entries. Only meetingKey, sent as MEETING_ID,
 * has no default, so every caller must pass it.
 */
package com.data.remote.dto.calendar

import com.google.gson.annotations.SerializedName

/** 캘린더 정보와 함께 수정할 참석자 및 반복 정보에 관한 API */
data class RequestActUpdateCalendarPlusAtd(
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",
    @SerializedName("USE_INTT_ID") val useInttId: String = "",
    @SerializedName("CALENDAR_ID") val calendarId: String = "",
    @SerializedName("INSERT_ATD_REC") val insertAtdRec: List<InsertAtdRec> = emptyList(),
    @SerializedName("DELETE_ATD_REC") val deleteAtdRec: List<DeleteAtdRec> = emptyList(),
    @SerializedName("REPEAT_REC") val repeatRec: List<RepeatRec> = emptyList(),
    @SerializedName("MEETING_ID") val meetingKey: String,
) {
    /**
     * Declared in the body rather than the constructor, so every instance carries this fixed value
     * and copy() and equals() ignore it.
     */
    val apiKey: String = "ACT_UPDATE_CALENDAR_PLUS_ATD"

    data class InsertAtdRec(
        @SerializedName("USER_ID") val userId: String = "",
    )

    data class DeleteAtdRec(
        @SerializedName("USER_ID") val userId: String = "",
    )

    /**
     * Names one repeat occurrence by REPEAT_ID together with its REPEAT_DTTM string.
     */
    data class RepeatRec(
        @SerializedName("REPEAT_ID") val repeatId: String = "",
        @SerializedName("REPEAT_DTTM") val repeatDttm: String = "",
    )
}
