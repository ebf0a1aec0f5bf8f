/*
 * Converts the decoded calendar list into the domain list entity, turning each record into a
 * GOOGLE-typed calendar entity kept in the same order.
 */
package core.data.model.response.calendar.google

import core.data.model.response.calendar.google.ResponseGCalendarCalendarList.GCalendarItem
import core.model.calendar.FlowCalendarEntity
import core.model.calendar.FlowCalendarListEntity
import core.model.calendar.FlowCalendarListType

/**
 * Flags match exactly: only "Y" activates and only "true" grants editing, so "y" or "TRUE" give
 * false; every '#' is stripped, so "#a1b2c3" becomes "a1b2c3".
 */
private fun GCalendarItem.toCalendarEntity() =
    FlowCalendarEntity(
        srno = id,
        name = name,
        listType = FlowCalendarListType.GOOGLE,
        type = "",
        customName = "",
        color = color.replace("#", ""),
        isActive = selectedYn == "Y",
        owner = "",
        hasEditPermission = hasEditPermission == "true"
    )

fun ResponseGCalendarCalendarList.toDomain(): FlowCalendarListEntity {
    return FlowCalendarListEntity(
        googleList = this.calendarRec
            .map { it.toCalendarEntity() },
    )
}
