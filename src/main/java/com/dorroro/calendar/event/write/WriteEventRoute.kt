/*
 * Hosts the event write screen. It collects the view model state, registers one result launcher
 * per screen the form can open, and hands the launchers and the host callbacks to
 * WriteEventEffects inside a LaunchedEffect. Most launchers turn the extras of their returned
 * Intent into a WriteEventViewEvent for the view model. The document and camera launchers instead
 * report a uri and mime type through onSetFile. cameraImageUrl is one shared holder, passed to the
 * effects alongside the camera launcher and read back in its callback.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorroro.calendar.event.write

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.IntentCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.dorroro.calendar.event.calendarselection.FlowCalendarSelectionActivity
import com.dorroro.calendar.event.common.model.Calendar
import com.dorroro.calendar.event.common.model.EventFile
import com.dorroro.calendar.event.write.model.WriteEventContent
import com.dorroro.calendar.event.write.model.WriteEventItemStyle
import com.dorroro.calendar.event.write.mvi.WriteEventViewEvent

import core.model.attendee.AttendeeEntity
import core.model.calendar.FlowCalendarDetailEventParams
import core.model.calendar.FlowCalendarEventEntity
import core.model.calendar.TimeZoneEntity
import core.model.place.PlaceData

import java.io.File

/**
 * Row style of the write screen; WriteEventRoute provides it to the rows.
 */
val LocalWriteEventItemStyle = staticCompositionLocalOf { invokeDefaultItemStyle() }

/**
 * Builds a new default style on each call; the route provides it, and it is also the value read
 * when no provider is present.
 */
fun invokeDefaultItemStyle(): WriteEventItemStyle = WriteEventItemStyle()

/**
 * Connects the write screen to its view model: the results of the screens it opens go back to
 * the view model as events, and its side effects go to the host through the callbacks.
 */
