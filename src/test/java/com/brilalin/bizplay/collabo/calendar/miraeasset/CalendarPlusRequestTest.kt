/*
 * Plain JVM tests of the extension that turns a written calendar-plus event into its create
 * request. A helper builds one fixed event with two files and one attendee, varying only the
 * recurrence. The request splits files by whether they were uploaded as images, renames several
 * fields, and sends recurrence as a list that is empty when none is set.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset

import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.toRequestActPostCalendarPlus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The calendar-plus create request built from a written event. */
class CalendarPlusRequestTest {

    /**
     * The first file is an ordinary attachment with a download URL; the second is flagged as an
     * uploaded image and has none.
     */
    private fun item(recurrence: AllCalendar.CalendarPlus.RecurrenceData?) = AllCalendar.CalendarItem(
        calendarType = AllCalendar.CalendarType.CALENDAR_PLUS,
        commonCalendar = AllCalendar.CommonCalendar(
            userId = "u1",
            subject = "Weekly sync",
            body = "Agenda",
            location = "Room 3",
            startDttm = "202403050900",
            endDttm = "202403051000",
            fileList = arrayListOf(
                AllCalendar.FileListItem(fileNm = "plan.pdf", atchSrno = "11", randKey = "k1", fileDownUrl = "https://files.example/plan"),
                AllCalendar.FileListItem(fileNm = "photo.jpg", atchSrno = "12", randKey = "k2", isUploadTypeImage = true),
            ),
            meetingKey = "m-1",
        ),
        ewsCalendar = null,
        calendarPlus = AllCalendar.CalendarPlus(
            preAlarm = "10",
            attendenceRec = arrayListOf(AllCalendar.CalendarPlus.AttendeeInfo("a1", "corp")),
            recurrenceData = recurrence,
        ),
        flowCalendar = null,
    )

    @Test
    fun imagesGoToEditorRecordsAndOtherFilesToAttachRecords() {
        // Files with isUploadTypeImage go to commtEditorRec and the rest to commtAtchRec;
        // preAlarm, fileDownUrl and the attendee's second value come out as preAlam,
        // fileDownloadUrl and atdUseInttId.
        val request = item(null).toRequestActPostCalendarPlus()

        assertEquals("Weekly sync", request.subject)
        assertEquals("202403051000", request.endDttm)
        assertEquals("10", request.preAlam)
        assertEquals("m-1", request.meetingKey)
        assertEquals(listOf("plan.pdf"), request.commtAtchRec.map { it.fileNm })
        assertEquals("https://files.example/plan", request.commtAtchRec.single().fileDownloadUrl)
        assertEquals(listOf("photo.jpg"), request.commtEditorRec.map { it.fileNm })
        assertEquals("k2", request.commtEditorRec.single().randKey)
        assertEquals("corp", request.attendenceRec.single().atdUseInttId)
    }

    @Test
    fun recurrenceIsSentOnlyWhenSet() {
        // No recurrence gives an empty list, not a list holding one blank record.
        assertTrue(item(null).toRequestActPostCalendarPlus().recurrenceData.isEmpty())

        val weekly = AllCalendar.CalendarPlus.RecurrenceData(recurrenceType = "WEEKLY", itrtvl = "1", dayOfTheWeek = "Tuesday")
        // A set recurrence gives exactly one record; itrtvl is sent as itrtVl.
        val sent = item(weekly).toRequestActPostCalendarPlus().recurrenceData.single()
        assertEquals("WEEKLY", sent.recurrenceType)
        assertEquals("1", sent.itrtVl)
    }
}
