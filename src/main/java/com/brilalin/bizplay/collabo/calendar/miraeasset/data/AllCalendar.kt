/*
 * Defines the event models for three calendar back ends and converts them into request objects for
 * creating or updating an event. Input arrives as CalendarEventData pieces, which the companion
 * builders turn into attendee lists, recurrence records and FileListItem lists; a caller places
 * these in a CommonCalendar plus one back-end model (EwsCalendar, CalendarPlus or FlowCalendar)
 * inside a CalendarItem. toCalendarType picks calendarType from Conf flags, and isNullCalendarItem
 * checks that the model matching that type is present. The extension functions at the end read a
 * CalendarItem and build the request, dereferencing the models with !!, so a missing model throws
 * NullPointerException instead of producing a partial request. Where a mapper splits files,
 * isUploadTypeImage decides whether each file becomes an image/editor record or an attachment
 * record.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.data

import com.ui.util.FileSecurityUtil
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.dayOfMonth
import com.brilalin.bizplay.collabo.calendar.miraeasset.util.month
import com.brilalin.bizplay.collabo.content.template.vote.FileRec
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.data.remote.dto.calendar.RequestActPostCalendarPlus
import com.data.remote.dto.calendar.RequestActUpdateCalendarPlus
import com.brilalin.bizplay.collabo.calendar.flow.model.RequestColabo2CommtC101
import com.brilalin.bizplay.collabo.calendar.flow.model.RequestColabo2CommtU101
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActPostEwsCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActUpdateEwsCalendar
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toNetworkValue
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toOpenRange

/**
 * Root of the calendar model types. ResponseData, CalendarItem, CommonCalendar, the three back-end
 * models and FileListItem extend it. FileAttachItem, ImageAttachItem, the nested records and
 * CalendarType do not, so a when over AllCalendar covers only the former.
 */
sealed class AllCalendar {

    /**
     * Result of a create or update call. Every field defaults to an empty value, so a response
     * with missing fields still builds. Content is therefore tested, for example through
     * ResultPostData.isNotNull, rather than by checking for null.
     */
    data class ResponseData(
        val apiKey: String = "",
        val resultCd: String = "",
        val resultMsg: String = "",
        val resultPostData: ResultPostData = ResultPostData(),
        val calendarId: String = "",
    ) : AllCalendar() {
        /**
         * Serial numbers of the posted item; both default to "".
         */
        data class ResultPostData(
            val colaboSrno: String = "",
            val colaboCommtSrno: String = ""
        ) {
            /**
             * Returns true only when both serial numbers are non-empty. For example, colaboSrno
             * "12" with colaboCommtSrno "" gives false. It tests for emptiness because the fields
             * are non-null strings that default to "".
             */
            fun isNotNull() = colaboSrno.isNotEmpty() && colaboCommtSrno.isNotEmpty()
        }
    }

    /**
     * Wraps one event. commonCalendar holds the fields every back end shares, and calendarType, a
     * CalendarType constant, names the back-end model that goes with it. isNullCalendarItem
     * inspects only that model, so the other two may stay null.
     */
    data class CalendarItem(
        val calendarType: Int,
        val commonCalendar: CommonCalendar?,
        val ewsCalendar: EwsCalendar?,
        val calendarPlus: CalendarPlus?,
        val flowCalendar: FlowCalendar?
    ) : AllCalendar() {

        fun isNullCalendarItem(): Boolean {
            // Trace: calendarType 2 with calendarPlus null gives true. calendarType 1 with
            // commonCalendar and ewsCalendar set gives false, whatever calendarPlus or
            // flowCalendar hold.
            return when(calendarType) {
                CalendarType.EWS_CALENDAR -> {
                    commonCalendar == null || ewsCalendar == null
                }
                CalendarType.CALENDAR_PLUS -> {
                    commonCalendar == null || calendarPlus == null
                }
                CalendarType.FLOW_CALENDAR -> {
                    commonCalendar == null || flowCalendar == null
                }
                else -> {
                    // NONE (0) and any unknown type count as null, so such an item never passes
                    // isNotNullCalendarItem.
                    true
                }
            }
        }

        /**
         * Negation of isNullCalendarItem. True means commonCalendar and the model matching
         * calendarType are both non-null.
         */
        fun isNotNullCalendarItem(): Boolean {
            return isNullCalendarItem().not()
        }

    }

    /**
     * Fields shared by all three back ends, all kept as strings; startDttm and endDttm are copied
     * into the requests as given. vcSrno defaults to "0", while the other strings default to "".
     * The mappers in this file read fileList and split it by isUploadTypeImage where needed; they
     * do not read commtAtchRec or commtEditorRec.
     */
    data class CommonCalendar(
        val userId: String = "",
        val rgsnDttm: String = "",
        val useInttId: String = "",
        val allDayYn: String = "",
        val subject: String = "",
        val body: String = "",
        val location: String = "",
        val startDttm: String = "",
        val endDttm: String = "",
        val fileList : ArrayList<FileListItem> = arrayListOf(),
        val commtAtchRec: ArrayList<FileAttachItem> = arrayListOf(),
        val commtEditorRec: ArrayList<ImageAttachItem> = arrayListOf(),
        val vcSrno: String = "0",
        val meetingKey: String = ""
    ) : AllCalendar()

