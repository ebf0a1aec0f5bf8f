/*
 * Converts a decoded time-zone response into domain TimeZoneEntity objects, one per zone, keeping
 * the list order.
 */
@file:JvmName("ResponseCalendarTimeZoneR001Kt")

package core.data.model.response.calendar

import core.model.calendar.TimeZoneEntity

/**
 * Extension function to convert ResponseCalendarTimeZoneR001 to domain model
 */
fun ResponseCalendarTimeZoneR001.toDomain(): List<TimeZoneEntity> {
    // Arguments are positional (gmt, text, value, region), so they depend on TimeZoneEntity's
    // constructor order; empty zones gives an empty list.
    return zones.map { zone ->
        TimeZoneEntity(
            zone.gmt,
            zone.text,
            zone.value,
            zone.region
        )
    }
}
