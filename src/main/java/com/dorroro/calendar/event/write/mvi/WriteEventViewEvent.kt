/*
 * Defines the closed set of user actions and returned results that the event-writing screen can
 * send, with one subtype of a sealed interface for each. Actions without data are data objects,
 * which get generated equals and toString. Actions that carry data are data classes, compared by
 * their field values. Because the interface is sealed, a `when` over it can be checked for
 * exhaustiveness, so adding a subtype makes each such `when` handle it.
 */
package com.dorroro.calendar.event.write.mvi

import androidx.compose.ui.graphics.Color
import com.dorroro.calendar.event.common.model.Attendee
import com.dorroro.calendar.event.common.model.Calendar
import com.dorroro.calendar.event.common.model.EventFile
import com.dorroro.calendar.event.write.model.WriteEventContent
import com.brilalin.bizplay.collabo.video.VideoMeet
import core.model.attendee.AttendeeEntity
import core.model.place.PlaceData

sealed interface WriteEventViewEvent {
    /**
     * OnCanceled and OnCancel are separate subtypes, so a handler must match each one on its own.
     */
    data object OnCanceled : WriteEventViewEvent
    data class OnTitleChanged(val title: String) : WriteEventViewEvent
    data class OnPublicCheckedChange(val isChecked: Boolean) : WriteEventViewEvent
    data class OnPublicEventNameCheckedChange(val isChecked: Boolean) : WriteEventViewEvent
    data class OnEventColorSelected(val color: Color) : WriteEventViewEvent
    data object OnEventColorClicked : WriteEventViewEvent
    data object OnPlaceClicked : WriteEventViewEvent
    data object OnDeletePlaceClicked : WriteEventViewEvent

    data class OnAllDayCheckedChange(val isChecked: Boolean) : WriteEventViewEvent
    data class OnDateTimeClicked(val isStart: Boolean) : WriteEventViewEvent
    /**
     * isStart tells which end of the range the picked value belongs to. dateTime is a plain
     * String, so its format is fixed only by the code that sends and reads it.
     */
    data class OnDateTimePicked(val isStart: Boolean, val dateTime: String) : WriteEventViewEvent
    data object OnTimeZoneClicked : WriteEventViewEvent
    data class OnTimeZoneSelected(val timeZone: String) : WriteEventViewEvent
    data object OnRepeatClicked : WriteEventViewEvent
    data class OnRepeatSettingResult(val repeatContent: WriteEventContent.Repeat) : WriteEventViewEvent

    data object OnAttendeeClicked : WriteEventViewEvent
    /**
     * Carries the full attendee list together with the added and removed entries as two further
     * lists.
     */
    data class OnAttendeeResult(
        val attendees: List<AttendeeEntity>,
        val insertAttendees: List<AttendeeEntity>,
        val deleteAttendees: List<AttendeeEntity>
    ) : WriteEventViewEvent

    data object OnCalendarClicked : WriteEventViewEvent
    data class OnCalendarResult(val item: Calendar.Content) : WriteEventViewEvent
    data object OnVideoClicked : WriteEventViewEvent
    data class OnVideoSelected(val videoMeet: VideoMeet, val videoCount: Int) : WriteEventViewEvent
    data object OnSelectedVideoClicked : WriteEventViewEvent
    data object OnDeleteVideoClicked : WriteEventViewEvent
    data class OnMemoChanged(val memo: String) : WriteEventViewEvent

    data class OnNotificationSelected(val minute: Int, val state: String) : WriteEventViewEvent

    data object BlockFile : WriteEventViewEvent
    data class OnFileMenuSelected(val menu: Int) : WriteEventViewEvent
    data class OnAddFileResult(val files: List<EventFile>) : WriteEventViewEvent
    data class OnDeleteFileClicked(val file: EventFile) : WriteEventViewEvent

    /**
     * Attendees are keyed by String, so two entries with the same key cannot both be present.
     */
    data class FetchParticipants(val attendees: Map<String, Attendee>) : WriteEventViewEvent

    /**
     * skipDismiss defaults to false, so OnCancel() and OnCancel(false) are equal values.
     */
    data class OnCancel(val skipDismiss: Boolean = false) : WriteEventViewEvent
    data object OnSave : WriteEventViewEvent
    data object OnGrantedCameraPermission : WriteEventViewEvent
    data class OnVideoServiceCompleted(val vcSrno: String, val joinUrl: String) : WriteEventViewEvent

    data object OnBottomSheetDismiss : WriteEventViewEvent
    data object OnAlertDialogDismiss : WriteEventViewEvent
    data object HideProgress : WriteEventViewEvent
    data object ShowProgress : WriteEventViewEvent
    /**
     * Unlike OnTimeZoneSelected, this result carries gmtTime alongside the zone string.
     */
    data class OnTimeZoneResult(val gmtTime: String, val timeZone: String) : WriteEventViewEvent
    data class OnPlaceResult(val placeData: PlaceData) : WriteEventViewEvent
}
