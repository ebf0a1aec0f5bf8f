/*
 * Defines the closed set of events exchanged by the event detail screen's MVI layer. Data classes
 * carry payloads such as attendees, files, places or links, while data objects carry none and are
 * singletons. Because the interface is sealed, a `when` over it can be exhaustive without an else
 * branch.
 */
package com.dorroro.calendar.event.detail.mvi

import android.content.Intent
import com.dorroro.calendar.event.common.model.AttendanceStatus
import com.dorroro.calendar.event.common.model.Attendee
import com.dorroro.calendar.event.common.model.EventFile
import com.dorroro.calendar.event.common.model.VideoType
import core.model.calendar.FlowCalendarDetailEventParams
import core.model.place.PlaceData

sealed interface DetailEventViewEvent {
    /**
     * Carries a complete view state snapshot rather than individual fields.
     */
    data class FetchUiState(val viewState: DetailEventViewState) : DetailEventViewEvent
    data object OnBackPressed : DetailEventViewEvent
    data class OnPlaceClicked(val location: PlaceData) : DetailEventViewEvent
    data class OnVideoClicked(val vcSrno: String) : DetailEventViewEvent
    data class OnCopyVideoLinkClicked(val vcSrno: String) : DetailEventViewEvent
    /**
     * Pairs the file with an Android Intent, unlike OnFileClicked, which carries only the file.
     */
    data class OnFileDownload(val file: EventFile, val intent: Intent) : DetailEventViewEvent
    data class OnFileClicked(val file: EventFile) : DetailEventViewEvent
    data class OnCloudFileClicked(val file: EventFile) : DetailEventViewEvent
    data class OnAttendeeClicked(val attendee: Attendee) : DetailEventViewEvent
    data class OnMenuClicked(val menuRes: Int) : DetailEventViewEvent
    data class OnModified(val params: FlowCalendarDetailEventParams) : DetailEventViewEvent
    data class OnAttendanceStatusSelected(val status: AttendanceStatus) : DetailEventViewEvent
    data class NavigateToAttendeeList(val attendees: List<Attendee>) : DetailEventViewEvent

    /**
     * Holds a link string, whereas OnCopyVideoLinkClicked carries only vcSrno.
     */
    data class CopyVideoLink(val link: String) : DetailEventViewEvent
    data class NavigateToProjectEvent(val url: String) : DetailEventViewEvent

    /**
     * Carries an explicit fold value, unlike the payload-free OnFoldClicked.
     */
    data class ChangeFoldState(val isFold: Boolean) : DetailEventViewEvent
    data class JoinVideo(val type: VideoType, val link: String) : DetailEventViewEvent

    /**
     * Delete and RequestDelete are distinct singletons, so `when` matches them separately.
     */
    data object Delete : DetailEventViewEvent
    data object RequestDelete : DetailEventViewEvent
    data object OnProfileClicked : DetailEventViewEvent
    data object ShowProgress : DetailEventViewEvent

    data object HideProgress : DetailEventViewEvent

    data object OnMenuDialogDismiss : DetailEventViewEvent
    data object OnAlertDialogDismiss : DetailEventViewEvent
    data object OnFoldClicked : DetailEventViewEvent
}
