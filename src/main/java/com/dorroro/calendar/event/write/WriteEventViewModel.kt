/*
 * Runs the screen that writes a calendar event, new or existing. reduceState folds each
 * WriteEventViewEvent into a new WriteEventViewState, and one-off WriteEventSideEffects carry
 * navigation, toasts, dialogs and results out to the UI. Most edits map over the state's contents
 * list and copy only the WriteEventContent item of the matching subtype, leaving the others as
 * they were. At construction the original event and the feature flags are read once, and file
 * policies and participants are fetched in the background. OnSave either calls writeEvent directly
 * or emits a video side effect, and OnVideoServiceCompleted later calls writeEvent with the video
 * ids. writeEvent picks create, update or recreate; each uploads pending files, builds the domain
 * entity from the current state and calls the matching use case.
 */
package com.dorroro.calendar.event.write

import com.brilalin.sws.comm.debug.PrintLog
import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.file.RequestColabo2FileExtensionBlockR001
import com.data.remote.dto.file.RequestColabo2FileSizeConfR001
import com.domain.entity.file.FilePolicy
import com.domain.usecase.BaseUseCase
import com.domain.usecase.file.GetFileExtensionBlockListUseCase
import com.domain.usecase.file.GetFileUploadLimitUseCase
import com.dorroro.calendar.event.common.model.AttendanceStatus
import com.dorroro.calendar.event.common.model.Attendee
import com.dorroro.calendar.event.common.model.CalendarListType
import com.dorroro.calendar.event.common.model.EventFile
import com.dorroro.calendar.event.common.model.VideoType
import com.dorroro.calendar.event.common.model.toUiModel
import com.dorroro.calendar.event.common.util.DateTimeUtil
import com.dorroro.calendar.event.common.util.RepeatUtil
import com.dorroro.calendar.event.write.model.WriteEventBottomSheetType
import com.dorroro.calendar.event.write.model.WriteEventContent
import com.dorroro.calendar.event.write.mvi.WriteEventSideEffect
import com.dorroro.calendar.event.write.mvi.WriteEventViewEvent
import com.dorroro.calendar.event.write.mvi.WriteEventViewState
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.orFalse
import com.brilalin.sws.comm.util.orZero
import com.brilalin.sws.comm.util.toGmtTime
import core.conf.R
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import core.domain.usecase.base.BaseUseCase as CoreBaseUseCase
import core.domain.usecase.calendar.CreateCalendarEventUseCase
import core.domain.usecase.calendar.GetCalendarParticipantsUseCase
import core.domain.usecase.calendar.RecreateCalendarEventUseCase
import core.domain.usecase.calendar.UpdateCalendarEventUseCase
import core.model.attendee.AttendeeEntity
import core.model.calendar.FlowCalendarEventEntity
import core.model.place.PlaceData
import app.support.ErrorLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import java.util.UUID
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import team.flow.core.designsystem.base.MviViewModel
import team.flow.core.designsystem.components.dialog.model.AlertDialogState

/**
 * The superclass receives an initial state computed from context and savedStateHandle alone,
 * before the property initializers and the init block below run, so building that state cannot
 * rely on eventEntityArgs, funcDeployList or filePolicy.
 */
