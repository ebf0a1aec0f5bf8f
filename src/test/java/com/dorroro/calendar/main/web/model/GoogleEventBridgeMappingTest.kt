package com.dorroro.calendar.main.web.model

import com.dorroro.calendar.main.web.model.request.toBridgeRequestGCalendarEventCreate
import com.dorroro.calendar.main.web.model.response.BridgeResponseGCalendarSingleEvent
import com.dorroro.calendar.main.web.model.response.toDomain
import core.model.calendar.FlowCalendarEventEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.TimeZone

/**
 * Google events travel to and from the calendar page: outgoing times are shifted from the device
 * zone to UTC (all-day ends made exclusive), incoming events are mapped to the domain entity.
 */
class GoogleEventBridgeMappingTest {
    /**
     * The default zone is shared by the whole JVM, so it is saved here and restored after each
     * test.
     */
    private lateinit var saved: TimeZone

    @Before fun setUp() {
        saved = TimeZone.getDefault()
        // A fixed UTC+9 zone makes every shift below a known nine hours.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"))
    }

    @After fun tearDown() = TimeZone.setDefault(saved)

    private fun event(allDay: Boolean, start: String, end: String) = FlowCalendarEventEntity(
        isGoogle = true,
        eventSrno = "e1",
        title = "Meeting",
        isAllDay = allDay,
        startDateTime = start,
        endDateTime = end,
        calendar = FlowCalendarEventEntity.Calendar(srno = "c1", name = "Work", color = "FF0000", owner = ""),
        eventColor = "00FF00",
        isPublic = true,
        isPublicName = true,
    )

    @Test fun timedEventIsSentInUtc() {
        // 09:00 and 10:00 at UTC+9 become 00:00 and 01:00 UTC on the same day. "N" marks a timed
        // event.
        val request = event(false, "20240105090000", "20240105100000").toBridgeRequestGCalendarEventCreate()
        assertEquals("20240105000000", request.eventStartTime)
        assertEquals("20240105010000", request.eventFinishTime)
        assertEquals("N", request.allDayYn)
    }

    @Test fun allDayEventIsSentAsUtcDatesWithAnExclusiveEnd() {
        // Start midnight at UTC+9 is 15:00 UTC the previous day. The end first moves a day later,
        // then goes back nine hours to the start's own day.
        val request = event(true, "20240105000000", "20240105000000").toBridgeRequestGCalendarEventCreate()
        // Midnight in Seoul is the previous day in UTC; the end moves one day later first.
        assertEquals("20240104", request.eventStartTime)
        assertEquals("20240105", request.eventFinishTime)
        assertEquals("Y", request.allDayYn)
    }

    @Test fun unparsableTimesAreSentUnchanged() {
        // Strings too short to parse as timestamps go out as they came in, with no exception.
        val request = event(false, "2024", "bad").toBridgeRequestGCalendarEventCreate()
        assertEquals("2024", request.eventStartTime)
        assertEquals("bad", request.eventFinishTime)
    }

    @Test fun singleGoogleEventMapsToTheDomain() {
        val entity = BridgeResponseGCalendarSingleEvent(
            calendarId = "c1",
            eventId = "e1",
            eventName = "Trip",
            eventStartDttm = "20240105000000",
            eventFinishDttm = "20240107153000",
            allDayYn = "Y",
            timeZone = "",
            repeatRec = listOf(BridgeResponseGCalendarSingleEvent.Repeat(repeatType = "WEEKLY", repeatPeriod = "2", repeatDays = "MO,WE")),
            attendees = listOf(BridgeResponseGCalendarSingleEvent.Attendee(email = "a@b.c", isHost = "Y")),
        ).toDomain()

        assertTrue(entity.isGoogle && entity.isAllDay)
        // All-day ends keep only the date; an empty zone falls back to the device zone.
        assertEquals("20240107000000", entity.endDateTime)
        assertEquals("Asia/Seoul", entity.timezone)
        // Non-null because repeatRec has an entry. The period arrives as the string "2" and is
        // parsed to an Int.
        val repeat = entity.repeatItem!!
        assertEquals(2, repeat.period)
        // The map always holds all seven days, and only days listed in repeatDays are true.
        assertEquals(mapOf("MO" to true, "TU" to false, "WE" to true, "TH" to false, "FR" to false, "SA" to false, "SU" to false), repeat.days)
        assertEquals("a@b.c", entity.attendees.single().info)
        assertTrue(entity.attendees.single().isHost)
        // A blank location gives no location item.
        assertNull(entity.locationItem)
    }
}
