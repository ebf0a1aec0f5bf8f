/*
 * Turns each one-shot effect from the event-writing view model into an action: launching a screen
 * through one of the injected result launchers, starting a screen that returns no result, showing
 * a toast, setting up a camera capture, or calling a callback the host supplies. The class is a
 * FlowCollector, so the host collects the side-effect flow with it and emit runs once per effect,
 * in emission order. Several branches read the view model's current view state when the effect is
 * handled, rather than data carried in the effect. Results from launched screens come back through
 * the launchers the host passed in, and the camera branch leaves its file path in the shared
 * Compose state it was given.
 */
package com.dorroro.calendar.event.write

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

import com.dorroro.calendar.event.calendarselection.FlowCalendarSelectionActivity
import com.dorroro.calendar.event.repeat.RepeatSettingActivity
import com.dorroro.calendar.event.write.model.WriteEventContent
import com.dorroro.calendar.event.write.mvi.WriteEventSideEffect
import com.brilalin.bizplay.collabo.comm.ui.picture.PictureUtil
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.tempactivities.ProjectFileListActivity
import com.brilalin.bizplay.collabo.tempactivities.RenewalProjectFileListActivity
import com.brilalin.sws.comm.util.isNotNullOrBlank

import core.model.calendar.FlowCalendarDetailEventParams
import core.model.calendar.FlowCalendarEventEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * There is one launcher per screen that returns a result, so each result reaches its own handler.
 * The place search, attendee and time zone screens are opened through injected functions that take
 * their launcher plus an intent builder, rather than building the intent here.
 */
