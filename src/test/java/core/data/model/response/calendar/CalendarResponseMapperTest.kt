package core.data.model.response.calendar

import core.model.attendee.AttendeeType
import core.model.calendar.FlowCalendarListType
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CalendarResponseMapperTest {
    /**
     * ignoreUnknownKeys lets the fixture's EXTRA key through without failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }

    private val event = json.decodeFromString(
        ResponseActCalendarEventR001.serializer(),
        """
        {"EVENT_SRNO":"7","EVENT_NAME":"Review","ALL_DAY_YN":"Y","CALENDAR_SRNO":"3","CALENDAR_ROLE":"OWNER",
         "CALENDAR_TYPE":"PERSONAL","USER_PERMISSION":"DETAIL_VIEWER","PRIVATE_YN":"N","CNTN":"notes",
         "LOCATION":"Office","LOCATION_COORDINATES":"37.5,127.25",
         "REPEAT_REC":[{"REPEAT_SRNO":"1","REPEAT_TYPE":"WEEKLY","REPEAT_PERIOD":"2","REPEAT_DAYS":"MOWE"},{"REPEAT_TYPE":"DAILY"}],
         "ATTENDANCE_REC":[{"ATTENDANCE_INFO":"me","ATTENDANCE_TYPE":"ID","ATTENDANCE_STATUS":"ATTENDING"},
                           {"ATTENDANCE_INFO":"x@mail","ATTENDANCE_TYPE":"GROUP","ATTENDANCE_STATUS":"PENDING"}],
         "NOTIFICATION_REC":[{"NOTIFICATION_TYPE":"ALARM","NOTIFICATION_TIME":"15"}],
         "EXTRA":"ignored"}
        """.trimIndent()
    )

    @Test
    fun eventResponseMapsToTheDomainEvent() {
        // userId picks the attendee whose record gives attendStatus; a user missing from the list
        // gets the empty string.
        val entity = event.toDomain(userId = "me")

        assertEquals("Review", entity.title)
        assertTrue(entity.isAllDay)
        assertEquals("ATTENDING", entity.attendStatus)
        assertEquals("notes", entity.memo)
        assertTrue(entity.isMyPersonalEvent())
        // A detail viewer of a non-private event may view it but not edit it.
        assertTrue(entity.hasDetailViewingPermission)
        assertFalse(entity.hasEditPermission)
        // Only the first repeat is kept; its days are read by substring.
        val repeat = entity.repeatItem!!
        assertEquals(2, repeat.period)
        // "MOWE" switches on exactly MO and WE, in that order.
        assertEquals(listOf("MO", "WE"), repeat.days.filterValues { it }.keys.toList())
        assertEquals(37.5, entity.locationItem!!.latitude, 0.0)
        assertEquals(127.25, entity.locationItem!!.longitude, 0.0)
        assertEquals(15, entity.notificationItem!!.minute)
        // An unknown attendee type falls back to ID.
        assertEquals(listOf(AttendeeType.ID, AttendeeType.ID), entity.attendees.map { it.type })
    }

    @Test
    fun locationNeedsAnAddressAndToleratesBadCoordinates() {
        // An empty LOCATION gives no location item, even when coordinates are present.
        assertNull(event.copy(location = "").toDomain("me").locationItem)

        // A single number with no comma is used as both latitude and longitude.
        val single = event.copy(locationCoordinates = "37.5").toDomain("me").locationItem!!
        assertEquals(37.5, single.latitude, 0.0)
        assertEquals(37.5, single.longitude, 0.0)

        // Coordinates that do not parse become 0.0 instead of failing the mapping.
        val broken = event.copy(locationCoordinates = "north,east").toDomain("me").locationItem!!
        assertEquals(0.0, broken.latitude, 0.0)
        assertEquals(0.0, broken.longitude, 0.0)
        assertEquals("", event.toDomain("someone-else").attendStatus)
    }

    @Test
    fun calendarsArePersonalFirstThenOwnedThenByFirstCharacter() {
        // srno and name are the same string, so the expected order can be read from names alone.
        fun item(name: String, type: String = "PROJECT", role: String = "MEMBER") =
            ResponseActFindCalendarList.CalendarItem(srno = name, name = name, type = type, role = role)

        val sorted = listOf(
            item("#tag"), item("beta"), item("가나"), item("7days"),
            item("mine", type = "PERSONAL", role = "OWNER"), item("shared", type = "PERSONAL"),
        ).toSortedCalendarEntities(FlowCalendarListType.OTHER)

        // After the two personal calendars the order is digit, Hangul, Latin letter, then symbol,
        // not plain character code order.
        assertEquals(listOf("mine", "shared", "7days", "가나", "beta", "#tag"), sorted.map { it.name })
        // Every entity takes the list type passed in, whatever its own type or role.
        assertTrue(sorted.all { it.listType == FlowCalendarListType.OTHER })
    }
}
