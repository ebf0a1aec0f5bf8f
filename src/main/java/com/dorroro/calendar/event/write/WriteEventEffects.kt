/*
 * Connects the write-event screen's activity-result launchers and UI callbacks to the view model's
 * side-effect stream. The class holds every launcher, navigation function and callback the screen
 * supplies. Calling invoke wraps them all in a WriteEventSideEffectCollector and collects
 * viewModel.sideEffect with it, so that collector handles each emitted side effect. Because
 * collect suspends, invoke must run inside a coroutine, and it returns only when the flow
 * completes or that coroutine is cancelled.
 */
package com.dorroro.calendar.event.write

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import core.model.calendar.FlowCalendarDetailEventParams
import core.model.calendar.FlowCalendarEventEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Several names change on the way to the collector: calendarLauncher becomes
 * calendarSelectionLauncher, placeLauncher becomes placeSearchLauncher, deviceLauncher becomes
 * openDocumentLauncher, cameraLauncher becomes takePictureLauncher, showAlert becomes
 * onShowErrorAlert and showVideoSelectDialog becomes onShowVideoMeetSelectDialog. The remaining
 * callbacks only gain an "on" prefix.
 */
class WriteEventEffects(
    private val viewModel: WriteEventViewModel,
    private val calendarLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
    private val navigateToPlaceSearch: (ActivityResultLauncher<Intent>, (Intent) -> Intent) -> Unit,
    private val placeLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val navigateToAttendee: (ActivityResultLauncher<Intent>, (Intent) -> Intent) -> Unit,
    private val attendeeLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val navigateToTimeZone: (ActivityResultLauncher<Intent>, (Intent) -> Intent) -> Unit,
    private val timeZoneLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val projectFileListLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val repeatSettingLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val deviceLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val cameraLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val setCreateResult: (bizResponseCode: String, bizResponseDesc: String, videoConfCallSrno: String) -> Unit,
    private val setCreateGoogleResult: (FlowCalendarEventEntity) -> Unit,
    private val setModifyResult: (FlowCalendarDetailEventParams, dataModifyType: String) -> Unit,
    private val setModifyGoogleResult: (FlowCalendarEventEntity) -> Unit,
    private val setRecreateGoogleResult: (oldEntity: FlowCalendarEventEntity, newEntity: FlowCalendarEventEntity) -> Unit,
    private val addVideo: () -> Unit,
    private val createVideo: () -> Unit,
    private val replaceVideo: (url: String) -> Unit,
    private val deleteVideo: () -> Unit,
    private val setDraggable: (Boolean) -> Unit,
    private val showDateTimePicker: (start: Boolean, end: Boolean, updateType: String) -> Unit,
    private val showAlert: (message: String) -> Unit,
    private val showVideoSelectDialog: () -> Unit,
    private val requestCameraPermission: () -> Unit,
    private val dismiss: () -> Unit,
    private val cameraImageUrl: MutableState<String>,
) {
    // The scope argument is passed to the collector unchanged. cameraImageUrl is handed over as
    // the same MutableState object, so any value the collector writes into it is visible to the
    // composable that owns it. Each navigateTo* function takes a launcher and a function that
    // edits the outgoing Intent, and is passed on alongside its matching launcher.
    suspend operator fun invoke(scope: CoroutineScope) {
        // A new collector is built on each invocation, so every collection uses the callbacks
        // captured at that time.
        viewModel.sideEffect.collect(
                WriteEventSideEffectCollector(
                context = context,
                model = viewModel,
                scope = scope,
                cameraImageUrl = cameraImageUrl,
                calendarSelectionLauncher = calendarLauncher,
                placeSearchLauncher = placeLauncher,
                attendeeLauncher = attendeeLauncher,
                timeZoneLauncher = timeZoneLauncher,
                projectFileListLauncher = projectFileListLauncher,
                repeatSettingLauncher = repeatSettingLauncher,
                openDocumentLauncher = deviceLauncher,
                takePictureLauncher = cameraLauncher,
                navigateToPlaceSearch = navigateToPlaceSearch,
                navigateToAttendee = navigateToAttendee,
                navigateToTimeZone = navigateToTimeZone,
                onSetCreateResult = setCreateResult,
                onSetCreateGoogleResult = setCreateGoogleResult,
                onSetModifyResult = setModifyResult,
                onSetModifyGoogleResult = setModifyGoogleResult,
                onSetRecreateGoogleResult = setRecreateGoogleResult,
                onAddVideo = addVideo,
                onCreateVideo = createVideo,
                onReplaceVideo = replaceVideo,
                onDeleteVideo = deleteVideo,
                onSetDraggable = setDraggable,
                onShowDateTimePicker = showDateTimePicker,
                onShowErrorAlert = showAlert,
                onShowVideoMeetSelectDialog = showVideoSelectDialog,
                onRequestCameraPermission = requestCameraPermission,
                onDismiss = dismiss,
            )
        )
    }
}