@HiltViewModel
class WriteEventViewModel @Inject constructor(
    @ApplicationContext internal val context: Context,
    savedStateHandle: SavedStateHandle,
    getFuncDeployListUseCase: GetFuncDeployListUseCase,
    private val getFileExtensionBlockListUseCase: GetFileExtensionBlockListUseCase,
    private val getFileUploadLimitUseCase: GetFileUploadLimitUseCase,
    private val createCalendarEventUseCase: CreateCalendarEventUseCase,
    private val updateCalendarEventUseCase: UpdateCalendarEventUseCase,
    private val recreateCalendarEventUseCase: RecreateCalendarEventUseCase,
    internal val fileUploadRepository: FileUploadRepository,
    private val getCalendarParticipantsUseCase: GetCalendarParticipantsUseCase,
) : MviViewModel<WriteEventViewState, WriteEventViewEvent, WriteEventSideEffect>(
    WriteEventViewState.getInitialState(
        context = context,
        savedStateHandle = savedStateHandle,
    ),
) {
    /**
     * The original event stored under "FLOW_CALENDAR_EVENT", or null when nothing was stored
     * there. Every reader either falls back to an empty string or empty list, or, in
     * recreateEvent, stops. writeEvent does not use this field to tell create from edit; it uses
     * the state's eventSrno.
     */
    val eventEntityArgs: FlowCalendarEventEntity? =
        savedStateHandle["FLOW_CALENDAR_EVENT"]
    /**
     * Read once here, so a flag changing later is not seen by this instance. Every check below
     * treats a non-blank flag value as switched on.
     */
    val funcDeployList: FUNC_DEPLOY_LIST = getFuncDeployListUseCase()
    /**
     * Mutable holder written only by the two policy callbacks. Until they succeed, or when their
     * flags are off, it keeps whatever FilePolicy() starts with.
     */
    val filePolicy = FilePolicy()

    /**
     * Both calls only launch work and return at once, so neither result is ready when the init
     * block ends, and the two can finish in any order.
     */
    init {
        loadFilePolicies()
        loadParticipants()
    }

    private fun loadFilePolicies() {
        with(funcDeployList) {
            // Each request is sent only when its flag is non-blank; with both flags blank,
            // filePolicy is never written.
            if (FILE_EXTENSION_BLOCK.isNotNullOrBlank()) getFileExtensionBlockList()
            if (AD_FILE_UPLOAD.isNotNullOrBlank()) getFileUploadLimit()
        }
    }

    private fun getFileExtensionBlockList() {
        // On success the block list replaces filePolicy.fileExtension. Only a
        // ResponseErrorException reaches the user, as an alert whose text LanguageUtil looks up
        // from the response error; every other failure is dropped without a message.
        getFileExtensionBlockListUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = RequestColabo2FileExtensionBlockR001(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            ),
            onSuccess = { fileExtension ->
                filePolicy.fileExtension = fileExtension
            },
            onError = { e ->
                if (e is ResponseErrorException) {
                    sideEffect(
                        WriteEventSideEffect.ShowErrorAlert(
                            errorMessage = LanguageUtil.getStringFromCode(
                                context,
                                e.isResponseError,
                            )
                        )
                    )
                }
            },
        )
    }

    private fun getFileUploadLimit() {
        // Same pattern as the extension block request, with three ids from BizPref.Config as
        // parameters. Success writes filePolicy.fileUploadLimit, and only ResponseErrorException
        // failures raise an alert.
        getFileUploadLimitUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = RequestColabo2FileSizeConfR001(
                ptlId = BizPref.Config.getPtlId(context),
                useInttId = BizPref.Config.getUseInttId(context),
                chnlId = BizPref.Config.getChannelId(context),
            ),
            onSuccess = { fileUploadLimit ->
                filePolicy.fileUploadLimit = fileUploadLimit
            },
            onError = { e ->
                if (e is ResponseErrorException) {
                    sideEffect(
                        WriteEventSideEffect.ShowErrorAlert(
                            errorMessage = LanguageUtil.getStringFromCode(
                                context,
                                e.isResponseError
                            )
                        )
                    )
                }
            },
        )
    }

    private fun loadParticipants() {
        // Each emission turns the list into a map and dispatches FetchParticipants, so the reducer
        // runs once per emission. associate keeps the last entity when info repeats. The empty
        // onError leaves the attendees map in state as it was.
        getCalendarParticipantsUseCase.execute(
            launchPolicy = CoreBaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            launchScope = viewModelScope,
            params = Unit,
            onEach = { data ->
                val convertAttendees =
                    data.toAttendeeMap()
                event(WriteEventViewEvent.FetchParticipants(attendees = convertAttendees))
            },
            onError = { },
        )
    }

    // Participants keyed by their user id
    private fun List<AttendeeEntity>.toAttendeeMap(): Map<String, Attendee> =
        associate { entity ->
            entity.info to Attendee(
                userId = entity.info,
                name = entity.name,
                profileUrl = entity.profileUrl,
                status = AttendanceStatus.NULL,
            )
        }

    private fun createEvent(vcSrno: String, vcJoinUrl: String) {
        // Files are uploaded before the entity is built. viewState.value is read only after the
        // upload suspends, so edits made while files were uploading are part of what gets saved.
        viewModelScope.launch {
            val files = uploadFile()
            val domainModel = viewState.value.toDomainModel(context = context, uploadedFiles = files)
            // The video ids are set only when the model already has a video. With no video the
            // copy yields null and vcSrno and vcJoinUrl are dropped.
            val entity = domainModel
                .copy(
                    video = domainModel.video?.copy(
                        vcSrno = vcSrno,
                        vcJoinUrl = vcJoinUrl,
                    )
                )
            // The emitted eventSrno decides the result. A Google calendar gets the whole entity
            // with that srno through SetCreateGoogleResult, and any other calendar gets only the
            // srno. HideProgress is sent both on error, after logging, and on completion.
            createCalendarEventUseCase.execute(
                launchPolicy = CoreBaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
                launchScope = viewModelScope,
                params = entity,
                onEach = { eventSrno ->
                    if (entity.isGoogle) {
                        sideEffect(
                            WriteEventSideEffect.SetCreateGoogleResult(
                                eventEntity = entity.copy(eventSrno = eventSrno)
                            )
                        )
                    } else {
                        sideEffect(WriteEventSideEffect.SetCreateResult(eventSrno = eventSrno))
                    }
                },
                onError = { e ->
                    ErrorLogger.logError("Create event error >> ", e, "DEV")
                    event(WriteEventViewEvent.HideProgress)
                    if (e is ResponseErrorException) {
                        sideEffect(
                            WriteEventSideEffect.ShowErrorAlert(
                                errorMessage = LanguageUtil.getStringFromCode(
                                    context = context,
                                    response = e.isResponseError,
                                )
                            )
                        )
                    }
                },
                onCompleted = {
                    event(WriteEventViewEvent.HideProgress)
                }
            )
        }
    }

    private fun recreateEvent(vcSrno: String, vcJoinUrl: String) {
        viewModelScope.launch {
            // previousEventEntity must be the original event. Without arguments the coroutine ends
            // here, before any upload and with no side effect.
            val originEvent = eventEntityArgs ?: return@launch
            val files = uploadFile()
            val domainModel = viewState.value.toDomainModel(context = context, uploadedFiles = files)
            // The rebuilt entity goes out with an empty eventSrno, while previousEventEntity keeps
            // the original one, so the two are passed as distinct events.
            val entity = domainModel
                .copy(
                    eventSrno = "",
                    video = domainModel.video?.copy(
                        vcSrno = vcSrno,
                        vcJoinUrl = vcJoinUrl,
                    )
                )
            // Set only inside onError. The check after the call relies on onError having run
            // before recreateCalendarEventUseCase returns.
            var recreateFailed = false
            // Invoked directly instead of through execute, so this coroutine suspends until the
            // returned srno is available; that srno is then copied into the Google result.
            val recreateEventSrno = recreateCalendarEventUseCase(
                previousEventEntity = originEvent,
                currentEventEntity = entity,
                onError = { e ->
                    recreateFailed = true
                    event(WriteEventViewEvent.HideProgress)
                    if (e is ResponseErrorException) {
                        val errorMessage = LanguageUtil.getStringFromCode(context, e.isResponseError)
                        // When the code lookup yields an empty string, the generic TOAST_A_018
                        // text is shown instead, so the alert never opens blank.
                        val defaultMessage =
                            if (errorMessage.isEmpty()) context.getString(R.string.TOAST_A_018) else errorMessage
                        sideEffect(
                            WriteEventSideEffect.ShowErrorAlert(
                                errorMessage = defaultMessage,
                            )
                        )
                    }
                },
            )
            // A result side effect is emitted only for Google calendars after a successful
            // recreate. The non-Google path ends here without one.
            if (entity.isGoogle && !recreateFailed) {
                sideEffect(
                    WriteEventSideEffect.SetRecreateGoogleResult(
                        previousEventEntity = originEvent,
                        currentEventEntity = entity.copy(eventSrno = recreateEventSrno),
                    )
                )
            }
        }
    }

    private fun updateEvent(vcSrno: String, vcJoinUrl: String) {
        viewModelScope.launch {
            val files = uploadFile()
            val domainModel = viewState.value.toDomainModel(context = context, uploadedFiles = files)
            // The repeat item keeps the original event's instanceId and editOption, with empty
            // strings when they are missing. attendees is replaced by the original event's list,
            // or an empty list, whatever the Attendee content in state now holds.
            val entity = domainModel
                .copy(
                    repeatItem = domainModel.repeatItem?.copy(
                        instanceId = eventEntityArgs?.repeatItem?.instanceId ?: "",
                        editOption = eventEntityArgs?.repeatItem?.editOption ?: "",
                    ),
                    video = domainModel.video?.copy(
                        vcSrno = vcSrno,
                        vcJoinUrl = vcJoinUrl,
                    ),
                    attendees = eventEntityArgs?.attendees ?: listOf(),
                )
            // Google calendars get the edited entity carrying the srno from the returned update
            // result. Other calendars get the returned result itself as detailEventParams.
            // HideProgress follows on error and on completion.
            updateCalendarEventUseCase.execute(
                launchPolicy = CoreBaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
                launchScope = viewModelScope,
                params = entity,
                onEach = { updateEvent ->
                    if (entity.isGoogle) {
                        sideEffect(
                            WriteEventSideEffect.SetModifyGoogleResult(
                                eventEntity = entity.copy(eventSrno = updateEvent.eventSrno)
                            )
                        )
                    } else {
                        sideEffect(
                            WriteEventSideEffect.SetModifyResult(
                                detailEventParams = updateEvent,
                            )
                        )
                    }
                },
                onError = { e ->
                    event(WriteEventViewEvent.HideProgress)
                    if (e is ResponseErrorException) {
                        val errorMessage = LanguageUtil.getStringFromCode(context, e.isResponseError)
                        // Same fallback as in recreateEvent: an empty looked-up message becomes
                        // the generic TOAST_A_018 string.
                        val defaultMessage =
                            if (errorMessage.isEmpty()) context.getString(R.string.TOAST_A_018) else errorMessage
                        sideEffect(
                            WriteEventSideEffect.ShowErrorAlert(
                                errorMessage = defaultMessage,
                            )
                        )
                    }
                },
                onCompleted = {
                    event(WriteEventViewEvent.HideProgress)
                }
            )
        }
    }

    /**
     * Runs on the IO dispatcher and returns only files not already on the original event. Example:
     * the original has atchSrno A and B, and the File content holds A, C and D, where D has an
     * empty atchSrno. A is filtered out, C is kept as is, and D is uploaded; the result is C plus
     * whatever the two uploads return. When the state has no File content, the result is just the
     * two uploads of an empty list.
     */
    private suspend fun uploadFile(): List<EventFile> = withContext(Dispatchers.IO) {
        // Ids of the files attached to the original event; empty for a new event, so then nothing
        // is filtered out.
        val prevFileSrnoList = eventEntityArgs?.files?.map { it.atchSrno } ?: listOf()
        val files = viewState.value.contents
            .filterIsInstance<WriteEventContent.File>()
            .firstOrNull()
            ?.files
            ?.filterNot { it.atchSrno in prevFileSrnoList } ?: listOf()
        // Files with an atchSrno are not uploaded again. distinctBy keeps the first of any entries
        // that share an atchSrno, so a file added twice is sent once.
        val fileAtchFiles = files.filter { it.atchSrno.isNotEmpty() }.distinctBy { it.atchSrno }
        val fileLocalList = files.filter { it.atchSrno.isEmpty() }
            .toMutableList()
        // fileLocalList is handed to both repository calls, which run in parallel. Their results
        // are appended after the attached files, file results before image results.
        val uploadFileDeferred = async(Dispatchers.IO) {
            fileUploadRepository.uploadFileDeferred(fileLocalList, context)
        }
        val uploadImageDeferred = async(Dispatchers.IO) {
            fileUploadRepository.uploadImageDeferred(fileLocalList, context)
        }
        fileAtchFiles + uploadFileDeferred.await() + uploadImageDeferred.await()
    }

    /**
     * The defaults carry the original event's video ids, or empty strings for a new event.
     * OnVideoServiceCompleted and the Google Meet path of OnSave pass their own values instead.
     */
    fun writeEvent(
        vcSrno: String = eventEntityArgs?.video?.vcSrno ?: "",
        vcJoinUrl: String = eventEntityArgs?.video?.vcJoinUrl ?: "",
    ) {
        // A non-empty eventSrno in state means an existing event is being edited; an empty one
        // always leads to createEvent.
        if (viewState.value.eventSrno.isNotEmpty()) {
            val eventCalendarSrno =
                eventEntityArgs?.calendar?.srno
                    ?: ""
            val selectedCalendarSrno = viewState.value.contents
                .filterIsInstance<WriteEventContent.Calendar>()
                .firstOrNull()
                ?.item
                ?.srno
                ?: ""
            // Recreate is chosen only for a Google calendar whose selected calendar srno differs
            // from the original event's. Example: the original was in calendar "1" and the user
            // picked "2", so recreateEvent runs. Picking "1" again, or any non-Google calendar,
            // takes updateEvent.
            if (viewState.value.isGoogleCalendar && eventCalendarSrno != selectedCalendarSrno) {
                recreateEvent(vcSrno, vcJoinUrl)
            } else {
                updateEvent(vcSrno, vcJoinUrl)
            }
        } else {
            createEvent(vcSrno, vcJoinUrl)
        }
    }

    /**
     * Returns the next state for one event. Side effects are emitted inline while the new state is
     * built, and handlers that only navigate or toast return currentState unchanged.
     */
    override suspend fun reduceState(
        currentState: WriteEventViewState,
        event: WriteEventViewEvent
    ): WriteEventViewState {
        return when (event) {
            WriteEventViewEvent.ShowProgress -> {
                currentState.copy(loadingState = true)
            }

            WriteEventViewEvent.HideProgress -> {
                currentState.copy(loadingState = false)
            }

            is WriteEventViewEvent.FetchParticipants -> {
                // The owner is looked up in the attendees map already in state, not in
                // event.attendees. Before that map holds the calendar owner's key, the fallback is
                // built from the user id, name and photo stored in BizPref.
                val userList = currentState.attendees
                val ownerEventUser =
                    userList[eventEntityArgs?.calendar?.owner ?: ""] ?: Attendee(
                        userId = BizPref.Config.getUserId(context),
                        name = BizPref.Config.getUserNm(context),
                        profileUrl = BizPref.Config.getPRFL_PHTG(context),
                    )
                // Every Attendee entry whose userId matches the owner is swapped for the owner
                // record; the other entries and the other content items are kept.
                val contents = currentState.contents.map { writeEventContent ->
                    if (writeEventContent is WriteEventContent.Attendee) {
                        writeEventContent.copy(
                            attendees = writeEventContent.attendees.map { attendee ->
                                if (attendee.userId == ownerEventUser.userId) ownerEventUser else attendee
                            }
                        )
                    } else {
                        writeEventContent
                    }
                }
                // originContents is reset to the same list as contents, so after each participant
                // fetch the two start out equal. The new participant map is stored only now, after
                // the owner lookup above.
                currentState.copy(
                    originContents = contents.toImmutableList(),
                    contents = contents,
                    attendees = event.attendees,
                )
            }

            WriteEventViewEvent.OnSave -> {
                // The original event's video srno; blank for a new event or one without video.
                val srno = eventEntityArgs?.video?.vcSrno ?: ""
                val oldVideoType = currentState.contents
                    .filterIsInstance<WriteEventContent.Video>()
                    .firstOrNull()?.videoType
                // The isGoogleCalendar flag is read from viewState.value, while the video type
                // comes from currentState.
                if (viewState.value.isGoogleCalendar) {
                    if (oldVideoType != null) {
                        if (oldVideoType == VideoType.GOOGLE_MEET) {
                            // A Google Meet video is saved without a video side effect; a fresh
                            // random UUID becomes vcSrno, and vcJoinUrl keeps writeEvent's
                            // default.
                            writeEvent(vcSrno = UUID.randomUUID().toString())
                        } else {
                            sideEffect(WriteEventSideEffect.CreateVideo)
                        }
                    } else {
                        writeEvent()
                    }
                } else {
                    // For non-Google calendars: no stored srno and no video saves straight away;
                    // no stored srno with a video asks for one to be created; a stored srno is
                    // always sent to ReplaceVideo, even when the video was removed in the form.
                    if (srno.isBlank() && oldVideoType == null) {
                        writeEvent()
                    } else if (srno.isBlank()) {
                        sideEffect(WriteEventSideEffect.CreateVideo)
                    } else {
                        sideEffect(WriteEventSideEffect.ReplaceVideo(vcSrno = srno))
                    }
                }
                // loadingState turns on for every save branch. It is turned off later only by
                // HideProgress.
                currentState.copy(
                    loadingState = true,
                )
            }

            is WriteEventViewEvent.OnCancel -> {
                // With changes, dragging is disabled and a confirm dialog opens; OnCanceled or
                // OnAlertDialogDismiss must follow to close it.
                if (viewState.value.isContentChanged) {
                    sideEffect(WriteEventSideEffect.SetDraggable(false))
                    currentState.copy(
                        alertDialogState = AlertDialogState(
                            titleRes = R.string.WPOST_A_005,
                            isExpanded = true,
                        )
                    )
                } else {
                    // skipDismiss lets the caller suppress the Dismiss side effect when nothing
                    // changed; the state stays as it is.
                    if (!event.skipDismiss) {
                        sideEffect(WriteEventSideEffect.Dismiss)
                    }
                    currentState
                }
            }

            WriteEventViewEvent.OnCanceled -> {
                // Dismisses and resets alertDialogState to its default, which closes the confirm
                // dialog opened by OnCancel.
                sideEffect(WriteEventSideEffect.Dismiss)
                currentState.copy(
                    alertDialogState = AlertDialogState()
                )
            }

            is WriteEventViewEvent.OnTitleChanged -> {
                // Only the Title item changes; if contents has no Title, the list is returned with
                // the same items.
                val newContents = currentState.contents.map { writeEventContent ->
                    if (writeEventContent is WriteEventContent.Title) {
                        writeEventContent.copy(title = event.title)
                    } else {
                        writeEventContent
                    }
                }
                currentState.copy(contents = newContents)
            }

            is WriteEventViewEvent.OnAllDayCheckedChange -> {
                // A chosen video type blocks the all-day toggle. The toast is shown and the state
                // is returned before any content is touched.
                val isVideoPresent = currentState.contents
                    .filterIsInstance<WriteEventContent.Video>()
                    .firstOrNull()?.videoType != null
                if (isVideoPresent) {
                    sideEffect(WriteEventSideEffect.ShowToast(R.string.TOAST_A_012))
                    return currentState
                }

                val newContents = currentState.contents.map { writeEventContent ->
                    when (writeEventContent) {
                        is WriteEventContent.Duration -> {
                            // Turning all-day on uses getAllDayDuration to compute the new
                            // duration; turning it off only clears the flag and keeps the current
                            // start and end.
                            if (event.isChecked) {
                                writeEventContent.getAllDayDuration()
                            } else {
                                writeEventContent.copy(isAllDay = false)
                            }
                        }

                        is WriteEventContent.TimeZone -> {
                            // All-day hides the time zone row and resets gmtTime to the original
                            // event's value, or to the device default zone formatted by toGmtTime.
                            // Turning it off keeps the gmtTime already set.
                            writeEventContent.copy(
                                isVisible = !event.isChecked,
                                gmtTime = if (event.isChecked) {
                                    eventEntityArgs?.gmtTime ?: TimeZone.getDefault().toGmtTime()
                                } else writeEventContent.gmtTime
                            )
                        }

                        is WriteEventContent.Notification -> {
                            // The menu is rebuilt for the new all-day value. Turning all-day on
                            // also clears the chosen state and sets notificationMinute to 0;
                            // turning it off keeps the earlier choice.
                            writeEventContent.copy(
                                menuList = ServiceUtil.FlowCalendar.getEventNotificationList(
                                    isAllDay = event.isChecked,
                                ),
                                state = if (event.isChecked) "" else writeEventContent.state,
                                notificationMinute = if (event.isChecked) 0 else writeEventContent.notificationMinute,
                            )
                        }

                        else -> writeEventContent
                    }
                }
                currentState.copy(contents = newContents)
            }

            is WriteEventViewEvent.OnDateTimeClicked -> {
                // Picks the start or end of the Duration item, depending on which field was
                // tapped; without a Duration, the picker gets an empty string.
                val startDateTime =
                    if (event.isStart) ((currentState.contents.find { it is WriteEventContent.Duration } as? WriteEventContent.Duration)?.startDateTime)
                    else ((currentState.contents.find { it is WriteEventContent.Duration } as? WriteEventContent.Duration)?.endDateTime)
                // isAllDay defaults to false when no Duration item exists, so the picker then
                // shows time as well as date.
                val isAllDay =
                    (currentState.contents.find { it is WriteEventContent.Duration } as? WriteEventContent.Duration)?.isAllDay
                        ?: false
                sideEffect(
                    WriteEventSideEffect.ShowDateTimePicker(
                        isStart = event.isStart,
                        isAllDay = isAllDay,
                        currentDateTime = startDateTime ?: ""
                    )
                )
                currentState
            }

            is WriteEventViewEvent.OnDateTimePicked -> {
                val newContents = currentState.contents.map { writeEventContent ->
                    when (writeEventContent) {
                        is WriteEventContent.Duration -> {
                            // Only the tapped side changes; nothing here keeps the end after the
                            // start.
                            if (event.isStart) {
                                writeEventContent.copy(
                                    startDateTime = event.dateTime
                                )
                            } else {
                                writeEventContent.copy(
                                    endDateTime = event.dateTime
                                )
                            }
                        }

                        is WriteEventContent.Repeat -> {
                            // For Google calendars a new start also moves the monthly repeat day.
                            // The value must parse as yyyyMMddHHmmss, or LocalDateTime.parse
                            // throws. Example: a picked start whose day field is 15 sets
                            // monthlyDay to 15. monthlyDayOfWeek is recomputed only when it was
                            // already non-empty, so a day-of-week monthly rule stays one, and an
                            // empty one stays empty.
                            if (currentState.isGoogleCalendar && event.isStart) {
                                val startDateTime = LocalDateTime.parse(
                                    event.dateTime,
                                    DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
                                )
                                writeEventContent.copy(
                                    monthlyDay = startDateTime.dayOfMonth,
                                    monthlyDayOfWeek = if (writeEventContent.monthlyDayOfWeek.isNotEmpty()) RepeatUtil.getMonthlyDayOfWeek(
                                        startLocalDateTime = startDateTime,
                                    ) else "",
                                )
                            } else {
                                writeEventContent
                            }
                        }

                        else -> writeEventContent
                    }
                }
                currentState.copy(contents = newContents)
            }

            is WriteEventViewEvent.OnTimeZoneSelected -> {
                val newContents = currentState.contents.map { writeEventContent ->
                    if (writeEventContent is WriteEventContent.TimeZone) {
                        // Keeps the text between the first "[" and the following "]"; for example
                        // "Seoul [GMT+09:00]" gives "GMT+09:00". With no brackets, both substring
                        // calls return their input, so the whole name is stored.
                        val gmtTime =
                            event.timeZone.substringAfter("[").substringBefore("]")
                        writeEventContent.copy(
                            gmtTime = gmtTime
                        )
                    } else {
                        writeEventContent
                    }
                }
                currentState.copy(
                    contents = newContents,
                )
            }

            WriteEventViewEvent.OnTimeZoneClicked -> {
                sideEffect(WriteEventSideEffect.NavigateToTimeZone)
                currentState
            }

            is WriteEventViewEvent.OnTimeZoneResult -> {
                val contents = currentState.contents.map { writeEventContent ->
                    if (writeEventContent is WriteEventContent.TimeZone) {
                        // Unlike OnTimeZoneSelected, this sets both gmtTime and the timezone name
                        // from the returned result.
                        writeEventContent.copy(
                            gmtTime = event.gmtTime,
                            timezone = event.timeZone,
                        )
                    } else {
                        writeEventContent
                    }
                }
                currentState.copy(contents = contents)
            }

            WriteEventViewEvent.OnRepeatClicked -> {
                // An existing Google event cannot change its repeat: a toast is shown and no
                // screen opens.
                if (viewState.value.isGoogleCalendar) {
                    if (currentState.eventSrno.isNotEmpty()) {
                        sideEffect(WriteEventSideEffect.ShowToast(R.string.FLOW_CALENDAR_A_025))
                        return currentState
                    }
                }
                // Without a Duration item, the start defaults to that of a fresh Duration();
                // without a Repeat item, an empty Repeat() is sent.
                val startDateTime = currentState.contents
                    .filterIsInstance<WriteEventContent.Duration>()
                    .firstOrNull()
                    ?.startDateTime
                    ?: WriteEventContent.Duration().startDateTime

                val repeatContent = currentState.contents
                    .filterIsInstance<WriteEventContent.Repeat>()
                    .firstOrNull()
                    ?: WriteEventContent.Repeat()
                sideEffect(
                    WriteEventSideEffect.MoveToRepeatSettingActivity(
                        repeatContent = repeatContent,
                        startDateTime = startDateTime,
                    )
                )
                currentState
            }

            is WriteEventViewEvent.OnRepeatSettingResult -> {
                val newContents = currentState.contents.map { content ->
                    if (content is WriteEventContent.Repeat) {
                        // The returned repeat content replaces the old item whole, so any field
                        // the settings screen left out takes the returned value.
                        event.repeatContent
                    } else {
                        content
                    }
                }
                currentState.copy(contents = newContents)
            }

            is WriteEventViewEvent.OnPublicCheckedChange -> {
                val newContents = currentState.contents.map { content ->
                    when (content) {
                        is WriteEventContent.PublicEvent -> content.copy(isPublic = event.isChecked)
                        is WriteEventContent.PublicEventName -> {
                            // Making the event private disables the name option and clears its
                            // flag. Making it public again only re-enables it, so the name flag
                            // stays off until it is set again.
                            if (event.isChecked) content.copy(isEnabled = true) else content.copy(
                                isPublic = false,
                                isEnabled = false
                            )
                        }

                        else -> content
                    }
                }
                currentState.copy(contents = newContents)
            }

            is WriteEventViewEvent.OnPublicEventNameCheckedChange -> {
                val newContents = currentState.contents.map { content ->
                    if (content is WriteEventContent.PublicEventName) {
                        // Sets only the name item's flag and never checks isEnabled, so the UI
                        // must keep a disabled item from sending this event.
                        content.copy(isPublic = event.isChecked)
                    } else {
                        content
                    }
                }
                currentState.copy(contents = newContents)
            }

            is WriteEventViewEvent.OnMemoChanged -> {
                val newContents = currentState.contents.map { content ->
                    if (content is WriteEventContent.Memo) {
                        content.copy(memo = event.memo)
                    } else {
                        content
                    }
                }
                currentState.copy(contents = newContents)
            }

            is WriteEventViewEvent.OnAttendeeResult -> {
                val newContents = currentState.contents.map { content ->
                    if (content is WriteEventContent.Attendee) {
                        content.copy(
                            attendees = event.attendees.map { it.toUiModel() },
                            insertedAttendees = event.insertAttendees.map { it.toUiModel() },
                            deletedAttendees = event.deleteAttendees.map { it.toUiModel() },
                        )
                    } else {
                        content
                    }
                }
                currentState.copy(contents = newContents)
            }

            WriteEventViewEvent.OnAttendeeClicked -> {
                // originAttendees is always the original event's list, so the attendee screen can
                // tell which entries were already saved.
                val attendees = eventEntityArgs?.attendees ?: listOf()

                // Without an Attendee item, an empty Attendee() supplies the three lists, so the
                // attendee screen opens with nothing selected.
                val items = currentState.contents
                    .filterIsInstance<WriteEventContent.Attendee>()
                    .firstOrNull()
                    ?: WriteEventContent.Attendee()

                sideEffect(
                    WriteEventSideEffect.NavigateToAttendee(
                        originAttendees = attendees,
                        selectedAttendees = items.attendees.map { it.toDomain() },
                        insertedAttendees = items.insertedAttendees.map { it.toDomain() },
                        deletedAttendees = items.deletedAttendees.map { it.toDomain() },
                    )
                )
                currentState
            }

            WriteEventViewEvent.OnVideoClicked -> {
                val duration = currentState.contents
                    .filterIsInstance<WriteEventContent.Duration>()
                    .firstOrNull()
                val isAllDay = duration?.isAllDay.orFalse()
                // Counts as a guest only when ServiceUtil reports a guest user and the GUEST_LIMIT
                // flag is non-blank.
                val isGuest =
                    ServiceUtil.isUserGuest(context) && funcDeployList.GUEST_LIMIT.isNotNullOrBlank()
                val startDateTime = currentState.contents
                    .filterIsInstance<WriteEventContent.Duration>().firstOrNull()?.startDateTime
                val isPast = DateTimeUtil.isBeforeNow(startDateTime)
                // The checks run in order, and the first match wins. Example: a past, all-day
                // event edited by a guest shows only the all-day toast. AddVideo is sent only when
                // all three checks fail.
                sideEffect(
                    when {
                        isAllDay -> {
                            WriteEventSideEffect.ShowToast(R.string.TOAST_A_011)
                        }

                        isGuest -> {
                            WriteEventSideEffect.MoveToRestrictionActivity(isVideoMeet = true)
                        }

                        isPast -> {
                            WriteEventSideEffect.ShowToast(R.string.FLOW_CALENDAR_A_014)
                        }

                        else -> {
                            WriteEventSideEffect.AddVideo
                        }
                    }
                )
                currentState
            }

            is WriteEventViewEvent.OnVideoSelected -> {
                val newContents = currentState.contents.map { content ->
                    if (content is WriteEventContent.Video) {
                        // Matched by value; an unknown value gives a null videoType, the same as
                        // having no video, and that value is what OnSave and OnAllDayCheckedChange
                        // test.
                        val videoType = VideoType.entries.firstOrNull { it.value == event.videoMeet.value }
                        content.copy(
                            videoType = videoType,
                            availableVideoCount = event.videoCount,
                        )
                    } else {
                        content
                    }
                }
                currentState.copy(contents = newContents)
            }

            WriteEventViewEvent.OnDeleteVideoClicked -> {
                // The side effect goes out before the item is cleared. Clearing sets the type to
                // null, the count to 0 and vcSrno to an empty string.
                sideEffect(WriteEventSideEffect.DeleteVideo)
                val newContents = currentState.contents.map { content ->
                    if (content is WriteEventContent.Video) {
                        content.copy(
                            videoType = null,
                            availableVideoCount = 0,
                            vcSrno = "",
                        )
                    } else {
                        content
                    }
                }
                currentState.copy(contents = newContents)
            }

            WriteEventViewEvent.OnSelectedVideoClicked -> {
                sideEffect(WriteEventSideEffect.ShowVideoMeetSelectDialog)
                currentState
            }

            WriteEventViewEvent.OnPlaceClicked -> {
                // With the GOOGLE_MAP flag blank, tapping the place does nothing; otherwise the
                // search opens with the current address, or an empty string.
                if (funcDeployList.GOOGLE_MAP.isNotNullOrBlank()) {
                    val item = currentState.contents.find { it is WriteEventContent.Place }
                        ?.let { it as? WriteEventContent.Place }
                    val placeAddress = item?.placeData?.address ?: ""
                    sideEffect(WriteEventSideEffect.NavigateToPlaceSearch(placeAddress))
                }
                currentState
            }

            is WriteEventViewEvent.OnPlaceResult -> {
                val newContents = currentState.contents.map { content ->
                    if (content is WriteEventContent.Place) {
                        content.copy(placeData = event.placeData)
                    } else {
                        content
                    }
                }
                currentState.copy(
                    contents = newContents
                )
            }

            WriteEventViewEvent.OnDeletePlaceClicked -> {
                val newContents = currentState.contents.map { content ->
                    if (content is WriteEventContent.Place) {
                        // The place is reset to a default PlaceData() rather than removed, so the
                        // Place item stays in contents.
                        content.copy(placeData = PlaceData())
                    } else {
                        content
                    }
                }
                currentState.copy(
                    contents = newContents
                )
            }

            WriteEventViewEvent.OnGrantedCameraPermission -> {
                sideEffect(WriteEventSideEffect.TakePicture)
                currentState
            }

            WriteEventViewEvent.OnBottomSheetDismiss -> {
                // Closes any bottom sheet; OnEventColorClicked is the handler here that opens one.
                currentState.copy(currentSheetType = WriteEventBottomSheetType.NOTHING)
            }

            WriteEventViewEvent.OnAlertDialogDismiss -> {
                // Re-enables dragging, which OnCancel disabled when it opened the dialog, and
                // closes the dialog.
                sideEffect(WriteEventSideEffect.SetDraggable(true))
                currentState.copy(alertDialogState = AlertDialogState())
            }

            WriteEventViewEvent.OnCalendarClicked -> {
                // Opens calendar settings only when a Calendar item exists; the state is unchanged
                // either way.
                currentState.contents
                    .filterIsInstance<WriteEventContent.Calendar>()
                    .firstOrNull()
                    ?.let { calendar ->
                        sideEffect(WriteEventSideEffect.MoveToCalendarSettingActivity(item = calendar.item))
                    }
                currentState
            }

            is WriteEventViewEvent.OnCalendarResult -> {
                // isGoogleCalendar describes the newly picked calendar, while
                // currentState.isGoogleCalendar still describes the previous one; the branches
                // below compare the two.
                val isGoogleCalendar = event.item.listType == CalendarListType.GOOGLE
                // The new calendar's default attendee is taken from the participant map; it is
                // null when the calendar has no default id or the map lacks that id.
                val defaultAttendeeId = event.item.getDefaultAttendeeId(context = context)
                val attendee = if (defaultAttendeeId != null) {
                    currentState.attendees[defaultAttendeeId]
                } else null
                val contents = currentState.contents.map { writeEventContent ->
                    when (writeEventContent) {
                        is WriteEventContent.Calendar -> {
                            writeEventContent.copy(
                                item = event.item,
                            )
                        }

                        is WriteEventContent.Attendee -> {
                            // Moving into a Google calendar clears all three attendee lists.
                            // Moving out of one leaves only the new calendar's default attendee,
                            // or an empty list when it is not in the map.
                            if (isGoogleCalendar && !currentState.isGoogleCalendar) {
                                writeEventContent.copy(
                                    attendees = listOf(),
                                    insertedAttendees = listOf(),
                                    deletedAttendees = listOf(),
                                )
                            } else if (!isGoogleCalendar && currentState.isGoogleCalendar) {
                                writeEventContent.copy(
                                    attendees = attendee?.let { listOf(it) }
                                        ?: listOf(),
                                    insertedAttendees = listOf(),
                                    deletedAttendees = listOf(),
                                )
                            } else if (currentState.eventSrno.isNotEmpty()) {
                                if (attendee != null) {
                                    if (writeEventContent.attendees.none { it.userId == attendee.userId }) {
                                        writeEventContent.copy(
                                            attendees = writeEventContent.attendees.plus(attendee),
                                            insertedAttendees = writeEventContent.insertedAttendees.plus(attendee),
                                        )
                                    } else {
                                        writeEventContent
                                    }
                                } else {
                                    writeEventContent
                                }
                            } else {
                                // The items here come from currentState, so this is the calendar
                                // selected before the change, not event.item.
                                val selectedCalendarItem =
                                    currentState.contents.filterIsInstance<WriteEventContent.Calendar>()
                                        .firstOrNull()
                                        ?.item
                                val selectedCalendarAttendeeId =
                                    selectedCalendarItem?.getDefaultAttendeeId(context = context)
                                val selectedCalendarAttendee =
                                    if (selectedCalendarAttendeeId != null) {
                                        currentState.attendees[selectedCalendarAttendeeId]
                                    } else null
                                // Same calendar kind on a new event: the previous calendar's
                                // default attendee is swapped for the new one, and distinct drops
                                // the copy made when the new one was already listed. Example:
                                // [old, new] becomes [new, new], then [new].
                                val newAttendees = writeEventContent.attendees.map { calendarAttendee ->
                                    if (calendarAttendee.userId == selectedCalendarAttendee?.userId && attendee != null) {
                                        attendee
                                    } else calendarAttendee
                                }.distinct()
                                writeEventContent.copy(
                                    attendees = newAttendees,
                                )
                            }
                        }

                        is WriteEventContent.File -> {
                            // A Google calendar blocks files and moves every current file into
                            // deletedFiles, replacing its previous contents; switching away only
                            // lifts the block and restores nothing.
                            if (isGoogleCalendar) {
                                writeEventContent.copy(
                                    isBlocking = true,
                                    files = listOf(),
                                    deletedFiles = writeEventContent.files,
                                )
                            } else {
                                writeEventContent.copy(isBlocking = false)
                            }
                        }

                        is WriteEventContent.Video -> {
                            // Teams under a Google calendar, or Google Meet under any other
                            // calendar, is cleared the same way as OnDeleteVideoClicked; other
                            // pairs keep the video.
                            if ((isGoogleCalendar && writeEventContent.videoType == VideoType.TEAMS) || (!isGoogleCalendar && writeEventContent.videoType == VideoType.GOOGLE_MEET)) {
                                writeEventContent.copy(
                                    videoType = null,
                                    availableVideoCount = 0,
                                    vcSrno = "",
                                )
                            } else {
                                writeEventContent
                            }
                        }

                        is WriteEventContent.Notification -> {
                            // Google calendars hide notifications and clear srno, state and
                            // minute; other calendars show the row and keep the values they have.
                            if (isGoogleCalendar) {
                                writeEventContent.copy(
                                    isVisible = false,
                                    srno = "",
                                    state = "",
                                    notificationMinute = 0,
                                )
                            } else {
                                writeEventContent.copy(
                                    isVisible = true,
                                )
                            }
                        }

                        is WriteEventContent.Repeat -> {
                            // Checked first, so a Google target with monthlyDay 0 gets the start's
                            // day of month, even when already on Google. Leaving Google otherwise
                            // resets the repeat to an empty Repeat().
                            if (isGoogleCalendar && writeEventContent.monthlyDay == 0) {
                                val startDateTime =
                                    currentState.contents.filterIsInstance<WriteEventContent.Duration>()
                                        .firstOrNull()?.startLocalDateTime
                                if (startDateTime != null) {
                                    writeEventContent.copy(monthlyDay = startDateTime.dayOfMonth)
                                } else {
                                    writeEventContent
                                }
                            } else if (currentState.isGoogleCalendar && !isGoogleCalendar) {
                                WriteEventContent.Repeat()
                            } else {
                                writeEventContent
                            }
                        }

                        is WriteEventContent.EventColor -> {
                            val color = event.item.color
                            // The calendar color is read as hex and forced to full alpha. Example:
                            // "3A7BD5" gives 0xFF3A7BD5. A value that does not parse, such as one
                            // starting with "#", falls to 0 and gives opaque black, 0xFF000000.
                            val colorInt =
                                color.toLongOrNull(16).orZero() or 0xFF000000
                            writeEventContent.copy(
                                color = Color(colorInt)
                            )
                        }

                        else -> writeEventContent
                    }
                }
                currentState.copy(contents = contents)
            }

            WriteEventViewEvent.OnEventColorClicked -> {
                // Opens the color sheet; OnBottomSheetDismiss sets it back to NOTHING.
                currentState.copy(
                    currentSheetType = WriteEventBottomSheetType.EVENT_COLOR
                )
            }

            is WriteEventViewEvent.OnEventColorSelected -> {
                val contents = currentState.contents.map { content ->
                    if (content is WriteEventContent.EventColor) {
                        content.copy(
                            color = event.color
                        )
                    } else {
                        content
                    }
                }
                currentState.copy(
                    contents = contents
                )
            }

            is WriteEventViewEvent.OnNotificationSelected -> {
                val newContents = currentState.contents.map { content ->
                    if (content is WriteEventContent.Notification) {
                        // state and minute come as one pair from the selection, so the two always
                        // change together.
                        content.copy(
                            state = event.state,
                            notificationMinute = event.minute,
                        )
                    } else {
                        content
                    }
                }
                currentState.copy(contents = newContents)
            }

            is WriteEventViewEvent.OnFileMenuSelected -> {
                // Dispatches on the string resource id of the tapped menu item; an id not listed
                // here does nothing and leaves the state unchanged.
                when (event.menu) {
                    R.string.CHAT_A_021 -> {
                        // While UPLOAD_PREVENT_ONLY_MOBILE is set, the camera and document choices
                        // show the same toast instead of starting.
                        if (funcDeployList.UPLOAD_PREVENT_ONLY_MOBILE.isNotNullOrBlank()) {
                            sideEffect(WriteEventSideEffect.ShowToast(R.string.TOAST_A_KRX_001))
                        } else {
                            sideEffect(WriteEventSideEffect.RequestCameraPermission)
                        }
                    }

                    R.string.FILES_A_010 -> {
                        if (funcDeployList.UPLOAD_PREVENT_ONLY_MOBILE.isNotNullOrBlank()) {
                            sideEffect(WriteEventSideEffect.ShowToast(R.string.TOAST_A_KRX_001))
                        } else {
                            sideEffect(WriteEventSideEffect.OpenDocument)
                        }
                    }

                    R.string.FILES_A_011 -> {
                        // The project file list is restricted only when USER_BUY_YN is "N" and
                        // GUEST_LIMIT is non-blank; otherwise it opens.
                        if (BizPref.Config.getUSER_BUY_YN(context) == "N" && funcDeployList.GUEST_LIMIT.isNotNullOrBlank()) {
                            sideEffect(
                                WriteEventSideEffect.MoveToRestrictionActivity(
                                    imageRes = R.drawable.img_floky_05,
                                    name = context.getString(R.string.UPGRADE_A_087),
                                    description = context.getString(R.string.UPGRADE_A_088),
                                )
                            )
                        } else {
                            sideEffect(WriteEventSideEffect.MoveToProjectFileListActivity)
                        }
                    }
                }
                currentState
            }


            is WriteEventViewEvent.OnAddFileResult -> {
                val contents = currentState.contents.map { content ->
                    if (content is WriteEventContent.File) {
                        // New files are appended with no duplicate check; uploadFile later drops
                        // repeated atchSrno values among attached files.
                        content.copy(
                            files = content.files.plus(event.files)
                        )
                    } else {
                        content
                    }
                }
                currentState.copy(contents = contents)
            }

            is WriteEventViewEvent.OnDeleteFileClicked -> {
                val contents = currentState.contents.map { writeEventContent ->
                    if (writeEventContent is WriteEventContent.File) {
                        // minus removes the first equal entry. The file goes to deletedFiles only
                        // when editing an existing event and the file has an atchSrno; other
                        // removed files are just dropped.
                        writeEventContent.copy(
                            files = writeEventContent.files.minus(event.file),
                            deletedFiles =
                                if (currentState.eventSrno.isNotEmpty() && event.file.atchSrno.isNotEmpty()) {
                                    writeEventContent.deletedFiles.plus(event.file)
                                } else {
                                    writeEventContent.deletedFiles
                                },
                        )
                    } else {
                        writeEventContent
                    }
                }
                currentState.copy(contents = contents)
            }

            is WriteEventViewEvent.OnVideoServiceCompleted -> {
                // Called after the video service has finished; the returned ids go to writeEvent,
                // which picks create, update or recreate.
                writeEvent(vcSrno = event.vcSrno, vcJoinUrl = event.joinUrl)
                currentState
            }

            is WriteEventViewEvent.BlockFile -> {
                // Only shows a toast; the file list is not changed here.
                sideEffect(WriteEventSideEffect.ShowToast(R.string.FLOW_CALENDAR_A_022))
                currentState
            }
        }
    }

    /**
     * Callbacks of the use cases, kept as static calls for the callback classes of this package.
     */
    companion object {
        /**
         * Prints the throwable through PrintLog and returns Unit, which is never null despite the
         * nullable return type.
         */
        @JvmStatic
        fun handleError(throwable: Throwable): Unit? {
            PrintLog.printException(throwable)
            return Unit
        }

        /**
         * A list result that needs no handling.
         */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun handleListResult(list: List<*>): Unit? = Unit
    }
}
