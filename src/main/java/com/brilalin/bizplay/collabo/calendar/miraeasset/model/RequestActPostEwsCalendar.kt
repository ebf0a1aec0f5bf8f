/*
 * Builds the Gson-serialized request body for posting a calendar event, with nested recurrence,
 * attendee and attachment entries and a fixed API key. Callers construct the top-level class
 * themselves, filling its three list fields with the companion helpers, which convert the matching
 * CalendarEventData parts. getRecurrenceSetting turns numeric repeat codes and a start Calendar
 * into the name strings and yyyyMMddHHmmss timestamps the request carries. A repeat type of 0
 * yields an empty recurrence list, and any other type yields exactly one entry.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.dayOfMonth
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.month
import com.brilalin.bizplay.collabo.participant.Participant
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Every value is sent as a String, including flags that take the form of Y/N text and the reminder
 * minutes, so callers must format numbers and flags before construction.
 */
data class RequestActPostEwsCalendar(

    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("SUBJECT")
    val subject: String,

    @SerializedName("BODY")
    val body: String,

    @SerializedName("LOCATION")
    val location: String,

    @SerializedName("START_DTTM")
    val startDttm: String,   // YYYYMMDDHHMMSS

    @SerializedName("END_DTTM")
    val endDttm: String,     // YYYYMMDDHHMMSS

    @SerializedName("ALL_DAY_YN")
    val allDayYn: String,

    @SerializedName("SENSITIVITY")
    val sensitivity: String,

    @SerializedName("REMINDER_YN")
    val reminderYn: String,

    @SerializedName("REMINDER_MINUTES")
    val reminderMinutes: String,

    @SerializedName("RECURRENCE_SETTING")
    val recurrenceSetting: ArrayList<RecurrenceSetting>,

    @SerializedName("ATTENDEE_LIST")
    val attendeeList: ArrayList<AttendeeEmail>,

    @SerializedName("FILE_LIST")
    val fileList: ArrayList<FileListItem>
) {
    /**
     * Declared outside the primary constructor, so the data-class equals, hashCode, copy and
     * toString ignore it, while Gson still writes it as a field with the same value on every
     * instance.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_POST_EWS_CALENDAR"

    /**
     * Built only by getRecurrenceSetting, where fields that do not apply to the chosen recurrence
     * type are left as empty strings rather than omitted.
     */
    data class RecurrenceSetting(

        @SerializedName("RECURRENCE_TYPE")
        val recurrenceType: String,

        @SerializedName("DAY_OF_THE_WEEK")
        val dayOfTheWeek: String,

        @SerializedName("DAY_OF_MONTH")
        val dayOfMonth: String,

        @SerializedName("MONTH")
        val month: String,

        @SerializedName("ITRT_CYCL")
        val itrtCycl: String,

        @SerializedName("ITRT_VL")
        val itrtVl: String,

        @SerializedName("START_DTTM")
        val startDttm: String,  // YYYYMMDDHHMMSS

        @SerializedName("END_DTTM")
        val endDttm: String,    // YYYYMMDDHHMMSS

        @SerializedName("NEVER_END_YN")
        val neverEndYn: String
    )

    data class AttendeeEmail(
        @SerializedName("ATTENDEE_EMAIL")
        val attendeeEmail: String
    )

    /**
     * Fields with an empty-string default are those getFileList does not pass, so a newly built
     * item sends "" for them unless a caller supplies values.
     */
    data class FileListItem(
        @SerializedName("FILE_SIZE")
        val fileSize: String?,

        @SerializedName("RGSN_DTTM")    // 새로 등록할 때는 안씀
        val rgsnDttm: String? = "",

        @SerializedName("ATCH_SRNO")
        val atchSrno: String?,

        @SerializedName("DRM_YN")
        val drmYn: String? = "",

        @SerializedName("STTS")
        val stts: String? = "",

        @SerializedName("THUM_IMG_PATH")    // 등록시 사용되지 않음
        val thumImgPath: String? = "",

        @SerializedName("WIDTH")    // 등록시 사용되지 않음
        val width: String? = "",

        @SerializedName("HEIGHT")    // 등록시 사용되지 않음
        val height: String? = "",

        @SerializedName("FILE_DOWN_URL")    // 파일 다운로드 URL
        val fileDownUrl: String?,

        @SerializedName("VIEWER_URL")    // 파일 상세 뷰 URL
        val viewerUrl: String?,

        @SerializedName("RGSR_NM")    // 등록자 이름
        val rgsrNm: String? = "",

        @SerializedName("FILE_NM")    // 파일 이름
        val fileNm: String?,

        @SerializedName("EXPIRE_DTTM")
        val expireDttm: String? = "",

        @SerializedName("FILE_TYPE")
        val fileType: String? = "",

        @SerializedName("IMG_PATH")    // 등록시 필요 없음
        val imgPath: String? = "",

        @SerializedName("RAND_KEY")
        val randKey: String?,

        @SerializedName("DRM_MSG")
        val drmMsg: String? = ""
    )

    companion object {

        /**
         * Produces one entry per attendee in the source order. A null email becomes an empty
         * string, so the entry is kept rather than dropped, and no attendees gives an empty list.
         */
        fun getAttendeeList(
            data : CalendarEventData.Attendees
        ) : ArrayList<AttendeeEmail> {
            val attendeeList = ArrayList<AttendeeEmail>()
            data.attendees.forEach {
                attendeeList.add(AttendeeEmail(it.eml.orEmpty()))
            }
            return attendeeList
        }

        /**
         * Copies seven attachment fields one-for-one, taking FILE_TYPE from the file's MIME type.
         * The remaining fields keep their defaults, and an empty source list gives an empty
         * result.
         */
        fun getFileList(
            data : CalendarEventData.AttachedFiles
        ) : ArrayList<FileListItem> {
            val fileList = ArrayList<FileListItem>()
            data.attachedFiles.forEach {
                val fileSize = it.FILE_SIZE
                val atchSrno = it.ATCH_SRNO
                val randKey = it.RAND_KEY
                val fileType = it.fileMimeType
                val fileNm = it.FILE_NAME
                val fileDownloadUrl = it.FILE_DOWNLOAD_URL
                val viewerUrl = it.VIEWER_URL
                val fileItem = FileListItem(
                    fileSize = fileSize,
                    atchSrno = atchSrno,
                    fileDownUrl = fileDownloadUrl,
                    viewerUrl = viewerUrl,
                    fileNm = fileNm,
                    fileType = fileType,
                    randKey = randKey
                )
                fileList.add(fileItem)
            }
            return fileList
        }

        /**
         * The start time always comes from startCalendar, while the end time comes from the repeat
         * data when present.
         */
        fun getRecurrenceSetting(
            data : CalendarEventData.Repeat,
            startCalendar  : Calendar
        ) : ArrayList<RecurrenceSetting> {
            // With no repetition, an empty list is sent instead of a setting whose values are
            // blank.
            if(data.repeatType == 0) {
                return ArrayList() // 반복안할 시 리스트 비워서 return
            }
            val locale = Locale.getDefault()
            // Matches the yyyyMMddHHmmss layout of the timestamp fields. The format uses the
            // default locale and the formatter's default time zone, so the same instant can render
            // differently on devices set to different zones.
            val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", locale)

            val dayOfMonth = dayOfMonthText(startCalendar, data.repeatType)
            val month = monthName(startCalendar, data.repeatType)
            val startTime = dateFormat.format(startCalendar.timeInMillis)
            // endDate is read as epoch milliseconds. When it is null, endDttm repeats the start
            // time, so a start of 20240105093000 gives the same string for both fields.
            val endTime = data.endDate?.let {
                dateFormat.format(it.toLong())
            } ?: startTime

            val recurrenceSetting = RecurrenceSetting(
                recurrenceType =  repeatTypeName(data.repeatType),
                dayOfTheWeek = data.dayOfWeeks.joinToString(",", transform = ::dayOfWeekName),
                dayOfMonth = dayOfMonth,
                month = month,
                itrtCycl = data.itrtCycl.toString(),
                itrtVl = data.itrtVl.toString(),
                startDttm = startTime,
                endDttm =  endTime,
                neverEndYn = if(data.endDateType == 0) "Y" else "N"
            )

            return arrayListOf(recurrenceSetting)
        }

        /**
         * Expects java.util.Calendar weekday constants (SUNDAY = 1 through SATURDAY = 7), and any
         * other value maps to "".
         */
        private fun dayOfWeekName(dayOfWeek: Int) = when (dayOfWeek) {
            Calendar.SUNDAY -> "Sunday"
            Calendar.MONDAY -> "Monday"
            Calendar.TUESDAY -> "Tuesday"
            Calendar.WEDNESDAY -> "Wednesday"
            Calendar.THURSDAY -> "Thursday"
            Calendar.FRIDAY -> "Friday"
            Calendar.SATURDAY -> "Saturday"
            else -> ""
        }

        /**
         * Codes 1 to 4 map to the recurrence names. Any other code yields "", and 0 never reaches
         * here because getRecurrenceSetting returns early for it.
         */
        private fun repeatTypeName(repeatType: Int): String {

            return when {
                repeatType == 1 -> "DAILY"
                repeatType == 2 -> "WEEKLY"
                repeatType == 3 -> "MONTHLY"
                repeatType == 4 -> "YEARLY"
                else -> ""
            }

        }

        /**
         * Only MONTHLY (3) and YEARLY (4) carry a day of month. For example, a start on the 15th
         * gives "15", while DAILY or WEEKLY gives "".
         */
        private fun dayOfMonthText(startCal : Calendar, repeatType: Int): String {
            var resultText = ""
            if (repeatType == 3 || repeatType == 4)
                resultText = startCal.dayOfMonth.toString()
            return resultText

        }

        private fun monthName(startCal : Calendar, repeatType: Int): String {
            var resultText = ""
            if (repeatType == 4)
                // The +1 treats month as zero-based, so 0 maps to "January". The name is
                // filled only for YEARLY (4).
                when (startCal.month + 1) {
                    1 -> resultText = "January"
                    2 -> resultText = "February"
                    3 -> resultText = "March"
                    4 -> resultText = "April"
                    5 -> resultText = "May"
                    6 -> resultText = "June"
                    7 -> resultText = "July"
                    8 -> resultText = "August"
                    9 -> resultText = "September"
                    10 -> resultText = "October"
                    11 -> resultText = "November"
                    12 -> resultText = "December"
                }
            // When the adjusted month falls outside 1 to 12, no branch matches and the empty
            // string is returned, the same as for non-yearly types.
            return resultText
        }
    }
}
