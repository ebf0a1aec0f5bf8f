/*
 * Decodes the reply as a tree: the top level holds one Calendar per project plus NEXT_YN, each
 * Calendar holds its events in CALENDAR_REC, and each event holds attendees, file and image
 * attachments, and recurrence rules. Dates, sizes, dimensions and _YN flags all stay as text, so
 * callers must parse them. Each @SerialName is the server's key. Kotlin property names can be
 * renamed freely, but if a SerialName is changed, that field silently falls back to its default.
 */
package com.data.remote.dto.calendar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One RESP_DATA entry of ACT_GET_CALENDAR_PLUS_LIST: the same keys as ACT_GET_CALENDAR_PLUS, with
 * every absent key read as an empty string or empty list.
 */
@Serializable
data class ResponseActGetCalendarPlusList(
    @SerialName("CALENDAR_LIST")
    val calendarList: List<Calendar> = emptyList(),
    @SerialName("NEXT_YN")
    val nextYn: String = ""
) {
    /**
     * One project's block; its COLABO_SRNO and COLABO_COMMT_SRNO keys recur inside every
     * CalendarData, so an event can be read without its parent.
     */
    @Serializable
    data class Calendar(
        @SerialName("USER_ID")
        val userId: String = "",
        @SerialName("COLABO_SRNO")
        val colaboSrno: String = "",
        @SerialName("COLABO_COMMT_SRNO")
        val colaboCommtSrno: String = "",
        @SerialName("BG_COLOR_CD")
        val bgColorCd: String = "",
        @SerialName("CALENDAR_REC")
        val calendarRec: List<CalendarData> = emptyList()
    ) {
        /**
         * One event. ATCH_REC and IMG_ATCH_REC decode into fileAttachItem and imageAttachItem,
         * whose names differ from their keys. START_DATE, END_DATE and RGSR_DTTM are raw server
         * strings, and ALL_DAY_YN, RECURRING_YN and PRIVATE_YN are text rather than Booleans.
         */
        @Serializable
        data class CalendarData(
            @SerialName("LOCATION")
            val location: String = "",
            @SerialName("COLABO_COMMT_SRNO")
            val colaboCommtSrno: String = "",
            @SerialName("END_DATE")
            val endDate: String = "",
            @SerialName("START_DATE")
            val startDate: String = "",
            @SerialName("RECURRING_YN")
            val recurringYn: String = "",
            @SerialName("CALENDAR_ID")
            val calendarId: String = "",
            @SerialName("RGSR_CORP_NM")
            val rgsrCorpNm: String = "",
            @SerialName("ALL_DAY_YN")
            val allDayYn: String = "",
            @SerialName("OWNER")
            val owner: String = "",
            @SerialName("OWNER_COLOR")
            val ownerColor: String = "",
            @SerialName("OWNER_NM")
            val ownerNm: String = "",
            @SerialName("RGSR_JBCL_NM")
            val rgsrJbclNm: String = "",
            @SerialName("RGSR_PRFL_PHTG")
            val rgsrPrflPhtg: String = "",
            @SerialName("RGSR_NM")
            val rgsrNm: String = "",
            @SerialName("RGSR_DVSN_CD")
            val rgsrDvsnCd: String = "",
            @SerialName("RGSR_DTTM")
            val rgsrDttm: String = "",
            @SerialName("RGSR_DVSN_NM")
            val rgsrDvsnNm: String = "",
            @SerialName("SUBJECT")
            val subject: String = "",
            @SerialName("RGSR_ID")
            val rgsrId: String = "",
            @SerialName("ATTENDEE_LIST")
            val attendeeList: List<AttendeeData> = emptyList(),
            @SerialName("ATCH_REC")
            val fileAttachItem: List<AttachData> = emptyList(),
            @SerialName("IMG_ATCH_REC")
            val imageAttachItem: List<ImageData> = emptyList(),
            @SerialName("RECURRENCE_DATA")
            val recurrenceData: List<RecurrenceData> = emptyList(),
            @SerialName("COLABO_SRNO")
            val colaboSrno: String = "",
            @SerialName("BODY")
            val body: String = "",
            @SerialName("PRIVATE_YN")
            val privateYn: String = "",
            @SerialName("VC_SRNO")
            val vcSrno: String = "",
            @SerialName("MEETING_ID")
            val meetingId: String = ""
        ) {
            // One invited person; ATTENDEE_RESPONSE is kept as the server's text and becomes ""
            // when the key is missing.
            @Serializable
            data class AttendeeData(
                @SerialName("ATTENDEE_ID")
                val attendeeId: String = "",
                @SerialName("ATTENDEE_NAME")
                val attendeeName: String = "",
                @SerialName("ATTENDEE_EMAIL")
                val attendeeEmail: String = "",
                @SerialName("ATTENDEE_RESPONSE")
                val attendeeResponse: String = "",
                @SerialName("PRFL_PHTG")
                val prflPhtg: String = ""
            )

            // A file attachment; FILE_SIZE is text, so it must be parsed before any arithmetic or
            // size formatting.
            @Serializable
            data class AttachData(
                @SerialName("ATCH_SRNO")
                val atchSrno: String = "",
                @SerialName("ATCH_URL")
                val atchUrl: String = "",
                @SerialName("DRM_YN")
                val drmYn: String = "",
                @SerialName("FILE_NAME")
                val fileName: String = "",
                @SerialName("FILE_SIZE")
                val fileSize: String = ""
            )

            // An image attachment that shares ATCH_SRNO, ATCH_URL and FILE_SIZE with AttachData
            // and adds WIDTH, HEIGHT and THUM_IMG_PATH, all as text. Its timestamp key is
            // RGSN_DTTM, not the RGSR_DTTM used on the event, so the two keys must not be unified.
            @Serializable
            data class ImageData(
                @SerialName("ATCH_SRNO")
                val atchSrno: String = "",
                @SerialName("ATCH_URL")
                val atchUrl: String = "",
                @SerialName("FILE_SIZE")
                val fileSize: String = "",
                @SerialName("HEIGHT")
                val height: String = "",
                @SerialName("ORCP_FILE_NM")
                val orcpFileNm: String = "",
                @SerialName("RGSR_NM")
                val rgsrNm: String = "",
                @SerialName("RGSN_DTTM")
                val rgsnDttm: String = "",
                @SerialName("THUM_IMG_PATH")
                val thumImgPath: String = "",
                @SerialName("WIDTH")
                val width: String = ""
            )

            // One recurrence rule. RECURRENCE_DATA is a list, so an event may carry none, and
            // ITRT_CYCL, ITRT_VL and END_DTTM arrive unparsed.
            @Serializable
            data class RecurrenceData(
                @SerialName("RECURRENCE_TYPE")
                val recurrenceType: String = "",
                @SerialName("DAY_OF_THE_WEEK")
                val dayOfTheWeek: String = "",
                @SerialName("ITRT_CYCL")
                val itrtCycl: String = "",
                @SerialName("ITRT_VL")
                val itrtVl: String = "",
                @SerialName("END_DTTM")
                val endDttm: String = "",
                @SerialName("REPEAT_ID")
                val repeatId: String = "",
                @SerialName("REPEAT_DTTM")
                val repeatDttm: String = ""
            )
        }
    }
}