@Composable
internal fun WriteEventRoute(
    viewModel: WriteEventViewModel = hiltViewModel(),
    onDatePicker: (isStart: Boolean, isAllDay: Boolean, dateTime: String) -> Unit,
    onShowMessage: (String) -> Unit,
    onReloadCollaboorCal: () -> Unit,
    onAddVideoMeet: () -> Unit,
    onAddCalendarVideoConferenceMeetListener: () -> Unit,
    onReplaceCalendarVideoConferenceMeetListener: (vcSrno: String) -> Unit,
    onRemoveVideoMeet: () -> Unit,
    onReqeustCameraPermission: () -> Unit,
    onSetCreateResult: (eventSrno: String, calendarSrno: String, startDateTime: String) -> Unit,
    onSetCreateGoogleResult: (FlowCalendarEventEntity) -> Unit,
    onSetModifiedResult: (FlowCalendarDetailEventParams, calendarSrno: String) -> Unit,
    onSetModifiedGoogleResult: (FlowCalendarEventEntity) -> Unit,
    onSetReCreateGoogleResult: (previous: FlowCalendarEventEntity, current: FlowCalendarEventEntity) -> Unit,
    onSetDraggableSheet: (Boolean) -> Unit,
    onSetFile: (Uri, mimeType: String) -> Unit,
    onNavigatePlaceSearch: (ActivityResultLauncher<Intent>, (Intent) -> Intent) -> Unit,
    onNavigateAttendee: (ActivityResultLauncher<Intent>, (Intent) -> Intent) -> Unit,
    onNavigateTimeZone: (ActivityResultLauncher<Intent>, (Intent) -> Intent) -> Unit,
    onDismiss: () -> Unit,
) {
    // Captured during composition because the document callback and the effects use it outside
    // composition.
    val context = LocalContext.current
    // Collected only while the lifecycle is at least started, so updates are not read while the
    // screen is in the background.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    // A remembered holder rather than a plain string, so the object given to WriteEventEffects is
    // the same one the camera callback reads; empty means no path, and the callback then ignores
    // the result.
    val cameraImageUrl = remember { mutableStateOf("") }

    // A result with no calendar extra, or one of another type, sends no event.
    val calendarLauncher = resultLauncher { data ->
        IntentCompat.getSerializableExtra(data, FlowCalendarSelectionActivity.KEY_CALENDAR_ITEM, Calendar.Content::class.java)
            ?.let { viewModel.event(WriteEventViewEvent.OnCalendarResult(it)) }
    }
    // A missing or mistyped SEARCH_PLACE extra sends nothing.
    val placeLauncher = resultLauncher { data ->
        IntentCompat.getSerializableExtra(data, "SEARCH_PLACE", PlaceData::class.java)
            ?.let { viewModel.event(WriteEventViewEvent.OnPlaceResult(it)) }
    }
    // The event is sent on every OK result with data, even when all three keys are absent; each
    // missing key gives an empty list.
    val attendeeLauncher = resultLauncher { data ->
        viewModel.event(
            WriteEventViewEvent.OnAttendeeResult(
                attendees = data.attendees("SELECT_ATTENDEES"),
                insertAttendees = data.attendees("INSERT_ATTENDEES"),
                deleteAttendees = data.attendees("DELETE_ATTENDEES"),
            )
        )
    }
    // Only the gmt and value of the returned TimeZoneEntity reach the view model, as gmtTime and
    // timeZone.
    val timeZoneLauncher = resultLauncher { data ->
        IntentCompat.getSerializableExtra(data, "TIME_ZONE", TimeZoneEntity::class.java)
            ?.let { viewModel.event(WriteEventViewEvent.OnTimeZoneResult(gmtTime = it.gmt, timeZone = it.value)) }
    }
    // A missing or empty FILE_LIST sends nothing; otherwise each project file becomes an
    // EventFile, so two picked files give one OnAddFileResult with two entries.
    val projectFileListLauncher = resultLauncher { data ->
        IntentCompat.getParcelableArrayListExtra(data, "FILE_LIST", ProjectFileData::class.java)
            ?.map { it.toEventFile() }
            ?.takeIf { it.isNotEmpty() }
            ?.let { viewModel.event(WriteEventViewEvent.OnAddFileResult(it)) }
    }
    // REPEAT_CONTENT is read as a Parcelable, unlike the serializable extras above.
    val repeatSettingLauncher = resultLauncher { data ->
        IntentCompat.getParcelableExtra(data, "REPEAT_CONTENT", WriteEventContent.Repeat::class.java)
            ?.let { viewModel.event(WriteEventViewEvent.OnRepeatSettingResult(it)) }
    }
    val documentLauncher = resultLauncher { data ->
        data.data?.let { uri -> onSetFile(uri, context.contentResolver.getType(uri) ?: "*/*") }
    }
    // Uses the plain contract rather than resultLauncher, because resultLauncher drops any result
    // whose data Intent is null.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // The camera writes to the path stored before it was launched and returns no data.
        if (result.resultCode == Activity.RESULT_OK && cameraImageUrl.value.isNotEmpty()) {
            // The stored path is wrapped as a file uri and is always reported as image/jpeg.
            onSetFile(Uri.fromFile(File(cameraImageUrl.value)), "image/jpeg")
        }
    }

    // Keyed on the view model, so the effects start once per view model and restart only if
    // another one is passed; they run in this effect's scope and stop when the route leaves
    // composition.
    LaunchedEffect(viewModel) {
        // WriteEventEffects returns a function of the coroutine scope, which is called at once
        // with this effect's scope. The host callbacks are renamed on the way in, for example
        // onReloadCollaboorCal becomes showVideoSelectDialog.
        WriteEventEffects(
            viewModel = viewModel,
            calendarLauncher = calendarLauncher,
            context = context,
            navigateToPlaceSearch = onNavigatePlaceSearch,
            placeLauncher = placeLauncher,
            navigateToAttendee = onNavigateAttendee,
            attendeeLauncher = attendeeLauncher,
            navigateToTimeZone = onNavigateTimeZone,
            timeZoneLauncher = timeZoneLauncher,
            projectFileListLauncher = projectFileListLauncher,
            repeatSettingLauncher = repeatSettingLauncher,
            deviceLauncher = documentLauncher,
            cameraLauncher = cameraLauncher,
            setCreateResult = onSetCreateResult,
            setCreateGoogleResult = onSetCreateGoogleResult,
            setModifyResult = onSetModifiedResult,
            setModifyGoogleResult = onSetModifiedGoogleResult,
            setRecreateGoogleResult = onSetReCreateGoogleResult,
            addVideo = onAddVideoMeet,
            createVideo = onAddCalendarVideoConferenceMeetListener,
            replaceVideo = onReplaceCalendarVideoConferenceMeetListener,
            deleteVideo = onRemoveVideoMeet,
            setDraggable = onSetDraggableSheet,
            showDateTimePicker = onDatePicker,
            showAlert = onShowMessage,
            showVideoSelectDialog = onReloadCollaboorCal,
            requestCameraPermission = onReqeustCameraPermission,
            dismiss = onDismiss,
            cameraImageUrl = cameraImageUrl,
        )(this)
    }

    // Provided around the whole screen, so each row reads its style from LocalWriteEventItemStyle
    // instead of taking it as a parameter.
    CompositionLocalProvider(LocalWriteEventItemStyle provides invokeDefaultItemStyle()) {
        // The event handler is remembered per view model, so the screen gets the same instance
        // across recompositions.
        WriteEventScreen(
            uiState = uiState,
            event = remember(viewModel) { WriteEventEventHandler(viewModel) },
        )
    }
}

/**
 * A launcher whose callback gets the returned data of a RESULT_OK; other results are dropped.
 */
@Composable
private fun resultLauncher(onResult: (Intent) -> Unit) =
    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        val data = result.data
        // A cancelled result, or an OK result with no data, never reaches onResult.
        if (result.resultCode == Activity.RESULT_OK && data != null) onResult(data)
    }

/**
 * The extra is read as an array of AttendeeEntity behind an unchecked cast; a missing or mistyped
 * extra gives an empty list.
 */
@Suppress("UNCHECKED_CAST")
private fun Intent.attendees(key: String): List<AttendeeEntity> =
    (IntentCompat.getSerializableExtra(this, key, Array<AttendeeEntity>::class.java) as? Array<AttendeeEntity>)
        ?.toList()
        .orEmpty()

/**
 * atchUrl fills both fileDownUrl and imgPath, so one url serves as both the download link and the
 * image.
 */
private fun ProjectFileData.toEventFile() = EventFile(
    atchSrno = atchSrno,
    fileDownUrl = atchUrl,
    fileName = orcpFileNm,
    fileSize = fileSize,
    randKey = randKey,
    imgPath = atchUrl,
    thumbImgPath = thumImgPath,
)
