/*
 * Immutable trio of strings for calendar-wide settings, with no defaults or serialization.
 */
package core.model.calendar

data class FlowCalendarGlobalSettingEntity(
    val currentCalendarView: String,
    val gmtTime: String,
    val defaultCalendarId: String
)
