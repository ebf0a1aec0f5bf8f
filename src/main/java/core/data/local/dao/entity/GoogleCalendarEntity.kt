package core.data.local.dao.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import core.model.calendar.FlowCalendarEntity

/**
 * A Google calendar of the user as last synced, one row per calendar id.
 */
@Entity(tableName = "google_calendar")
data class GoogleCalendarEntity(
    @PrimaryKey
    val calendarId: String,
    val calendarName: String?,
    val color: String?,
    val isSelected: Boolean,
)

/**
 * srno becomes the primary key, so two calendars with the same srno end up as one row; isActive is
 * stored as isSelected.
 */
fun FlowCalendarEntity.toGoogleLocalData(): GoogleCalendarEntity = GoogleCalendarEntity(
    calendarId = srno,
    calendarName = name,
    color = color,
    isSelected = isActive,
)