class WriteEventSideEffectCollector(
    private val context: Context,
    private val model: WriteEventViewModel,
    private val scope: CoroutineScope,
    private val cameraImageUrl: MutableState<String>,
    private val calendarSelectionLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val placeSearchLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val attendeeLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val timeZoneLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val projectFileListLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val repeatSettingLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val openDocumentLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val takePictureLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    // Each navigation function launches its screen with the given launcher, letting the builder add extras.
    private val navigateToPlaceSearch: (ActivityResultLauncher<Intent>, (Intent) -> Intent) -> Unit,
    private val navigateToAttendee: (ActivityResultLauncher<Intent>, (Intent) -> Intent) -> Unit,
    private val navigateToTimeZone: (ActivityResultLauncher<Intent>, (Intent) -> Intent) -> Unit,
    private val onSetCreateResult: (String, String, String) -> Unit,
    private val onSetCreateGoogleResult: (FlowCalendarEventEntity) -> Unit,
    private val onSetModifyResult: (FlowCalendarDetailEventParams, String) -> Unit,
    private val onSetModifyGoogleResult: (FlowCalendarEventEntity) -> Unit,
    private val onSetRecreateGoogleResult: (FlowCalendarEventEntity, FlowCalendarEventEntity) -> Unit,
    private val onAddVideo: () -> Unit,
    private val onCreateVideo: () -> Unit,
    private val onReplaceVideo: (String) -> Unit,
    private val onDeleteVideo: () -> Unit,
    private val onSetDraggable: (Boolean) -> Unit,
    private val onShowDateTimePicker: (Boolean, Boolean, String) -> Unit,
    private val onShowErrorAlert: (String) -> Unit,
    private val onShowVideoMeetSelectDialog: () -> Unit,
    private val onRequestCameraPermission: () -> Unit,
    private val onDismiss: () -> Unit,
) : FlowCollector<WriteEventSideEffect> {
    // No branch suspends, so each effect's action is issued before the next effect is collected.
    override suspend fun emit(value: WriteEventSideEffect) {
        when (value) {
            is WriteEventSideEffect.MoveToCalendarSettingActivity -> {
                calendarSelectionLauncher.launch(Intent(context, FlowCalendarSelectionActivity::class.java).apply {
                    // Uses the first Calendar entry in the content list; if there is none,
                    // CALENDAR_ITEM is sent as null.
                    val selectedCalendar = model.viewState.value.contents
                        .filterIsInstance<WriteEventContent.Calendar>()
                        .firstOrNull()
                    putExtra("CALENDAR_ITEM", selectedCalendar?.item)
                    putExtra("IsTablet", model.viewState.value.isTablet)
                    // A non-empty eventSrno means an existing event is being edited.
                    putExtra("IS_EDIT", model.viewState.value.eventSrno.isNotEmpty())
                })
            }

            is WriteEventSideEffect.NavigateToPlaceSearch -> {
                // The builder gets the effect already matched as NavigateToPlaceSearch, so the
                // cast in putSearchWordExtra holds.
                navigateToPlaceSearch(placeSearchLauncher) { intent ->
                    putSearchWordExtra(value, intent)
                }
            }

            is WriteEventSideEffect.NavigateToAttendee -> {
                navigateToAttendee(attendeeLauncher) { intent ->
                    putAttendeeExtras(value, model, intent)
                }
            }

            WriteEventSideEffect.NavigateToTimeZone -> {
                // The builder returns the intent unchanged, so the time zone screen gets no extras
                // from here.
                navigateToTimeZone(timeZoneLauncher) { it }
            }

            WriteEventSideEffect.MoveToProjectFileListActivity -> {
                projectFileListLauncher.launch(
                    Intent(
                        context,
                        if (model.funcDeployList.NEW_FILE_COLLECTION.isNotNullOrBlank()) {
                            RenewalProjectFileListActivity::class.java
                        } else {
                            ProjectFileListActivity::class.java
                        }
                    ).apply {
                        // ISSHOW is sent as the string "N" and IS_UPLOAD as a boolean, so the
                        // receiving screen must read them with those types.
                        putExtra("ISSHOW", "N")
                        putExtra("IS_UPLOAD", true)
                    }
                )
            }

            is WriteEventSideEffect.MoveToRepeatSettingActivity -> {
                repeatSettingLauncher.launch(Intent(context, RepeatSettingActivity::class.java).apply {
                    putExtra("REPEAT_CONTENT", value.repeatContent)
                    putExtra("REPEAT_START_DATE_TIME", value.startDateTime)
                    putExtra("IsTablet", model.viewState.value.isTablet)
                    putExtra("IsGoogle", model.viewState.value.isGoogleCalendar)
                })
            }

            is WriteEventSideEffect.MoveToRestrictionActivity -> {
                // Started with startActivity rather than a launcher, so no result comes back to
                // this screen.
                context.startActivity(Intent(context, RestrictionActivity::class.java).apply {
                    putExtra("IS_VIDEO_MEET", value.isVideoMeet)
                    putExtra("RESTRICTION_IMAGE", value.imageRes)
                    putExtra("RESTRICTION_NAME", value.name)
                    putExtra("RESTRICTION_DESCRIPTION", value.description)
                })
            }

            WriteEventSideEffect.OpenDocument -> {
                openDocumentLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "*/*"
                })
            }

            is WriteEventSideEffect.ShowToast -> {
                // The string resource takes priority. The plain message is shown only when
                // messageRes is null, because the let block returns Unit, which is never null.
                value.messageRes?.let {
                    UIUtils.CollaboToast.makeText(context, it, Toast.LENGTH_SHORT).show()
                } ?: UIUtils.CollaboToast.makeText(context, value.message, Toast.LENGTH_SHORT).show()
            }

            WriteEventSideEffect.TakePicture -> {
                // The order matters here. The temp path is stored first, and the capture Uri is
                // then built from the stored value. This keeps the path in cameraImageUrl
                // identical to the file the camera writes, and it stays there after this call.
                cameraImageUrl.value = CommonUtil.getTempImageFileUrl(context)
                PictureUtil.doTakePhotoAction(
                    takePictureLauncher,
                    CommonUtil.getCameraCaptureUri(context, cameraImageUrl.value)
                )
            }

            is WriteEventSideEffect.SetCreateResult -> {
                // Missing content becomes an empty string instead of null. For example, with a
                // Calendar entry but no Duration entry, the callback gets (eventSrno, srno, "").
                val calendar = model.viewState.value.contents.filterIsInstance<WriteEventContent.Calendar>().firstOrNull()
                val srno = calendar?.item?.srno ?: ""
                val duration = model.viewState.value.contents.filterIsInstance<WriteEventContent.Duration>().firstOrNull()
                val startDateTime = duration?.startDateTime ?: ""
                onSetCreateResult(value.eventSrno, srno, startDateTime)
            }

            is WriteEventSideEffect.SetCreateGoogleResult -> {
                onSetCreateGoogleResult(value.eventEntity)
            }

            is WriteEventSideEffect.SetModifyResult -> {
                // Modify only adds the selected calendar's srno, which is empty when there is no
                // Calendar entry.
                val calendar = model.viewState.value.contents.filterIsInstance<WriteEventContent.Calendar>().firstOrNull()
                val srno = calendar?.item?.srno ?: ""

                onSetModifyResult(value.detailEventParams, srno)
            }

            is WriteEventSideEffect.SetModifyGoogleResult -> {
                onSetModifyGoogleResult(value.eventEntity)
            }

            is WriteEventSideEffect.SetRecreateGoogleResult -> {
                // The previous entity comes first and the current one second; both have the same
                // type, so swapping them would still compile.
                onSetRecreateGoogleResult(value.previousEventEntity, value.currentEventEntity)
            }

            // From here on, each branch passes the effect's fields unchanged to the matching host
            // callback.
            WriteEventSideEffect.AddVideo -> {
                onAddVideo()
            }

            WriteEventSideEffect.CreateVideo -> {
                onCreateVideo()
            }

            is WriteEventSideEffect.ReplaceVideo -> {
                onReplaceVideo(value.vcSrno)
            }

            WriteEventSideEffect.DeleteVideo -> {
                onDeleteVideo()
            }

            is WriteEventSideEffect.SetDraggable -> {
                onSetDraggable(value.isDraggable)
            }

            is WriteEventSideEffect.ShowDateTimePicker -> {
                // The two Boolean arguments share a type, so the order isStart, then isAllDay,
                // must match the callback's parameters; a swap would compile without error.
                onShowDateTimePicker(value.isStart, value.isAllDay, value.currentDateTime)
            }

            is WriteEventSideEffect.ShowErrorAlert -> {
                onShowErrorAlert(value.errorMessage)
            }

            WriteEventSideEffect.ShowVideoMeetSelectDialog -> {
                onShowVideoMeetSelectDialog()
            }

            WriteEventSideEffect.RequestCameraPermission -> {
                onRequestCameraPermission()
            }

            WriteEventSideEffect.Dismiss -> {
                onDismiss()
            }
        }
    }
}

