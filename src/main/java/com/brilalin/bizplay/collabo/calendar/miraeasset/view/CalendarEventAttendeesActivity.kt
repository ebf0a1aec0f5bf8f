/*
 * Read-only list of one event's attendees. The event record is read from the intent, the title
 * shows the attendee count, and each attendee becomes one text line: the name followed by a label
 * for the status the attendee gave.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem
import com.brilalin.bizplay.collabo.comm.util.parcelable
import dagger.hilt.android.AndroidEntryPoint

/**
 * Every attendee of an event with the answer each gave. The event comes in
 * "Extra.Calendar.Event.Attendees"; nothing is changed here, so the result never asks the caller to
 * reload the event.
 */
@AndroidEntryPoint
class CalendarEventAttendeesActivity : Hilt_CalendarEventAttendeesActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar_event_attendees)

        // With no extra, calendarRec is null. orEmpty then yields an empty list, so the screen
        // shows a count of 0 and no rows instead of failing.
        val calendarRec = parcelable(intent, "Extra.Calendar.Event.Attendees", CalendarItem.CalendarRec::class.java)
        val attendees = calendarRec?.attendeeList.orEmpty()

        // The count is the format argument, so three attendees fill the title string with 3. The
        // double-bang throws if the layout lacks this view.
        findViewById<TextView>(R.id.tv_calendar_attendees_title)!!.text =
            getString(R.string.calendar_attendees_title, attendees.size)
        // simple_list_item_1 draws each string as a single line of text. Two spaces separate the
        // name from the status label.
        findViewById<ListView>(R.id.lv_calendar_attendees)!!.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            attendees.map { "${it.attendeeName}  ${getString(responseText(it))}" }
        )
        findViewById<TextView>(R.id.tv_calendar_attendees_close)!!.setOnClickListener { finish() }
    }

    /**
     * Status "1" maps to accept, "2" to decline and "3" to tentative. Any other value falls to the
     * no-response label.
     */
    private fun responseText(attendee: CalendarItem.CalendarRec.AttendeeItem): Int =
        when (attendee.toParticipant().getSTATUS()) {
            "1" -> R.string.calendar_attendee_accept
            "2" -> R.string.calendar_attendee_decline
            "3" -> R.string.calendar_attendee_tentative
            else -> R.string.calendar_attendee_no_response
        }
}
