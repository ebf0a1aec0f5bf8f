/*
 * Serializable holder of the values needed to open one event's details.
 */
package core.model.calendar

import java.io.Serializable

/**
 * Only eventSrno must be given; every other field defaults to false or an empty string.
 */
data class FlowCalendarDetailEventParams(
    val isGoogle: Boolean = false,
    val calendarId: String = "",
    val eventSrno: String,
    val colaboSrno: String = "",
    val colaboCommtSrno: String = "",
    val eventStartDttm: String = "",
    val eventFinishDttm: String = "",
) : Serializable