    /**
     * Holds the fields only the EwsCalendar mappers read. recurrenceSetting has zero or one entry
     * when built by getEwsRecurrenceSetting, and attendees are identified by email alone.
     * calendarId and recurrenceUpdateYn are read by the update mapper, not the post mapper.
     */
    data class EwsCalendar(
        val calendarId: String = "",
        val sensitivity: String = "",
        val reminderYn: String = "",
        val reminderMinutes: String = "",
        val recurrenceUpdateYn: String = "",
        val calendarUserId: String = "",
        val recurrenceSetting: ArrayList<RecurrenceSetting> = arrayListOf(),
        val attendeeList: ArrayList<AttendeeEmail> = arrayListOf()
    ) : AllCalendar() {

        /**
         * Builders that turn CalendarEventData pieces into EwsCalendar lists; each call returns a
         * new list.
         */
        companion object {

            /**
             * Creates one AttendeeEmail per entry of data.attendees, in the same order, and keeps
             * duplicates. An attendee whose getEML() gives null is sent with an empty email.
             * deleteAttendees and insertAttendees are not read, so the result is always the full
             * attendee set.
             */
            fun getEwsAttendeeList(data: CalendarEventData.Attendees): ArrayList<AttendeeEmail> {
                val attendeeList = arrayListOf<AttendeeEmail>()
                data.attendees.forEach { attendee ->
                    attendeeList.add(
                        AttendeeEmail(
                            attendeeEmail = attendee.getEML() ?: ""
                        )
                    )
                }
                return attendeeList
            }

            /**
             * Returns an empty list when there is no repeat, otherwise one RecurrenceSetting.
             * Unlike the CalendarPlus and flow builders, it also fills dayOfMonth, month and
             * neverEndYn and keeps a start stamp. startCalendar is the event start; it supplies
             * both that stamp and the day or month text.
             */
            fun getEwsRecurrenceSetting(data: CalendarEventData.Repeat, startCalendar: Calendar): ArrayList<RecurrenceSetting> {
                // repeatType 0 means no repeat, so an empty list is returned rather than a setting
                // with blank names.
                if (data.repeatType == 0) return arrayListOf()
                // Stamps are fourteen digits, year through second with no separators, in the
                // device's default locale. The formatter is created anew on each call.
                val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                // startDttm also stands in for endDttm when no end date is given.
                val startDttm = sdf.format(startCalendar.timeInMillis)
                // Trace: repeatType 2, dayOfWeeks [2, 4], endDateType 0 and endDate null give
                // recurrenceType "WEEKLY" and dayOfTheWeek "Monday,Wednesday". dayOfMonth and
                // month are "", endDttm equals startDttm, and neverEndYn is "Y". Any endDateType
                // other than 0 gives "N". itrtCycl and itrtVl are sent as decimal text.
                return arrayListOf(
                    RecurrenceSetting(
                        recurrenceType = getRepeatTypeName(data.repeatType),
                        dayOfTheWeek = data.dayOfWeeks.joinToString(",") { getWeekdayName(it) },
                        dayOfMonth = dayOfMonthText(startCalendar, data.repeatType),
                        month = monthNameText(startCalendar, data.repeatType),
                        startDttm = startDttm,
                        endDttm = data.endDate?.let { sdf.format(it) } ?: startDttm,
                        itrtCycl = data.itrtCycl.toString(),
                        itrtVl = data.itrtVl.toString(),
                        neverEndYn = if (data.endDateType == 0) "Y" else "N"
                    )
                )
            }

            /**
             * Codes 1 to 7 map Sunday through Saturday, the same numbering as java.util.Calendar's
             * DAY_OF_WEEK. Other codes give "", and joinToString keeps the blank, so [2, 9]
             * becomes "Monday,".
             */
            private fun getWeekdayName(code: Int): String {
                return when (code) {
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

            /**
             * Codes 1 to 4 name the repeat unit, and 0 is handled before this is called. Any other
             * code gives "", yet a setting is still produced.
             */
            private fun getRepeatTypeName(repeatType: Int): String {
                return when (repeatType) {
                    1 -> "DAILY"
                    2 -> "WEEKLY"
                    3 -> "MONTHLY"
                    4 -> "YEARLY"
                    else -> ""
                }
            }

            // Only monthly (3) and yearly (4) repeats carry the day of month
            private fun dayOfMonthText(cal: Calendar, repeatType: Int): String {
                return if (repeatType == 3 || repeatType == 4) {
                    // For example, a start on the 15th gives "15"; all other repeat types send "".
                    cal.dayOfMonth.toString()
                } else ""
            }

            // Only yearly (4) repeats carry the month name
            private fun monthNameText(cal: Calendar, repeatType: Int): String {
                return if (repeatType == 4) {
                    // The month value is shifted by one before lookup, so 0 maps to January and 11
                    // to December. A value outside that range gives "".
                    when (cal.month + 1) {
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
                } else ""
            }
        }

        /**
         * Recurrence fields with numbers carried as text. They are copied field by field into the
         * RecurrenceSetting of RequestActPostEwsCalendar and RequestActUpdateEwsCalendar.
         */
        data class RecurrenceSetting(
            val recurrenceType: String = "",
            val dayOfTheWeek: String = "",
            val dayOfMonth: String = "",
            val month: String = "",
            val itrtCycl: String = "",
            val itrtVl: String = "",
            val startDttm: String = "",
            val endDttm: String = "",
            val neverEndYn: String = ""
        )

        /**
         * Attendee identified only by email; the email is "" when the source had none.
         */
        data class AttendeeEmail(
            val attendeeEmail: String = ""
        )
    }

    /**
     * Model for the CalendarPlus back end. The post mapper sends attendenceRec, while the update
     * mapper sends insertAttendenceRec and deleteAttendenceRec instead. A null recurrenceData
     * means no repeat and becomes an empty recurrence list in both requests.
     */
    data class CalendarPlus(
        val calendarId: String = "",
        val privateYn: String = "",
        val preAlarm: String = "",
        val calendarUserId: String = "",
        val recurrenceUpdateYn: String = "",
        val attendenceRec: ArrayList<AttendeeInfo> = arrayListOf(),
        val insertAttendenceRec: ArrayList<AttendeeInfo> = arrayListOf(),
        val deleteAttendenceRec: ArrayList<AttendeeInfo> = arrayListOf(),
        val recurrenceData: RecurrenceData? = null
    ) : AllCalendar() {

        /**
         * Builders from CalendarEventData into CalendarPlus fields. The three attendee builders
         * differ only in which source list they read.
         */
        companion object {

            /**
             * Builds the full attendee list from data.attendees, keeping order and duplicates.
             * Each entry keeps only the user id and the getUSE_INTT_ID() value.
             */
            fun getCalendarPlusAttendeeList(data: CalendarEventData.Attendees): ArrayList<AttendeeInfo> {
                val attendeeList = arrayListOf<AttendeeInfo>()
                data.attendees.forEach { attendee ->
                    attendeeList.add(
                        AttendeeInfo(
                            attendenceId = attendee.getUSER_ID(),
                            atdUseInttId = attendee.getUSE_INTT_ID()
                        )
                    )
                }
                return attendeeList
            }

            /**
             * Reads data.deleteAttendees. Its shape matches deleteAttendenceRec, which
             * toRequestActUpdateCalendarPlus sends as deleteAtdRec.
             */
            fun getCalendarPlusDeleteAttendeeList(data: CalendarEventData.Attendees): ArrayList<AttendeeInfo> {
                val deleteAttendeeList = arrayListOf<AttendeeInfo>()
                data.deleteAttendees.forEach { attendee ->
                    deleteAttendeeList.add(
                        AttendeeInfo(
                            attendenceId = attendee.getUSER_ID(),
                            atdUseInttId = attendee.getUSE_INTT_ID()
                        )
                    )
                }
                return deleteAttendeeList
            }

            /**
             * Reads data.insertAttendees. Its shape matches insertAttendenceRec, which
             * toRequestActUpdateCalendarPlus sends as insertAtdRec.
             */
            fun getCalendarPlusInsertAttendeeList(data: CalendarEventData.Attendees): ArrayList<AttendeeInfo> {
                val insertAttendeeList = arrayListOf<AttendeeInfo>()
                data.insertAttendees.forEach { attendee ->
                    insertAttendeeList.add(
                        AttendeeInfo(
                            attendenceId = attendee.getUSER_ID(),
                            atdUseInttId = attendee.getUSE_INTT_ID()
                        )
                    )
                }
                return insertAttendeeList
            }

            /**
             * Returns null when there is no repeat, and the mappers turn that into an empty
             * recurrence list. Unlike the EWS builder, it produces no dayOfMonth, month or
             * neverEndYn; the end is encoded in endDttm alone. repeatId and repeatDttm are passed
             * through unchanged.
             */
            fun getCalendarPlusRecurrenceData(data: CalendarEventData.Repeat, startCalendar: Calendar): RecurrenceData? {
                if (data.repeatType == 0) return null
                val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                // Used only as the fallback end when end type 2 has no endDate.
                val startDttm = sdf.format(startCalendar.timeInMillis)
                // Only end type 2 ends on a date; the other end types send "-1"
                val endDttm = when (data.endDateType) {
                    // Trace: endDateType 2 with an endDate gives that date's fourteen-digit stamp.
                    // endDateType 2 with endDate null gives the start stamp. endDateType 0 or 1
                    // gives "-1".
                    2 -> data.endDate?.let { sdf.format(it) } ?: startDttm
                    else -> "-1"
                }
                // itrtCycl and itrtVl are sent for every end type. The flow builder differs: it
                // blanks itrtCycl unless endDateType is 1.
                return RecurrenceData(
                    dayOfTheWeek = data.dayOfWeeks.joinToString(",") { getWeekdayName(it) },
                    endDttm = endDttm,
                    itrtCycl = data.itrtCycl.toString(),
                    recurrenceType = getRepeatTypeName(data.repeatType),
                    itrtvl = data.itrtVl.toString(),
                    repeatId = data.repeatId,
                    repeatDttm = data.repeatDttm
                )
            }

            /**
             * Same weekday table as the EwsCalendar and FlowCalendar helpers. Each companion keeps
             * its own private copy, so a change to the names must be made in all three.
             */
            private fun getWeekdayName(code: Int): String {
                return when (code) {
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

            /**
             * Same repeat-type table as in the other two companions; an unknown code yields "".
             */
            private fun getRepeatTypeName(repeatType: Int): String {
                return when (repeatType) {
                    1 -> "DAILY"
                    2 -> "WEEKLY"
                    3 -> "MONTHLY"
                    4 -> "YEARLY"
                    else -> ""
                }
            }
        }

        /**
         * Attendee in the form the CalendarPlus requests take: a user id plus the getUSE_INTT_ID()
         * value.
         */
        data class AttendeeInfo(
            val attendenceId: String = "",
            val atdUseInttId: String = ""
        )

        /**
         * Stores the interval as itrtvl in lower case; the mappers copy it into the request field
         * itrtVl. The post mapper drops repeatId and repeatDttm, while the update mapper sends
         * them.
         */
        data class RecurrenceData(
            val recurrenceType: String = "",
            val itrtvl: String = "",
            val dayOfTheWeek: String = "",
            val itrtCycl: String = "",
            val endDttm: String = "",
            val repeatId: String = "",
            val repeatDttm: String = ""
        )

    }

    /**
     * Model for the flow back end. rangeType is passed through toOpenRange().toNetworkValue()
     * before sending, and schedRec holds the schedule itself. colaboCommtSrno and repeatSingleYn
     * are read only by the update mapper.
     */
    data class FlowCalendar(
        val colaboSrno: String = "",
        val colaboCommtSrno: String = "",
        val rangeType: String = "",
        val repeatSingleYn: String = "",
        val schedRec: ScheduleItem = ScheduleItem()
    ) : AllCalendar() {

        /**
         * Builders from CalendarEventData into ScheduleItem lists and recurrence. Flow attendees
         * carry a profile photo, name and status besides the id.
         */
        companion object {

            /**
             * Builds the full attendee list in source order. Its shape matches attendenceRec,
             * which the create mapper sends.
             */
            fun getFlowCalendarAttendeeList(data: CalendarEventData.Attendees): ArrayList<ScheduleItem.AttendenceItem> {
                val attendeeList = arrayListOf<ScheduleItem.AttendenceItem>()
                data.attendees.forEach { attendee ->
                    attendeeList.add(
                        ScheduleItem.AttendenceItem(
                            attendenceId = attendee.getUSER_ID(),
                            prflPhtg = attendee.getPRFL_PHTG(),
                            attendenceNm = attendee.getFLNM(),
                            status = attendee.getSTATUS()
                        )
                    )
                }
                return attendeeList
            }

            /**
             * Reads data.deleteAttendees. Its shape matches ScheduleItem.deleteAtdRec, which the
             * update mapper sends.
             */
            fun getFlowCalendarDeleteAttendeeList(data: CalendarEventData.Attendees): ArrayList<ScheduleItem.AttendenceItem> {
                val deleteAttendeeList = arrayListOf<ScheduleItem.AttendenceItem>()
                data.deleteAttendees.forEach { attendee ->
                    deleteAttendeeList.add(
                        ScheduleItem.AttendenceItem(
                            attendenceId = attendee.getUSER_ID(),
                            prflPhtg = attendee.getPRFL_PHTG(),
                            attendenceNm = attendee.getFLNM(),
                            status = attendee.getSTATUS()
                        )
                    )
                }
                return deleteAttendeeList
            }

            /**
             * Reads data.insertAttendees. Its shape matches ScheduleItem.insertAtdRec, which the
             * update mapper sends.
             */
            fun getFlowCalendarInsertAttendeeList(data: CalendarEventData.Attendees): ArrayList<ScheduleItem.AttendenceItem> {
                val insertAttendeeList = arrayListOf<ScheduleItem.AttendenceItem>()
                data.insertAttendees.forEach { attendee ->
                    insertAttendeeList.add(
                        ScheduleItem.AttendenceItem(
                            attendenceId = attendee.getUSER_ID(),
                            prflPhtg = attendee.getPRFL_PHTG(),
                            attendenceNm = attendee.getFLNM(),
                            status = attendee.getSTATUS()
                        )
                    )
                }
                return insertAttendeeList
            }

            /**
             * Returns null when there is no repeat. The end type decides which of endDttm and
             * itrtCycl is filled; the other is sent as "".
             */
            fun getFlowCalendarRecurrenceData(data: CalendarEventData.Repeat, startCalendar: Calendar): ScheduleItem.RecurrenceData? {
                if (data.repeatType == 0) return null
                val sdf = SimpleDateFormat("yyyyMMddHHmmss",Locale.getDefault())
                val startDttm = sdf.format(startCalendar.timeInMillis)
                // Computed the same way as in the CalendarPlus builder. The "-1" branch never
                // reaches the result, because any end type other than 2 replaces endDttm with ""
                // below.
                val endDttm = when (data.endDateType) {
                    2 -> data.endDate?.let { sdf.format(it) } ?: startDttm
                    else -> "-1"
                }
                // Trace: endDateType 1 with itrtCycl 5 gives itrtCycl "5" and endDttm "".
                // endDateType 2 gives the end stamp (or the start stamp when endDate is null) and
                // itrtCycl "". endDateType 0 gives "" for both. itrtVl is sent in every case.
                return ScheduleItem.RecurrenceData(
                    recurrenceType = getRepeatTypeName(data.repeatType),
                    // Only end type 2 sends an end date; the others send it empty
                    endDttm = if (data.endDateType == 2) endDttm else "",
                    itrtVl = data.itrtVl.toString(),
                    dayOfTheWeek = data.dayOfWeeks.joinToString(",") { getWeekdayName(it) },
                    itrtCycl = if (data.endDateType == 1) data.itrtCycl.toString() else "",
                    repeatId = data.repeatId,
                    repeatDttm = data.repeatDttm
                )
            }

            /**
             * Third private copy of the weekday table; codes outside 1 to 7 give "".
             */
            private fun getWeekdayName(code: Int): String {
                return when (code) {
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

            /**
             * Third private copy of the repeat-type table; codes outside 1 to 4 give "".
             */
            private fun getRepeatTypeName(repeatType: Int): String {
                return when (repeatType) {
                    1 -> "DAILY"
                    2 -> "WEEKLY"
                    3 -> "MONTHLY"
                    4 -> "YEARLY"
                    else -> ""
                }
            }
        }

        /**
         * Schedule part of a flow item. attendenceRec is sent on create, and insertAtdRec and
         * deleteAtdRec on update. The flow mappers send place and memo but not location, and only
         * the update mapper sends meetingKey.
         */
        data class ScheduleItem(
            val ttl: String = "",
            val allDayYn: String = "",
            val startDttm: String = "",
            val finishDttm: String = "",
            val place: String = "",
            val location: String = "",
            val memo: String = "",
            val preAlarm: String = "",
            val vcSrno: String = "",
            val meetingKey: String = "",
            val recurrenceData: RecurrenceData? = null,
            val attendenceRec: ArrayList<AttendenceItem> = arrayListOf(),
            val insertAtdRec: ArrayList<AttendenceItem> = arrayListOf(),
            val deleteAtdRec: ArrayList<AttendenceItem> = arrayListOf()
        ) {

            /**
             * Attendee in the form the flow requests take; the mappers copy it field by field.
             */
            data class AttendenceItem(
                val attendenceId: String = "",
                val prflPhtg: String = "",
                val attendenceNm: String = "",
                val status: String = ""
            )

            /**
             * Flow recurrence record. The create mapper sends recurrenceType, itrtVl,
             * dayOfTheWeek, itrtCycl and endDttm. The update mapper sends repeatId, repeatDttm,
             * endDttm and itrtCycl.
             */
            data class RecurrenceData(
                val recurrenceType: String = "",
                val itrtVl: String = "",
                val dayOfTheWeek: String = "",
                val itrtCycl: String = "",
                val endDttm: String = "",
                val repeatId: String = "",
                val repeatDttm: String = ""
            )

        }
    }

    /**
     * The single file shape every mapper reads. In the split mappers, isUploadTypeImage sends a
     * file to the image/editor records instead of the attachment records. The EWS mappers send
     * every file with no split. Only the fields a builder sets carry values; the rest stay "".
     */
    data class FileListItem(
        val fileIdntId: String = "",
        val fileSize: String = "",
        val rgsnDttm: String = "",
        val atchSrno: String = "",
        val atchUrl: String = "",
        val drmYn: String = "",
        val stts: String = "",
        val thumImgPath: String = "",
        val width: String = "",
        val height: String = "",
        val fileDownUrl: String = "",
        val viewerUrl: String = "",
        val rgsrNm: String = "",
        val fileNm: String = "",
        val expireDttm: String = "",
        val fileType: String = "",
        val imgPath: String = "",
        val randKey: String = "",
        val drmMsg: String = "",
        val isUploadTypeImage: Boolean = false
    ) : AllCalendar()

    /**
     * Attachment record held in CommonCalendar.commtAtchRec. It is a plain data class, not an
     * AllCalendar subtype.
     */
    data class FileAttachItem(
        val fileIdntId: String = "",
        val fileNm: String = "",
        val fileSize: String = "",
        val imgPath: String = "",
        val atchSrno: String = "",
        val atchUrl: String = "",
        val randKey: String = ""
    )

    /**
     * Same fields as FileAttachItem, used for editor images in commtEditorRec; it also sits
     * outside the sealed hierarchy.
     */
    data class ImageAttachItem(
        val fileIdntId: String = "",
        val fileNm: String = "",
        val fileSize: String = "",
        val imgPath: String = "",
        val atchSrno: String = "",
        val atchUrl: String = "",
        val randKey: String = ""
    )

    /**
     * Values for calendarType; NONE makes isNullCalendarItem return true.
     */
    object CalendarType {
        const val NONE = 0
        const val EWS_CALENDAR = 1
        const val CALENDAR_PLUS = 2
        const val FLOW_CALENDAR = 3
    }

    companion object {
        /**
         * The flags are checked in order, so when the first flag is set the result is EWS_CALENDAR
         * even if the second is also set. Trace: first flag off, second on and
         * isFromProjectCalendar true gives FLOW_CALENDAR (3); with false it gives CALENDAR_PLUS
         * (2). Both flags off gives NONE (0), whatever the argument.
         */
        fun toCalendarType(isFromProjectCalendar: Boolean): Int {
            return when {
                Conf.IS_MIRAE_ASSET -> CalendarType.EWS_CALENDAR
                Conf.IS_KRX -> if (isFromProjectCalendar) CalendarType.FLOW_CALENDAR else CalendarType.CALENDAR_PLUS
                else -> CalendarType.NONE
            }
        }

        /**
         * Converts each attached file into a FileListItem, in order, turning null fields into "".
         * The ATCH_SRNO and RAND_KEY values go through FileSecurityUtil.parseAtchSrnoWithRandKey
         * together, and the pair it returns replaces both.
         */
        fun getCommonFileList(data: CalendarEventData.AttachedFiles): ArrayList<FileListItem> {
            val fileList = arrayListOf<FileListItem>()
            data.attachedFiles.forEach {
                // Writes one log line per file; the result does not depend on it.
                PrintLog.printErrorLog(
                    "DEV",
                    "getCommonFileList :: AllCalendar >> " + "atchSrno=${it.ATCH_SRNO} " + "fileDownUrl=${it.FILE_DOWNLOAD_URL} " + "// imgPath=${it.fileUri} " + "// atchUrl=${it.ATCH_URL}"
                )

                // Nulls become "" before the call, so it always receives two non-null strings. The
                // returned pair is destructured into atchSrno and randKey.
                val (atchSrno, randKey) = FileSecurityUtil.parseAtchSrnoWithRandKey(it.ATCH_SRNO ?: "", it.RAND_KEY ?: "")
                // fileUri fills both thumImgPath and imgPath. fileType keeps the literal tested
                // here when the source fileType equals it; otherwise it takes fileMimeType, or ""
                // if that is null. rgsnDttm, stts, width, height and the other unset fields keep
                // their "" defaults.
                fileList.add(
                    FileListItem(
                        fileIdntId = it.FILE_IDNT_ID ?: "",
                        fileSize = it.FILE_SIZE ?: "",
                        atchSrno = atchSrno,
                        atchUrl = it.ATCH_URL ?: "",
                        drmYn = it.DRM_YN ?: "",
                        thumImgPath = it.fileUri ?: "",
                        imgPath = it.fileUri ?: "",
                        fileDownUrl = it.FILE_DOWNLOAD_URL ?: "",
                        viewerUrl = it.VIEWER_URL ?: "",
                        fileNm = it.FILE_NAME ?: "",
                        fileType = if(it.fileType == "KDRIVE") "KDRIVE" else (it.fileMimeType ?: ""),
                        randKey = randKey,
                        drmMsg = it.DRM_MSG ?: "",
                        isUploadTypeImage = it.isUploadTypeImage
                    )
                )
            }
            return fileList
        }

        /**
         * Uses the same source and the same FileSecurityUtil step as getCommonFileList but yields
         * the smaller FileAttachItem. imgPath is not set and stays "". Images are not filtered
         * out, so every attached file appears.
         */
        fun getCommonAttachRec(data: CalendarEventData.AttachedFiles): ArrayList<FileAttachItem> {
            val fileList = arrayListOf<FileAttachItem>()
            data.attachedFiles.forEach {
                val (atchSrno, randKey) = FileSecurityUtil.parseAtchSrnoWithRandKey(it.ATCH_SRNO ?: "", it.RAND_KEY ?: "")
                fileList.add(
                    FileAttachItem(
                        fileIdntId = it.FILE_IDNT_ID ?: "",
                        fileSize = it.FILE_SIZE ?: "",
                        atchSrno = atchSrno,
                        atchUrl = it.ATCH_URL ?: "",
                        fileNm = it.FILE_NAME ?: "",
                        randKey = randKey
                    )
                )
            }
            return fileList
        }

        fun getCommonEditorRec(data: CalendarEventData.AttachedFiles): ArrayList<ImageAttachItem> {
            return arrayListOf<ImageAttachItem>()
        }

        /**
         * Appends one FileListItem built from a FileRec to the caller's list and returns nothing.
         * atchSrno and randKey are copied as given, without the FileSecurityUtil step.
         * isUploadTypeImage stays false, so the split mappers send this file as an attachment
         * record.
         */
        fun getFileList(file: FileRec, fileList: MutableList<FileListItem>) {
            fileList.add(
                FileListItem(
                    fileIdntId = file.fileIdntId ?: "",
                    fileSize = file.fileSize ?: "",
                    rgsnDttm = file.rgsnDttm ?: "",
                    atchSrno = file.atchSrno ?: "",
                    drmYn = file.drmYn ?: "",
                    stts = file.stts ?: "",
                    thumImgPath = file.thumImgPath ?: "",
                    width = file.width ?: "",
                    height = file.height ?: "",
                    fileDownUrl = file.fileDownUrl ?: "",
                    rgsrNm = file.rgsrNm ?: "",
                    fileNm = file.fileNm ?: "",
                    fileType = file.fileType ?: "",
                    imgPath = file.imgPath ?: "",
                    randKey = file.randKey ?: "",
                    expireDttm = file.expireDttm ?: "",
                    drmMsg = file.drmMsg ?: ""
                )
            )
        }

        /**
         * Same as getFileList, except that the caller sets isUploadTypeImage. True routes the file
         * to the image/editor records in the split mappers; false routes it to the attachment
         * records.
         */
        fun getFileListFromFileUpload(file: FileRec, fileList: MutableList<FileListItem>, isUploadTypeImage: Boolean = false) {
            fileList.add(
                FileListItem(
                    fileIdntId = file.fileIdntId ?: "",
                    fileSize = file.fileSize ?: "",
                    rgsnDttm = file.rgsnDttm ?: "",
                    atchSrno = file.atchSrno ?: "",
                    drmYn = file.drmYn ?: "",
                    stts = file.stts ?: "",
                    thumImgPath = file.thumImgPath ?: "",
                    width = file.width ?: "",
                    height = file.height ?: "",
                    fileDownUrl = file.fileDownUrl ?: "",
                    rgsrNm = file.rgsrNm ?: "",
                    fileNm = file.fileNm ?: "",
                    fileType = file.fileType ?: "",
                    imgPath = file.imgPath ?: "",
                    randKey = file.randKey ?: "",
                    expireDttm = file.expireDttm ?: "",
                    drmMsg = file.drmMsg ?: "",
                    isUploadTypeImage = isUploadTypeImage
                )
            )
        }
    }

}

/**
 * Builds the CalendarPlus create request. It throws NullPointerException if commonCalendar or
 * calendarPlus is null. After each !!, Kotlin smart-casts the property, which is why later reads
 * need no !!.
 */
fun AllCalendar.CalendarItem.toRequestActPostCalendarPlus(): RequestActPostCalendarPlus {

    return RequestActPostCalendarPlus(
        userId = this.commonCalendar!!.userId,
        rgsnDttm = this.commonCalendar.rgsnDttm,
        useInttId = this.commonCalendar.useInttId,
        subject = this.commonCalendar.subject,
        body = this.commonCalendar.body,
        location = this.commonCalendar.location,
        startDttm = this.commonCalendar.startDttm,
        endDttm = this.commonCalendar.endDttm,
        allDayYn = this.commonCalendar.allDayYn,
        privateYn = this.calendarPlus!!.privateYn,
        preAlam = this.calendarPlus.preAlarm,
        calendarUserId = this.calendarPlus.calendarUserId,
        attendenceRec = ArrayList<RequestActPostCalendarPlus.AttendeeInfo>().apply {
            // Each attendee's id and company id are sent. map serves only as a loop; add fills this
            // list.
            this@toRequestActPostCalendarPlus.calendarPlus.attendenceRec.map {
                add(
                    RequestActPostCalendarPlus.AttendeeInfo(
                        attendenceId = it.attendenceId,
                        atdUseInttId = it.atdUseInttId
                    )
                )
            }
        },
        recurrenceData = ArrayList<RequestActPostCalendarPlus.RecurrenceData>().apply {
            // A null recurrenceData gives an empty list; otherwise the list has one element.
            // repeatId and repeatDttm are not part of the create request.
            this@toRequestActPostCalendarPlus.calendarPlus.recurrenceData?.let { it ->
                add(
                    RequestActPostCalendarPlus.RecurrenceData(
                        recurrenceType = it.recurrenceType,
                        itrtVl = it.itrtvl,
                        dayOfTheWeek = it.dayOfTheWeek,
                        itrtCycl = it.itrtCycl,
                        endDttm = it.endDttm
                    )
                )
            }
        },
        commtAtchRec = ArrayList<RequestActPostCalendarPlus.CommtAtchRec>().apply {
            // Non-image files become attachment records and image files become editor records
            // below. Each file goes into exactly one of the two lists.
            this@toRequestActPostCalendarPlus.commonCalendar.fileList.filter { !it.isUploadTypeImage }.map {
                add(
                    RequestActPostCalendarPlus.CommtAtchRec(
                        fileIdntId = it.fileIdntId,
                        fileNm = it.fileNm,
                        fileSize = it.fileSize,
                        imgPath = it.imgPath,
                        fileDownloadUrl = it.fileDownUrl,
                        atchSrno = it.atchSrno,
                        randKey = it.randKey
                    )
                )
            }
        },
        commtEditorRec = ArrayList<RequestActPostCalendarPlus.CommtEditorRec>().apply {
            // Editor records carry no download URL, unlike the attachment records above.
            this@toRequestActPostCalendarPlus.commonCalendar.fileList.filter { it.isUploadTypeImage }.map {

                add(
                    RequestActPostCalendarPlus.CommtEditorRec(
                        fileIdntId = it.fileIdntId,
                        fileNm = it.fileNm,
                        fileSize = it.fileSize,
                        imgPath = it.imgPath,
                        atchSrno = it.atchSrno,
                        randKey = it.randKey
                    )
                )
            }
        },
        vcSrno = this.commonCalendar.vcSrno,
        meetingKey = this.commonCalendar.meetingKey,
    )
}

/**
 * Builds the EWS create request and throws NullPointerException if commonCalendar or ewsCalendar
 * is null. Every file in fileList is sent, images included, and rgsnDttm and useInttId are not
 * sent.
 */
fun AllCalendar.CalendarItem.toRequestActPostEwsCalendar(): RequestActPostEwsCalendar {

    return RequestActPostEwsCalendar(
        userId = this.commonCalendar!!.userId,
        subject = this.commonCalendar.subject,
        body = this.commonCalendar.body,
        location = this.commonCalendar.location,
        startDttm = this.commonCalendar.startDttm,
        endDttm = this.commonCalendar.endDttm,
        allDayYn = this.commonCalendar.allDayYn,
        recurrenceSetting = ArrayList(this.ewsCalendar!!.recurrenceSetting.map {
            RequestActPostEwsCalendar.RecurrenceSetting(
                recurrenceType = it.recurrenceType,
                dayOfTheWeek = it.dayOfTheWeek,
                dayOfMonth = it.dayOfMonth,
                month = it.month,
                itrtCycl = it.itrtCycl.takeIf { cycle -> cycle != "-1" } ?: "", /** -1 이거나 값이 없으면 빈 값으로 보낸다 **/
                itrtVl = it.itrtVl,
                startDttm = it.startDttm,
                endDttm = it.endDttm,
                neverEndYn = it.neverEndYn,
            )
        }),
        attendeeList = ArrayList(this.ewsCalendar.attendeeList.map {
            // Attendees are sent by email, in list order.
            RequestActPostEwsCalendar.AttendeeEmail(
                attendeeEmail = it.attendeeEmail
            )
        }),
        fileList = ArrayList(this.commonCalendar.fileList.map {
            // Only seven file fields are sent; fileIdntId and imgPath are not among them.
            RequestActPostEwsCalendar.FileListItem(
                fileSize = it.fileSize,
                atchSrno = it.atchSrno,
                randKey = it.randKey,
                fileType = it.fileType,
                fileDownUrl = it.fileDownUrl,
                viewerUrl = it.viewerUrl,
                fileNm = it.fileNm
            )
        }),
        reminderYn = this.ewsCalendar.reminderYn,
        reminderMinutes = this.ewsCalendar.reminderMinutes,
        sensitivity = this.ewsCalendar.sensitivity
    )
}

/**
 * Builds the CalendarPlus update request and needs the same two models as the create mapper.
 * Attendee changes go as insertAtdRec and deleteAtdRec, taken from insertAttendenceRec and
 * deleteAttendenceRec, and attendenceRec is not sent. calendarId and recurrenceUpdateYn are sent
 * here but not on create.
 */
fun AllCalendar.CalendarItem.toRequestActUpdateCalendarPlus(): RequestActUpdateCalendarPlus {

    return RequestActUpdateCalendarPlus(
        userId = this.commonCalendar!!.userId,
        rgsnDttm = this.commonCalendar.rgsnDttm,
        useInttId = this.commonCalendar.useInttId,
        subject = this.commonCalendar.subject,
        calendarId = this.calendarPlus!!.calendarId,
        calendarUserId = this.calendarPlus.calendarUserId,
        body = this.commonCalendar.body,
        location = this.commonCalendar.location,
        allDayYn = this.commonCalendar.allDayYn,
        startDttm = this.commonCalendar.startDttm,
        endDttm = this.commonCalendar.endDttm,
        privateYn = this.calendarPlus.privateYn,
        preAlam = this.calendarPlus.preAlarm,
        recurrenceUpdateYn = this.calendarPlus.recurrenceUpdateYn,
        insertAtdRec = ArrayList<RequestActUpdateCalendarPlus.AttendeeInfo>().apply {
            // An empty insertAttendenceRec sends an empty list rather than omitting the field.
            this@toRequestActUpdateCalendarPlus.calendarPlus.insertAttendenceRec.map {
                add(
                    RequestActUpdateCalendarPlus.AttendeeInfo(
                        attendenceId = it.attendenceId,
                        atdUseInttId = it.atdUseInttId
                    )
                )
            }
        },
        deleteAtdRec = ArrayList<RequestActUpdateCalendarPlus.AttendeeInfo>().apply {
            // Same for removals: an empty deleteAttendenceRec sends an empty deleteAtdRec.
            this@toRequestActUpdateCalendarPlus.calendarPlus.deleteAttendenceRec.map {
                add(
                    RequestActUpdateCalendarPlus.AttendeeInfo(
                        attendenceId = it.attendenceId,
                        atdUseInttId = it.atdUseInttId
                    )
                )
            }
        },
        recurrenceData = ArrayList<RequestActUpdateCalendarPlus.RecurrenceData>().apply {
            // Unlike create, repeatId and repeatDttm are sent. A null recurrenceData still yields
            // an empty list.
            this@toRequestActUpdateCalendarPlus.calendarPlus.recurrenceData?.let {
                add(
                    RequestActUpdateCalendarPlus.RecurrenceData(
                        recurrenceType = it.recurrenceType,
                        itrtVl = it.itrtvl,
                        dayOfTheWeek = it.dayOfTheWeek,
                        itrtCycl = it.itrtCycl,
                        endDttm = it.endDttm,
                        repeatId = it.repeatId,
                        repeatDttm = it.repeatDttm
                    )
                )
            }
        },
        commtAtchRec = ArrayList<RequestActUpdateCalendarPlus.CommtAtchRec>().apply {
            // Same split as create: non-image files become attachment records, with
            // fileDownloadUrl taken from fileDownUrl.
            this@toRequestActUpdateCalendarPlus.commonCalendar.fileList
                .filter { !it.isUploadTypeImage }.map {
                    add(
                        RequestActUpdateCalendarPlus.CommtAtchRec(
                            fileIdntId = it.fileIdntId,
                            fileNm = it.fileNm,
                            fileSize = it.fileSize,
                            imgPath = it.imgPath,
                            fileDownloadUrl = it.fileDownUrl,
                            atchSrno = it.atchSrno,
                            randKey = it.randKey
                        )
                    )
                }
        },
        commtEditorRec = ArrayList<RequestActUpdateCalendarPlus.CommtEditorRec>().apply {
            this@toRequestActUpdateCalendarPlus.commonCalendar.fileList
                .filter { it.isUploadTypeImage }.map {
                    add(
                        RequestActUpdateCalendarPlus.CommtEditorRec(
                            fileIdntId = it.fileIdntId,
                            fileNm = it.fileNm,
                            fileSize = it.fileSize,
                            imgPath = it.imgPath,
                            atchSrno = it.atchSrno,
                            randKey = it.randKey
                        )
                    )
                }
        },
        vcSrno = this.commonCalendar.vcSrno,
        meetingKey = this.commonCalendar.meetingKey,
    )
}

/**
 * Builds the EWS update request. ewsCalendar is dereferenced before commonCalendar, so when both
 * are null the NullPointerException comes from ewsCalendar. calendarUserId is filled from
 * commonCalendar.userId, and recurrenceUpdateYn is sent only here, not on create.
 */
fun AllCalendar.CalendarItem.toRequestActUpdateEwsCalendar(): RequestActUpdateEwsCalendar {

    return RequestActUpdateEwsCalendar(
        calendarId = this.ewsCalendar!!.calendarId,
        userId = this.commonCalendar!!.userId,
        calendarUserId = this.commonCalendar.userId,
        subject = this.commonCalendar.subject,
        body = this.commonCalendar.body,
        location = this.commonCalendar.location,
        startDttm = this.commonCalendar.startDttm,
        endDttm = this.commonCalendar.endDttm,
        allDayYn = this.commonCalendar.allDayYn,
        recurrenceSetting = ArrayList(this.ewsCalendar.recurrenceSetting.map {
            // itrtCycl is copied unchanged here, so "-1" reaches the update request as "-1",
            // unlike in the create mapper.
            RequestActUpdateEwsCalendar.RecurrenceSetting(
                recurrenceType = it.recurrenceType,
                dayOfTheWeek = it.dayOfTheWeek,
                dayOfMonth = it.dayOfMonth,
                month = it.month,
                itrtCycl = it.itrtCycl,
                itrtVl = it.itrtVl,
                startDttm = it.startDttm,
                endDttm = it.endDttm,
                neverEndYn = it.neverEndYn,
            )
        }),
        attendeeList = ArrayList(this.ewsCalendar.attendeeList.map {
            // Attendees are sent by email, in list order, as on create.
            RequestActUpdateEwsCalendar.AttendeeEmail(
                attendeeEmail = it.attendeeEmail
            )
        }),
        fileList = ArrayList(this.commonCalendar.fileList.map {
            // Same seven file fields as the create request, with no image split.
            RequestActUpdateEwsCalendar.FileListItem(
                fileSize = it.fileSize,
                atchSrno = it.atchSrno,
                randKey = it.randKey,
                fileType = it.fileType,
                fileDownUrl = it.fileDownUrl,
                viewerUrl = it.viewerUrl,
                fileNm = it.fileNm
            )
        }),
        reminderYn = this.ewsCalendar.reminderYn,
        reminderMinutes = this.ewsCalendar.reminderMinutes,
        sensitivity = this.ewsCalendar.sensitivity,
        recurrenceUpdateYn = this.ewsCalendar.recurrenceUpdateYn
    )
}

/**
 * Builds the flow create request from commonCalendar and flowCalendar. The !! checks throw
 * NullPointerException when a required model is null.
 */
fun AllCalendar.CalendarItem.toRequestFlowCalendar(): RequestColabo2CommtC101 {

    // 공통 일정과 캘린더 플러스 정보는 필수
    this.commonCalendar!!
    this.calendarPlus!!

    // The rangeType text passes through toOpenRange() and toNetworkValue() before sending. schdRec
    // is a list holding exactly one schedule.
    return RequestColabo2CommtC101(
        userId = this.commonCalendar.userId,
        rgsnDttm = this.commonCalendar.rgsnDttm,
        rangeType = this.flowCalendar!!.rangeType.toOpenRange().toNetworkValue(),
        colabosrno = this.flowCalendar.colaboSrno,
        schdRec = ArrayList<RequestColabo2CommtC101.SchdRec>().apply {


            add(
                RequestColabo2CommtC101.SchdRec(
                    allDayYn = this@toRequestFlowCalendar.flowCalendar.schedRec.allDayYn,
                    fnshDttm = this@toRequestFlowCalendar.flowCalendar.schedRec.finishDttm,
                    sttgDttm = this@toRequestFlowCalendar.flowCalendar.schedRec.startDttm,
                    preAlam = this@toRequestFlowCalendar.flowCalendar.schedRec.preAlarm,
                    attendenceRec = ArrayList<RequestColabo2CommtC101.SchdRec.AttendenceRec>().apply {

                        // Only the full attendenceRec is sent on create; insertAtdRec and
                        // deleteAtdRec are not read here.
                        this@toRequestFlowCalendar.flowCalendar.schedRec.attendenceRec.map {
                            add(
                                RequestColabo2CommtC101.SchdRec.AttendenceRec(
                                    attendenceId = it.attendenceId,
                                    prflPhtg = it.prflPhtg,
                                    attendenceNm = it.attendenceNm,
                                    status = it.status
                                )
                            )
                        }
                    },
                    ttl = this@toRequestFlowCalendar.flowCalendar.schedRec.ttl,
                    place = this@toRequestFlowCalendar.flowCalendar.schedRec.place,
                    memo = this@toRequestFlowCalendar.flowCalendar.schedRec.memo,
                    vcSrno = this@toRequestFlowCalendar.flowCalendar.schedRec.vcSrno,
                    recurrenceData = ArrayList<RequestColabo2CommtC101.SchdRec.RecurrenceData>().apply {
                        // Sends recurrenceType, itrtVl, dayOfTheWeek, itrtCycl and endDttm but
                        // leaves out repeatId and repeatDttm. A null recurrenceData gives an empty
                        // list.
                        this@toRequestFlowCalendar.flowCalendar.schedRec.recurrenceData?.let {
                            add(
                                RequestColabo2CommtC101.SchdRec.RecurrenceData(
                                    recurrenceType = it.recurrenceType,
                                    itrtVl = it.itrtVl,
                                    dayOfTheWeek = it.dayOfTheWeek,
                                    itrtCycl = it.itrtCycl,
                                    endDttm = it.endDttm
                                )
                            )
                        }
                    },
                )
            )
        },
        imgAtchRec = ArrayList<RequestColabo2CommtC101.ImgEditorRec>().apply {
            // Image files become image records, with thumbImgPath filled from imgPath.
            this@toRequestFlowCalendar.commonCalendar.fileList.filter { it.isUploadTypeImage }.map {
                add(
                    RequestColabo2CommtC101.ImgEditorRec(
                        fileIdntId = it.fileIdntId,
                        fileNm = it.fileNm,
                        fileSize = it.fileSize,
                        imgPath = it.imgPath,
                        thumbImgPath = it.imgPath,
                        atchSrno = it.atchSrno,
                    )
                )
            }
        },
        fileAtchRec = ArrayList<RequestColabo2CommtC101.FileAtchRec>().apply {
            // Non-image files become file records. When the Conf flag tested here is set and
            // fileType equals the literal checked, imgPath and fileUrl both take fileDownUrl;
            // otherwise both take imgPath.
            this@toRequestFlowCalendar.commonCalendar.fileList.filter { !it.isUploadTypeImage }.map {
                add(
                    RequestColabo2CommtC101.FileAtchRec(
                        fileIdntId = it.fileIdntId,
                        fileNm = it.fileNm,
                        fileSize = it.fileSize,
                        atchSrno = it.atchSrno,
                        imgPath = if(Conf.IS_KSFC && it.fileType == "KDRIVE") it.fileDownUrl else it.imgPath,
                        fileUrl = if(Conf.IS_KSFC && it.fileType == "KDRIVE") it.fileDownUrl else it.imgPath,
                    )
                )
            }
        }
    )
}

/**
 * Builds the flow update request. Like the create mapper, it dereferences the models with !!; it
 * also sends colaboCommtSrno and repeatSingleYn.
 */
fun AllCalendar.CalendarItem.toRequestUpdateFlowCalendar(): RequestColabo2CommtU101 {

    // 공통 일정과 캘린더 플러스 정보는 필수
    this.commonCalendar!!
    this.calendarPlus!!

    return RequestColabo2CommtU101(
        userId = this.commonCalendar.userId,
        colabosrno = this.flowCalendar!!.colaboSrno,
        colaboCommtSrno = this.flowCalendar.colaboCommtSrno,
        rgsnDttm = this.commonCalendar.rgsnDttm,
        rangeType = this.flowCalendar.rangeType.toOpenRange().toNetworkValue(),
        repeatSingleYn = this.flowCalendar.repeatSingleYn,
        schdRec = ArrayList<RequestColabo2CommtU101.SchdRec>().apply {
            // Holds one schedule. Attendee changes go as insertAtdRec and deleteAtdRec, and
            // attendenceRec is not sent.
            add(
                RequestColabo2CommtU101.SchdRec(
                    allDayYn = this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.allDayYn,
                    fnshDttm = this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.finishDttm,
                    sttgDttm = this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.startDttm,
                    preAlam = this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.preAlarm,
                    insertAtdRec = run {
                        // run only returns the list built by apply; the result would be the same
                        // list without it.
                        ArrayList<RequestColabo2CommtU101.SchdRec.AttendenceRec>().apply {

                            this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.insertAtdRec.map {
                                add(
                                    RequestColabo2CommtU101.SchdRec.AttendenceRec(
                                        attendenceId = it.attendenceId,
                                        prflPhtg = it.prflPhtg,
                                        attendenceNm = it.attendenceNm,
                                        status = it.status
                                    )
                                )
                            }
                        }
                    },
                    deleteAtdRec = run {

                        ArrayList<RequestColabo2CommtU101.SchdRec.AttendenceRec>().apply {
                            this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.deleteAtdRec.map {
                                add(
                                    RequestColabo2CommtU101.SchdRec.AttendenceRec(
                                        attendenceId = it.attendenceId,
                                        prflPhtg = it.prflPhtg,
                                        attendenceNm = it.attendenceNm,
                                        status = it.status
                                    )
                                )
                            }
                        }
                    },
                    ttl = this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.ttl,
                    place = this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.place,
                    memo = this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.memo,
                    recurrenceData = ArrayList<RequestColabo2CommtU101.SchdRec.RecurrenceData>().apply {
                        // Only repeatId, repeatDttm, endDttm and itrtCycl are sent on update;
                        // recurrenceType, itrtVl and dayOfTheWeek are not.
                        this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.recurrenceData?.let {
                            add(
                                RequestColabo2CommtU101.SchdRec.RecurrenceData(
                                    repeatId = it.repeatId,
                                    repeatDttm = it.repeatDttm,
                                    endDttm = it.endDttm,
                                    itrtCycl = it.itrtCycl,
                                )
                            )
                        }
                    },
                    vcSrno = this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.vcSrno,
                    meetingKey = this@toRequestUpdateFlowCalendar.flowCalendar.schedRec.meetingKey,
                )
            )
        },
        imgAtchRec = ArrayList<RequestColabo2CommtU101.ImgEditorRec>().apply {
            // Here thumbImgPath comes from thumImgPath, whereas the create mapper uses imgPath.
            this@toRequestUpdateFlowCalendar.commonCalendar.fileList.filter { it.isUploadTypeImage }.map {
                add(
                    RequestColabo2CommtU101.ImgEditorRec(
                        fileIdntId = it.fileIdntId,
                        fileNm = it.fileNm,
                        fileSize = it.fileSize,
                        imgPath = it.imgPath,
                        thumbImgPath = it.thumImgPath,
                        atchSrno = it.atchSrno,
                    )
                )
            }
        },
        fileAtchRec = ArrayList<RequestColabo2CommtU101.FileAtchRec>().apply {
            // When the flag and the file type match, both paths take fileDownUrl. Otherwise
            // imgPath takes atchUrl and fileUrl takes imgPath.
            this@toRequestUpdateFlowCalendar.commonCalendar.fileList.filter { !it.isUploadTypeImage }.map {
                add(
                    RequestColabo2CommtU101.FileAtchRec(
                        fileIdntId = it.fileIdntId,
                        fileNm = it.fileNm,
                        fileSize = it.fileSize,
                        atchSrno = it.atchSrno,
                        imgPath = if(Conf.IS_KSFC && it.fileType == "KDRIVE") it.fileDownUrl else it.atchUrl,
                        fileUrl = if(Conf.IS_KSFC && it.fileType == "KDRIVE") it.fileDownUrl else it.imgPath,
                    )
                )
            }
        }
    )
}
