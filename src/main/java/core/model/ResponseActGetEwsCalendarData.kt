/*
 * Gson models for a calendar response. The top-level object holds a list of per-user entries. Each
 * entry holds calendar records, and each record may carry attendees, attached files and recurrence
 * rules. Gson fills every property from the JSON key named in its SerializedName. Every value,
 * including flags, sizes and dates, is kept as a String, so callers parse it themselves. All
 * nested classes except CalendarItem implement Serializable; the top-level class does not.
 */
package core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Top-level result, read from the CALENDAR_LIST key. Because calendarList is declared non-null,
 * callers do not null-check it, so the response is expected to always include that key.
 */
data class ResponseActGetEwsCalendarData(
    @SerializedName("CALENDAR_LIST")
    val calendarList: ArrayList<CalendarItem>

) {

    /**
     * One row per user. USER_ID and CALENDAR_REC have no defaults, so this class has no no-arg
     * constructor for Gson. Gson therefore does not run the constructor, and the "" default for
     * bgColorCd is not applied while parsing.
     */
    data class CalendarItem(

        @SerializedName("USER_ID")
        val userId: String,

        @SerializedName("BG_COLOR_CD")
        val bgColorCd: String? = "",  // row별 캘린더 전체 색상값

        @SerializedName("CALENDAR_REC")
        val calendarRec: ArrayList<CalendarRec>,

    )

    /**
     * One recurrence rule, read from RECURRENCE_DATA. ITRT_CYCL, ITRT_VL and END_DTTM are
     * nullable, while NEVER_END_YN is required. A rule can therefore arrive without an end time,
     * and its flag is checked instead.
     */
    data class RecurrenceData(
        @SerializedName("RECURRENCE_TYPE")
        val recurrenceType: String,

        @SerializedName("DAY_OF_THE_WEEK")
        val dayOfTheWeek: String,

        @SerializedName("DAY_OF_MONTH")
        val dayOfMonth: String,

        @SerializedName("MONTH")
        val month: String,

        @SerializedName("ITRT_CYCL")
        val itrtCycl: String?,

        @SerializedName("ITRT_VL")
        val itrtVl: String?,

        @SerializedName("START_DTTM")
        val startDttm: String,

        @SerializedName("END_DTTM")
        val endDttm: String?,

        @SerializedName("NEVER_END_YN")
        val neverEndYn: String
    ) : Serializable

    /**
     * bgColorCd is declared in the body, not the constructor. It is therefore left out of equals,
     * hashCode, toString and copy. Two records differing only in colour compare equal, and copy()
     * returns a record whose bgColorCd is back to "".
     */
    data class CalendarRec(
        @SerializedName("ALL_DAY_YN")
        val allDayYn: String?,

        @SerializedName("ATTENDEE_LIST")
        val attendeeList: ArrayList<AttendeeItem>?,

        @SerializedName("BODY")
        val body: String?,

        @SerializedName("CALENDAR_ID")
        val calendarId: String?,

        @SerializedName("END_DATE")
        val endDate: String?,

        @SerializedName("START_DATE")
        val startDate: String?,

        @SerializedName("LOCATION")
        val location: String?,

        @SerializedName("OWNER")
        val owner: String?,

        @SerializedName("SUBJECT")
        val subject: String?,

        @SerializedName("FILE_LIST")
        val fileList: ArrayList<FileListItem>?,

        @SerializedName("SENSITIVITY")
        val sensitivity: String?,           // 보안설정

        @SerializedName("REMINDER_MINUTES")
        val reminderMinutes: String?,       // 알람설정 - 알람 시간

        @SerializedName("RECURRING_YN")
        val recurringYn: String?,

        @SerializedName("RGSR_CORP_NM")
        val rgsrCorpNm: String?,

        @SerializedName("RGSR_JBCL_NM")
        val rgsrJbclNm: String?,

        @SerializedName("RGSR_NM")
        val rgsrNm: String?,

        @SerializedName("RGSR_DVSN_CD")
        val rgsrDvsnCd: String?,

        @SerializedName("REMINDER_YN")
        val reminderYn: String?,            // 알람설정, Y, N -> null 인 값도 체크해야함.

        @SerializedName("RGSR_DTTM")
        val rgsrDttm: String?,

        @SerializedName("RGSR_DVSN_NM")
        val rgsrDvsnNm: String?,

        @SerializedName("RGSR_ID")
        val rgsrId: String?,

        @SerializedName("RGSR_PRFL_PHTG")
        val rgsrPrflPhtg: String?,  // 프로필 사진

        @SerializedName("RECURRENCE_DATA")
        val recurrenceData: ArrayList<RecurrenceData>? = null,

    ) : Serializable {
        // 서버에서 내려주지 않고 클라이언트가 설정하는 배경색값
        var bgColorCd: String = ""
    }

    /**
     * Attached file metadata. Every field is nullable, so any missing key arrives as null.
     * FILE_SIZE, WIDTH and HEIGHT are strings and must be converted before any arithmetic.
     */
    data class FileListItem(
        @SerializedName("FILE_SIZE")
        val fileSize: String?,

        @SerializedName("RGSN_DTTM")
        val rgsnDttm: String?,

        @SerializedName("ATCH_SRNO")
        val atchSrno: String?,

        @SerializedName("DRM_YN")
        val drmYn: String?,

        @SerializedName("STTS")
        val stts: String?,

        @SerializedName("THUM_IMG_PATH")
        val thumImgPath: String?,

        @SerializedName("WIDTH")
        val width: String?,

        @SerializedName("HEIGHT")
        val height: String?,

        @SerializedName("FILE_DOWN_URL")
        val fileDownUrl: String?,

        @SerializedName("VIEWER_URL")
        val viewerUrl: String?,

        @SerializedName("RGSR_NM")
        val rgsrNm: String?,

        @SerializedName("FILE_NM")
        val fileNm: String?,

        @SerializedName("EXPIRE_DTTM")
        val expireDttm: String?,

        @SerializedName("FILE_TYPE")
        val fileType: String?,

        @SerializedName("IMG_PATH")
        val imgPath: String?,

        @SerializedName("RAND_KEY")
        val randKey: String?,

        @SerializedName("DRM_MSG")
        val drmMsg: String?
    ) : Serializable

    /**
     * Attendee of a record. Email, ID, name and response are declared non-null, but PRFL_PHTG may
     * be absent.
     */
    data class AttendeeItem(
        @SerializedName("ATTENDEE_EMAIL")
        val attendeeEmail: String,

        @SerializedName("ATTENDEE_ID")
        val attendeeId: String,

        @SerializedName("ATTENDEE_NAME")
        val attendeeName: String,

        @SerializedName("ATTENDEE_RESPONSE")
        val attendeeResponse: String,

        @SerializedName("PRFL_PHTG")
        val prflPhtg: String?
    ) : Serializable

    /**
     * Uses eight of the same keys as CalendarRec, so the same JSON object can be read into either
     * class. This one omits attendees, files, body and recurrence.
     */
    data class SimpleCalendarRec(
        @SerializedName("OWNER")
        val owner: String?,
        @SerializedName("CALENDAR_ID")
        val calendarId: String?,
        @SerializedName("SUBJECT")
        val subject: String?,
        @SerializedName("START_DATE")
        val startDate: String?,
        @SerializedName("END_DATE")
        val endDate: String?,
        @SerializedName("ALL_DAY_YN")
        val allDayYn: String?,
        @SerializedName("LOCATION")
        val location: String?,
        @SerializedName("RECURRING_YN")
        val recurringYn: String?,

        ): Serializable

    /**
     * value repeats each constant's name, so a String such as CalendarRec.sensitivity can be
     * compared to value directly, e.g. "Private" matches Private.value.
     */
    enum class Sensitivity(val value: String) {
        Private("Private"),
        Normal("Normal"),
    }
}
