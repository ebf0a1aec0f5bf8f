/*
 * Defines the closed set of one-time effects for the event-writing screen, covering pickers,
 * navigation to other screens, camera and document requests, toasts and alerts, result delivery
 * for created or modified events, video meeting actions and drag control. Most effects carry only
 * the values the receiver needs, and the data objects carry none.
 */
package com.dorroro.calendar.event.write.mvi

import androidx.annotation.StringRes

import com.dorroro.calendar.event.common.model.Calendar
import com.dorroro.calendar.event.write.model.WriteEventContent

import core.model.attendee.AttendeeEntity
import core.model.calendar.FlowCalendarDetailEventParams
import core.model.calendar.FlowCalendarEventEntity

/**
 * Because the interface is sealed, a when expression over it must cover each subtype, so adding an
 * effect here forces every such handler to handle it.
 */
sealed interface WriteEventSideEffect {
    data class ShowDateTimePicker(
        val isStart: Boolean,
        val isAllDay: Boolean,
        val currentDateTime: String
    ) : WriteEventSideEffect

    data class MoveToRepeatSettingActivity(
        val repeatContent: WriteEventContent.Repeat,
        val startDateTime: String
    ) : WriteEventSideEffect

    data object MoveToProjectFileListActivity : WriteEventSideEffect

    data class MoveToCalendarSettingActivity(
        val item: Calendar.Content?
    ) : WriteEventSideEffect

    data object OpenDocument : WriteEventSideEffect

    data class NavigateToPlaceSearch(
        val address: String
    ) : WriteEventSideEffect

    data object NavigateToTimeZone : WriteEventSideEffect

    data object TakePicture : WriteEventSideEffect

    data object RequestCameraPermission : WriteEventSideEffect

    data object ShowVideoMeetSelectDialog : WriteEventSideEffect

    /**
     * Every field has a default, so MoveToRestrictionActivity() with no arguments is valid and
     * imageRes stays null.
     */
    data class MoveToRestrictionActivity(
        val isVideoMeet: Boolean = false,
        val imageRes: Int? = null,
        val name: String = "",
        val description: String = ""
    ) : WriteEventSideEffect

    /**
     * Both fields are optional: messageRes is a nullable string resource id and message is free
     * text, so a toast can be built from either form.
     */
    data class ShowToast(
        @StringRes val messageRes: Int? = null,
        val message: String = ""
    ) : WriteEventSideEffect

    /**
     * The original list and the selected, inserted and deleted lists travel separately, so the
     * receiver gets each list as-is.
     */
    data class NavigateToAttendee(
        val originAttendees: List<AttendeeEntity>,
        val selectedAttendees: List<AttendeeEntity>,
        val insertedAttendees: List<AttendeeEntity>,
        val deletedAttendees: List<AttendeeEntity>
    ) : WriteEventSideEffect

    data object Dismiss : WriteEventSideEffect

    data class SetCreateResult(val eventSrno: String) : WriteEventSideEffect

    data class SetModifyResult(val detailEventParams: FlowCalendarDetailEventParams) : WriteEventSideEffect

    data class SetCreateGoogleResult(val eventEntity: FlowCalendarEventEntity) : WriteEventSideEffect

    /**
     * Unlike SetModifyGoogleResult, this carries both the previous and the current entity.
     */
    data class SetRecreateGoogleResult(
        val previousEventEntity: FlowCalendarEventEntity,
        val currentEventEntity: FlowCalendarEventEntity
    ) : WriteEventSideEffect

    data class SetModifyGoogleResult(val eventEntity: FlowCalendarEventEntity) : WriteEventSideEffect

    data class ShowErrorAlert(val errorMessage: String) : WriteEventSideEffect

    data object CreateVideo : WriteEventSideEffect

    data object DeleteVideo : WriteEventSideEffect

    data object AddVideo : WriteEventSideEffect

    /**
     * Of the four video effects, only this one carries data.
     */
    data class ReplaceVideo(val vcSrno: String) : WriteEventSideEffect

    data class SetDraggable(val isDraggable: Boolean) : WriteEventSideEffect
}
