/*
 * Builds the Gson request body for the ACT_POST_CALENDAR_PLUS call, which registers a calendar
 * event along with nested records for attendees, recurrence, attachments and editor files. The
 * companion turns the app-side CalendarEventData attendees and repeat settings into these nested
 * lists. getAttendeeList copies ids one for one, and getRecurrenceSetting packs the numeric repeat
 * settings into a single all-string RecurrenceData record. Private helpers turn numbers into
 * English names and blank out the fields that the chosen repeat type does not use.
 */
package com.data.remote.dto.calendar

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.dayOfMonth
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.month
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class RequestActPostCalendarPlus(
    @SerializedName("USER_ID")
    val userId: String,              // 사용자 회원번호
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,            // 등록일시
    @SerializedName("USE_INTT_ID")
    val useInttId: String,           // 사용회사 ID
    @SerializedName("SUBJECT")
    val subject: String,             // 일정 제목
    @SerializedName("CALENDAR_USER_ID")
    val calendarUserId: String,      // 일정 주인 회원번호
    @SerializedName("BODY")
    val body: String,                // 일정 내용
    @SerializedName("LOCATION")
    val location: String,            // 일정 장소
    @SerializedName("START_DTTM")
    val startDttm: String,           // 일정 시작일
    @SerializedName("END_DTTM")
    val endDttm: String,             // 일정 종료일
    @SerializedName("ALL_DAY_YN")
    val allDayYn: String,            // 하루종일 여부 (Y/N)
    @SerializedName("PRIVATE_YN")
    val privateYn: String,           // 비공개 여부 (Y/N)
    @SerializedName("PRE_ALAM")
    val preAlam: String,             // 미리 알림
    @SerializedName("ATTENDENCE_REC")
    val attendenceRec: ArrayList<AttendeeInfo>,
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

){
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, copy and toString
     * ignore it. Gson still writes it under the plain key apiKey because it has no SerializedName.
     */
    val apiKey: String = "ACT_POST_CALENDAR_PLUS"

    /**
     * Every field is a string, including the numeric interval and count, because
     * getRecurrenceSetting fills each one with toString or a formatted timestamp.
     */
    data class RecurrenceData(
        @SerializedName("RECURRENCE_TYPE")
        val recurrenceType: String,  // 반복 타입(DAILY/WEEKLY/MONTHLY/YEARLY)
        @SerializedName("ITRT_VL")
        val itrtVl: String,          // 반복 주기값
        @SerializedName("DAY_OF_THE_WEEK")
        val dayOfTheWeek: String,    // 요일 값 (Sunday,Monday,...Saturday 쉼표 구분),해당없는 경우 ""
        @SerializedName("ITRT_CYCL")
        val itrtCycl: String,        // 반복 횟수
        @SerializedName("END_DTTM")
        val endDttm: String         // 반복 종료일
    )

    data class AttendeeInfo(
        @SerializedName("ATTENDENCE_ID")
        val attendenceId: String,                // 참석 대상자 회원번호
        @SerializedName("ATD_USE_INTT_ID")
        val atdUseInttId: String                 // 참석 대상자 사용회사 ID
    )

    /**
     * All fields are nullable, and nothing in this file builds these records. CommtEditorRec below
     * has the same shape except for the download URL.
     */
    data class CommtAtchRec(
        @SerializedName("FILE_IDNT_ID")
        val fileIdntId: String?,                // 파일 식별 ID
        @SerializedName("FILE_NM")
        val fileNm: String?,                    // 파일 이름
        @SerializedName("FILE_SIZE")
        val fileSize: String?,                  // 파일 크기
        @SerializedName("IMG_PATH")
        val imgPath: String?,                   // 이미지 경로
        @SerializedName("FILE_DOWN_URL")
        val fileDownloadUrl: String?,           // 파일 다운로드 경로
        @SerializedName("ATCH_SRNO")
        val atchSrno: String?,                  // 식별순번
        @SerializedName("RAND_KEY")
        val randKey: String?                    // 인증키
    )

    data class CommtEditorRec(
        @SerializedName("FILE_IDNT_ID")
        val fileIdntId: String?,                // 파일 식별 ID
        @SerializedName("FILE_NM")
        val fileNm: String?,                    // 파일 이름
        @SerializedName("FILE_SIZE")
        val fileSize: String?,                  // 파일 크기
        @SerializedName("IMG_PATH")
        val imgPath: String?,                   // 파일 이미지 경로
        @SerializedName("ATCH_SRNO")
        val atchSrno: String?,                  // 식별순번
        @SerializedName("RAND_KEY")
        val randKey: String?                    // 인증키


    )

    companion object {

        // Any value outside 1 to 4 gives an empty string, so a repeat type of 5 is still sent as a
        // record whose recurrenceType is "".
        private fun repeatTypeName(i: Int): String {
            return when (i) {
                1 -> "DAILY"
                2 -> "WEEKLY"
                3 -> "MONTHLY"
                4 -> "YEARLY"
                else -> ""
            }
        }

        // The numbering follows java.util.Calendar, where SUNDAY is 1 and SATURDAY is 7. An
        // unknown number keeps its slot as an empty name, so [2, 9] joins to "Monday,".
        private fun weekdayName(day: Int): String {
            return when (day) {
                1 -> "Sunday"
                2 -> "Monday"
                3 -> "Tuesday"
                4 -> "Wednesday"
                5 -> "Thursday"
                6 -> "Friday"
                7 -> "Saturday"
                else -> ""
            }
        }

        // 월간, 연간 반복일 때만 일자 반환
        private fun dayOfMonthText(calendar: Calendar, repeatType: Int): String {
            // Types 1 and 2 (daily, weekly) get "" because only monthly and yearly repeats are
            // pinned to a day of the month.
            return if (repeatType == 3 || repeatType == 4) calendar.dayOfMonth.toString() else ""
        }

        // 연간 반복일 때만 월 이름 반환
        private fun monthText(calendar: Calendar, repeatType: Int): String {
            var month = ""
            // Only the yearly type (4) fills in the month name, and every other type returns the
            // empty default.
            if (repeatType == 4) {
                // Adds 1 before matching, so a month of 0 gives January and 11 gives
                // December.
                month = when (calendar.month + 1) {
                    1 -> "January"
                    2 -> "February"
                    3 -> "March"
                    4 -> "April"
                    5 -> "May"
                    6 -> "June"
                    7 -> "July"
                    8 -> "August"
                    9 -> "September"
                    10 -> "October"
                    11 -> "November"
                    12 -> "December"
                    else -> ""
                }
            }
            return month
        }

        // Keeps the attendee order and any duplicates. An empty attendee list gives an empty
        // ArrayList, never null.
        fun getAttendeeList(data: CalendarEventData.Attendees) : ArrayList<AttendeeInfo> {
            return ArrayList<AttendeeInfo>().apply{
                data.attendees.forEach {
                    this.add(AttendeeInfo(
                        attendenceId = it.getUSER_ID(),
                        atdUseInttId = it.getUSE_INTT_ID()
                    ))

                }
            }
        }

        // Returns at most one record, built from the repeat settings and from the start calendar's
        // day and month.
        fun getRecurrenceSetting(data: CalendarEventData.Repeat, startCalendar: Calendar): ArrayList<RecurrenceData> {
            return when(data.repeatType) {
                // Returns an empty list rather than null when there is no repeat, so Gson writes
                // RECURRENCE_DATA as [].
                0 -> arrayListOf()   // 반복 없음
                else -> {
                    // Produces a 14-digit local-time stamp: year, month, day, hours (24-hour
                    // clock), minutes and seconds. It uses the device's default time zone and
                    // locale.
                    val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                    val dayOfMonth = dayOfMonthText(startCalendar, data.repeatType)
                    val monthName = monthText(startCalendar, data.repeatType)
                    // Used only as the fallback when no end date is set.
                    val startDate = sdf.format(startCalendar.timeInMillis)
                    // With a null end date, the recurrence end falls back to the start stamp. The
                    // series then ends on the first occurrence rather than being left open.
                    val endDate = data.endDate?.let {
                        sdf.format(it)
                    } ?: startDate
                    arrayListOf(
                        RecurrenceData(
                            recurrenceType = repeatTypeName(data.repeatType),
                            itrtVl = data.itrtVl.toString(),
                            dayOfTheWeek = data.dayOfWeeks.joinToString(",", transform = { weekdayName(it) }),
                            itrtCycl = data.itrtCycl.toString(),
                            endDttm = endDate
                        )
                    )
                }
            }
        }
    }
}