/**
 * The cast throws ClassCastException for any other effect type, so this must be called only from
 * the NavigateToPlaceSearch branch. The address is sent as SEARCH_WORD.
 */
private fun putSearchWordExtra(value: WriteEventSideEffect, intent: Intent): Intent {
    val sideEffect = value as WriteEventSideEffect.NavigateToPlaceSearch
    return intent.apply {
        putExtra("SEARCH_WORD", sideEffect.address)
    }
}

/**
 * Like putSearchWordExtra, this expects only a NavigateToAttendee effect. The four attendee lists
 * are passed as arrays, and IS_GOOGLE is read from the view state when the screen is launched, not
 * from the effect.
 */
private fun putAttendeeExtras(value: WriteEventSideEffect, model: WriteEventViewModel, intent: Intent): Intent {
    val sideEffect = value as WriteEventSideEffect.NavigateToAttendee
    return intent.apply {
        putExtra("ORIGIN_ATTENDEES", sideEffect.originAttendees.toTypedArray())
        putExtra("SELECT_ATTENDEES", sideEffect.selectedAttendees.toTypedArray())
        putExtra("INSERT_ATTENDEES", sideEffect.insertedAttendees.toTypedArray())
        putExtra("DELETE_ATTENDEES", sideEffect.deletedAttendees.toTypedArray())
        putExtra("IS_GOOGLE", model.viewState.value.isGoogleCalendar)
    }
}
