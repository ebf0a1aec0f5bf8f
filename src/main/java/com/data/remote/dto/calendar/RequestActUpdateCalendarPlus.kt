/*
 * Defines a request payload as immutable Kotlin data classes whose properties Gson writes under
 * the upper-case JSON keys given by each @SerializedName. The outer class holds String fields plus
 * four lists, each of one nested record type, so one object serializes into a single nested JSON
 * tree. Every flag, date-time and number travels as a String, and nothing is parsed or checked
 * here.
 */
package com.data.remote.dto.calendar

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter is required and non-null, so a caller with no value must pass an
 * empty string or an empty list rather than null.
 */
data class RequestActUpdateCalendarPlus(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("USE_INTT_ID")
    val useInttId: String,
    @SerializedName("SUBJECT")
    val subject: String,
    @SerializedName("CALENDAR_ID")
    val calendarId: String,
    @SerializedName("CALENDAR_USER_ID")
    val calendarUserId: String,
    @SerializedName("BODY")
    val body: String,
    @SerializedName("LOCATION")
    val location: String,
    @SerializedName("ALL_DAY_YN")
    val allDayYn: String,
    @SerializedName("START_DTTM")
    val startDttm: String,
    @SerializedName("END_DTTM")
    val endDttm: String,
    @SerializedName("PRIVATE_YN")
    val privateYn: String,
    @SerializedName("PRE_ALAM")
    val preAlam: String,
    @SerializedName("RECURRENCE_UPDATE_YN")
    val recurrenceUpdateYn: String,
    @SerializedName("INSERT_ATD_REC")
    val insertAtdRec: ArrayList<AttendeeInfo>,
    @SerializedName("DELETE_ATD_REC")
    val deleteAtdRec: ArrayList<AttendeeInfo>,
    @SerializedName("RECURRENCE_DATA")
    val recurrenceData: ArrayList<RecurrenceData>,
    @SerializedName("COMMT_ATCH_REC")
    val commtAtchRec: ArrayList<CommtAtchRec>,
    @SerializedName("COMMT_EDITOR_REC")
    val commtEditorRec: ArrayList<CommtEditorRec>,
    @SerializedName("VC_SRNO")
    val vcSrno: String,
    @SerializedName("MEETING_KEY")
    val meetingKey: String
) {
    val apiKey: String = "ACT_UPDATE_CALENDAR_PLUS"

    /**
     * One shape serves both the insert list and the delete list of attendees.
     */
    data class AttendeeInfo(
        @SerializedName("ATTENDENCE_ID")
        val attendenceId: String,
        @SerializedName("ATD_USE_INTT_ID")
        val atdUseInttId: String,
    )

    /**
     * Its END_DTTM key sits one level below the outer END_DTTM, so the two values do not collide
     * in the JSON.
     */
    data class RecurrenceData(
        @SerializedName("RECURRENCE_TYPE")
        val recurrenceType: String,
        @SerializedName("ITRT_VL")
        val itrtVl: String,
        @SerializedName("DAY_OF_THE_WEEK")
        val dayOfTheWeek: String,
        @SerializedName("ITRT_CYCL")
        val itrtCycl: String,
        @SerializedName("END_DTTM")
        val endDttm: String,
        @SerializedName("REPEAT_ID")
        val repeatId: String,
        @SerializedName("REPEAT_DTTM")
        val repeatDttm: String,
    )

    /**
     * Unlike the outer fields, every property here is nullable, so an entry can be built with only
     * some values set.
     */
    data class CommtAtchRec(
        @SerializedName("FILE_IDNT_ID")
        val fileIdntId: String?,
        @SerializedName("FILE_NM")
        val fileNm: String?,
        @SerializedName("FILE_SIZE")
        val fileSize: String?,
        @SerializedName("IMG_PATH")
        val imgPath: String?,
        @SerializedName("FILE_DOWN_URL")
        val fileDownloadUrl: String?,
        @SerializedName("ATCH_SRNO")
        val atchSrno: String?,
        @SerializedName("RAND_KEY")
        val randKey: String?,
    )

    /**
     * Uses the same keys as CommtAtchRec, except that it has no FILE_DOWN_URL.
     */
    data class CommtEditorRec(
        @SerializedName("FILE_IDNT_ID")
        val fileIdntId: String?,
        @SerializedName("FILE_NM")
        val fileNm: String?,
        @SerializedName("FILE_SIZE")
        val fileSize: String?,
        @SerializedName("IMG_PATH")
        val imgPath: String?,
        @SerializedName("ATCH_SRNO")
        val atchSrno: String?,
        @SerializedName("RAND_KEY")
        val randKey: String?,
    )
}
