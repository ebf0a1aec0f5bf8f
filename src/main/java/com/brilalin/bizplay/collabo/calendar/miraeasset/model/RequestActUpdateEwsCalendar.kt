/*
 * Request model for updating a calendar event over EWS, serialized with Gson under the upper-case
 * JSON keys given by each SerializedName. The primary constructor carries the event fields, and
 * three nested classes shape the recurrence, attendee and attachment lists. Dates, flags and
 * minute counts are all passed as strings.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor field is a non-null String or ArrayList, so callers must supply each one. An
 * empty list still serializes, as []. Flags such as allDayYn, reminderYn and recurrenceUpdateYn
 * hold Y/N text rather than Boolean values.
 */
data class RequestActUpdateEwsCalendar(
    @SerializedName("CALENDAR_ID")
    val calendarId: String, //일정키
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("CALENDAR_USER_ID")
    val calendarUserId: String,
    @SerializedName("SUBJECT")
    val subject: String, //제목
    @SerializedName("BODY")
    val body: String, //내용
    @SerializedName("LOCATION")
    val location: String, //장소
    @SerializedName("START_DTTM")
    val startDttm: String, //시작일시
    @SerializedName("END_DTTM")
    val endDttm: String, //종료일시
    @SerializedName("ALL_DAY_YN")
    val allDayYn: String, //종일일정여부
    @SerializedName("SENSITIVITY")
    val sensitivity: String, //일정속성
    @SerializedName("REMINDER_YN")
    val reminderYn: String, //알림여부
    @SerializedName("REMINDER_MINUTES")
    val reminderMinutes: String, //분단위
    @SerializedName("RECURRENCE_UPDATE_YN")
    val recurrenceUpdateYn: String, //반복수정일 경우 Y
    @SerializedName("RECURRENCE_SETTING")
    val recurrenceSetting: ArrayList<RecurrenceSetting>,
    @SerializedName("ATTENDEE_LIST")
    val attendeeList: ArrayList<AttendeeEmail>,
    @SerializedName("FILE_LIST")
    val fileList: ArrayList<FileListItem>,
){
    /**
     * The field is declared in the class body, not the constructor, so it is left out of the
     * data-class equals, hashCode, toString and copy. Gson still writes it with its field name as
     * the JSON key, because it carries no SerializedName.
     */
    val apiKey: String = "ACT_UPDATE_EWS_CALENDAR"

    /**
     * 참석자 이메일
     */
    data class AttendeeEmail(
        @SerializedName("ATTENDEE_EMAIL")
        val attendeeEmail: String //참석자 이메일
    )

    /**
     * 반복설정
     */
    data class RecurrenceSetting(
        @SerializedName("RECURRENCE_TYPE") val recurrenceType: String,
        @SerializedName("DAY_OF_THE_WEEK") val dayOfTheWeek: String,
        @SerializedName("DAY_OF_MONTH") val dayOfMonth: String,
        @SerializedName("MONTH") val month: String,
        @SerializedName("ITRT_CYCL") val itrtCycl: String,
        @SerializedName("ITRT_VL") val itrtVl: String,
        @SerializedName("START_DTTM") val startDttm: String,// 시작일
        @SerializedName("END_DTTM") val endDttm: String,// 종료일
        @SerializedName("NEVER_END_YN") val neverEndYn: String, // 반복 종료일 없음 여부
    )

    /**
     * Every field is nullable, so readers must handle null. The "" defaults apply only to Kotlin
     * constructor calls. A Gson parse of JSON that lacks a key can still leave that field null,
     * since FileListItem has no no-argument constructor.
     */
    data class FileListItem(
        @SerializedName("FILE_SIZE") val fileSize: String?,
        @SerializedName("RGSN_DTTM") val rgsnDttm: String? = "",
        @SerializedName("ATCH_SRNO") val atchSrno: String?,
        @SerializedName("DRM_YN") val drmYn: String? = "",
        @SerializedName("STTS") val stts: String? = "",
        @SerializedName("THUM_IMG_PATH") val thumImgPath: String? = "",
        @SerializedName("WIDTH") val width: String? = "", // 필드가 없을 수 있습니다. 유무에 따라 처리해 주세요.
        @SerializedName("HEIGHT") val height: String? = "", // 필드가 없을 수 있습니다. 유무에 따라 처리해 주세요.
        @SerializedName("FILE_DOWN_URL") val fileDownUrl: String?,
        @SerializedName("VIEWER_URL") val viewerUrl: String?,
        @SerializedName("RGSR_NM") val rgsrNm: String? = "",
        @SerializedName("FILE_NM") val fileNm: String?,
        @SerializedName("EXPIRE_DTTM") val expireDttm: String? = "",
        @SerializedName("FILE_TYPE") val fileType: String? = "",
        @SerializedName("IMG_PATH") val imgPath: String? = "",
        @SerializedName("RAND_KEY") val randKey: String?,
        @SerializedName("DRM_MSG") val drmMsg: String? = "",
    )
}
