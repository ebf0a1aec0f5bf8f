/*
 * Defines the Parcelable data model for calendar entries, where one CalendarItem carries a list of
 * CalendarRec records and each record nests attendee, file and recurrence lists. AttendeeItem
 * converts itself into a Participant, folding response words and numeric codes into one code set.
 * CalendarRec can be reduced to an immutable SimpleCalendarRec whose repeat fields are supplied by
 * the caller. Every field is text apart from one Boolean flag, so dates and Y/N flags are stored
 * as strings.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.data

import android.os.Parcelable
import com.brilalin.bizplay.collabo.participant.Participant
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so an instance can be created with no arguments, filled in and then
 * parcelled whole, including the nested lists.
 */
@Parcelize
data class CalendarItem(
    var bgColorCd : String = "",
    var colaboCommtSrno: String = "",
    var userId: String = "",
    var colaboSrno: String = "",
    var calendarRec: List<CalendarRec> = emptyList(),
    var rgsrNm: String = "",
) : Parcelable {

    /**
     * Several fields here, such as rgsrNm, bgColorCd, userId, colaboSrno and colaboCommtSrno, also
     * exist on the enclosing CalendarItem; they are separate copies and nothing in this class
     * keeps them in step.
     */
    @Parcelize
    data class CalendarRec(
        var allDayYn: String = "", //종일 사용여부 (Y,N)
        var attendeeList: List<AttendeeItem> = emptyList(),//참석자 목록
        var body: String = "",     //일정 내용
        var calendarId: String = "", //캘린더 아이디
        var endDate: String = "",  //종료일시
        var startDate: String = "",//시작일시
        var location: String = "", //장소
        var owner: String = "",    //소유자
        var ownerNm: String = "",  //소유자명
        var ownerColor: String = "",   //소유자색
        var subject: String = "", //제목
        var fileList: List<FileListItem> = emptyList(),
        var sensitivity: String = "",
        var reminderMinutes: String = "",
        var recurringYn: String = "",
        var rgsrCorpNm: String = "",
        var rgsrJbclNm: String = "",
        var rgsrNm: String = "",
        var rgsrDvsnCd: String = "",
        var reminderYn: String = "",
        var rgsrDttm: String = "",
        var rgsrDvsnNm: String = "",
        var rgsrId: String = "",
        var rgsrPrflPhtg: String = "",
        var recurrenceData: List<RecurrenceData> = emptyList(),
        var bgColorCd: String = "",
        var userId: String = "",
        var colaboSrno: String = "",
        var colaboCommtSrno: String = "",
        var vcSrno: String = "",
        var meetingId: String = "",
        var locationId: String = "",
     ) : Parcelable
    {
        // attendeeResponse may hold either a numeric code or a word, and toParticipant accepts
        // both forms.
        @Parcelize
        data class AttendeeItem(
            var attendeeEmail: String = "",
            var attendeeId: String = "",
            var attendeeName: String = "",
            var attendeeResponse: String = "",
            var prflPhtg: String = ""
        ) : Parcelable {
            /**
             * Builds a new Participant on each call, copying the photo, email, id and name through
             * its setters, then sets a normalised status.
             */
            fun toParticipant(): Participant {
                val participant = Participant()
                participant.setPRFL_PHTG(this@AttendeeItem.prflPhtg)
                participant.setEML(this@AttendeeItem.attendeeEmail)
                participant.setUSER_ID(this@AttendeeItem.attendeeId)
                participant.setFLNM(this@AttendeeItem.attendeeName)
                val status: String
                // Kotlin's uppercase() is locale-invariant, so matching ignores case: "accept" and
                // "1" both give "1", and "Tentative" gives "3"; empty or unknown values give "".
                status = when (this@AttendeeItem.attendeeResponse.uppercase()) {
                    "1", "ACCEPT" -> "1"    //참석
                    "2", "DECLINE" -> "2"   //불참석
                    "3", "TENTATIVE" -> "3" //미정
                    else -> ""
                }
                // The status is set even when it is empty, so an unmatched response overwrites the
                // Participant's status with "".
                participant.setSTATUS(status)
                return participant
            }
        }

        // Only isImageFile is a Boolean; sizes, dimensions and timestamps such as fileSize, width
        // and expireDttm are kept as raw strings.
        @Parcelize
        data class FileListItem(
            var fileSize: String = "",
            var rgsnDttm: String = "",
            var atchSrno: String = "",
            var atchUrl: String = "",
            var drmYn: String = "",
            var stts: String = "",
            var thumImgPath: String = "",
            var width: String = "",
            var height: String = "",
            var fileDownUrl: String = "",
            var viewerUrl: String = "",
            var rgsrNm: String = "",
            var fileNm: String = "",
            var expireDttm: String = "",
            var fileType: String = "",
            var imgPath: String = "",
            var randKey: String = "",
            var drmMsg: String = "",
            var isImageFile: Boolean = false,
        ) : Parcelable

        // neverEndYn uses the same Y/N string convention as the other flags; the repeat* fields
        // match the four repeat parameters of toSimpleCalendarRec but are not read by it.
        @Parcelize
        data class RecurrenceData(
            var recurrenceType: String = "", //반복종류
            var dayOfTheWeek: String = "",  //요일
            var dayOfMonth: String = "",    //매월
            var month: String = "",
            var itrtCycl: String = "",      //반복간격
            var itrtVl: String = "",        //반복값
            var startDttm: String = "",     //시작일시
            var endDttm: String = "",       //종료일
            var neverEndYn: String = "", //종료일시 여부(Y,N)
            var repeatId: String = "",
            var repeatDttm: String = "",
            var repeatStartDttm: String = "",
            var repeatEndDttm: String = "",
        ) : Parcelable

        // Unlike the other classes, its properties are nullable vals with no defaults, so every
        // value must be passed when it is constructed.
        @Parcelize
        data class SimpleCalendarRec(
            val owner: String?,
            val calendarId: String?,
            val subject: String?,
            val startDate: String?,
            val endDate: String?,
            val allDayYn: String?,
            val location: String?,
            val recurringYn: String?,
            val repeatId: String?,
            val repeatDttm: String?,
            val repeatStartDttm: String?,
            val repeatEndDttm: String?
        ) : Parcelable

        // Copies eight fields from this record and takes the four repeat values only from the
        // arguments, which default to null; for example, calling it with no arguments yields null
        // repeat fields even when recurrenceData is non-empty.
        fun toSimpleCalendarRec(
            repeatId: String? = null,
            repeatDttm: String? = null,
            repeatStartDttm: String? = null,
            repeatEndDttm: String? = null,
        ): SimpleCalendarRec {
            // Arguments are positional and every one is a String, so reordering them here would
            // still compile but would put values into the wrong properties.
            return SimpleCalendarRec(
                owner,
                calendarId,
                subject,
                startDate,
                endDate,
                allDayYn,
                location,
                recurringYn,
                repeatId,
                repeatDttm,
                repeatStartDttm,
                repeatEndDttm,
            )
        }
    }
}
