package com.dorroro.calendar.event.write.mvi

import android.content.Context

import com.dorroro.calendar.event.write.model.WriteEventContent
import com.dorroro.calendar.event.write.model.toCalendarUiModel
import com.dorroro.calendar.event.write.model.toDurationUiModel
import com.dorroro.calendar.event.write.model.toEventColorUiModel
import com.dorroro.calendar.event.write.model.toFileUiModel
import com.dorroro.calendar.event.write.model.toNotificationUiModel
import com.dorroro.calendar.event.write.model.toTimeZoneUiModel
import com.dorroro.calendar.event.write.model.toUiModel
import com.dorroro.calendar.event.write.model.toVideoUiModel

import core.model.calendar.FlowCalendarEventEntity

/**
 * Builds the edit form from a stored event, one content entry per form section in display order.
 * Optional repeat and place fall back to empty sections, so every section is always present.
 */
fun FlowCalendarEventEntity.toUiModel(context: Context): WriteEventViewState {
    // The public event name row is shown only when the event is public, and it keeps the stored
    // name text even when hidden.
    return WriteEventViewState(
        eventId = this.eventSrno,
        contents = listOf(
            WriteEventContent.Title().copy(text = this@toUiModel.title),
            this.toDurationUiModel(),
            this.toTimeZoneUiModel(),
            this.repeatItem?.toUiModel() ?: WriteEventContent.Repeat(),
            this.attendees.toUiModel(),
            this.toVideoUiModel(),
            this.locationItem?.toUiModel() ?: WriteEventContent.Place(),
            this.toNotificationUiModel(context),
            this.toCalendarUiModel(),
            this.toEventColorUiModel(),
            WriteEventContent.PublicEvent().copy(isPublicEvent = this.isPublic),
            WriteEventContent.PublicEventName().copy(
                text = this.isPublicName,
                isVisible = this.isPublic
            ),
            WriteEventContent.Memo().copy(text = this.memo),
            this.toFileUiModel(),
        ),
    )
}

/**
 * Returns the first content of type T. The list holds one entry per section, so this yields that
 * section or null when it is absent.
 */
inline fun <reified T> WriteEventViewState.getContentOrNull(): T? =
    this.contents.filterIsInstance<T>().firstOrNull()
