/*
 * Defines the closed set of side effects for event detail; because the interface is sealed, a
 * `when` over it can cover every case without an else branch, and each case carries only the data
 * its handler reads.
 */
package com.dorroro.calendar.event.detail.mvi

import com.domain.entity.video.VideoConferenceItem
import com.dorroro.calendar.event.common.model.EventFile
import com.dorroro.calendar.event.common.model.VideoType
import com.dorroro.calendar.event.repeat.model.RepeatEditOption
import com.google.android.gms.maps.model.LatLng
import core.model.calendar.FlowCalendarEventEntity

sealed interface DetailEventSideEffect {
    data object ToggleLeftMenuFold : DetailEventSideEffect
    data object NavigateUp : DetailEventSideEffect
    data class CheckFile(val file: EventFile) : DetailEventSideEffect
    data class OpenGoogleDriveFile(val file: EventFile) : DetailEventSideEffect
    data object NavigateToAttendeeList : DetailEventSideEffect
    /**
     * The default of NOTHING lets this be sent without choosing a repeat edit option.
     */
    data class ShowWriteEventBottomSheet(
        val repeatEditOption: RepeatEditOption = RepeatEditOption.NOTHING,
    ) : DetailEventSideEffect

    data object SetAttendanceResult : DetailEventSideEffect
    /**
     * Unlike SetAttendanceResult, which carries no data, the Google variant carries the whole
     * event entity.
     */
    data class SetAttendanceGoogleResult(val eventEntity: FlowCalendarEventEntity) :
        DetailEventSideEffect

    data class SetDeleteResult(val eventSrno: String) : DetailEventSideEffect
    /**
     * The delete result carries only the serial string, while the Google variant carries the full
     * entity.
     */
    data class SetDeleteGoogleResult(val eventEntity: FlowCalendarEventEntity) :
        DetailEventSideEffect

    data class JoinVideo(val videoInfo: VideoConferenceItem) : DetailEventSideEffect
    data class ShowNameCardPopup(val id: String) : DetailEventSideEffect
    data class OpenMapService(
        val map: String,
        val latLng: LatLng,
        val placeName: String
    ) : DetailEventSideEffect


    data class CopyVideoLink(val joinUrl: String) : DetailEventSideEffect
    /**
     * The serial alone does not identify the video; its VideoType is paired with it.
     */
    data class DeleteVideo(val vcSrno: String, val type: VideoType) : DetailEventSideEffect
}
