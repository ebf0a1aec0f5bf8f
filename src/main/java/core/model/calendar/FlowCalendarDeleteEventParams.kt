/*
 * Bundles three strings for an event deletion, serializable through java.io.
 */
package core.model.calendar

import java.io.Serializable

data class FlowCalendarDeleteEventParams(
    val eventSrno: String,
    val repeatEditOption: String,
    val repeatInstanceId: String
) : Serializable
