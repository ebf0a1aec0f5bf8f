/*
 * Backs the calendar event detail screen: it loads one event, keeps it as an entity and as a view
 * state, and turns screen events into new states, use-case calls and side effects. At start it
 * uses a Google entity passed in saved state if there is one, and otherwise fetches the event with
 * params read from saved state. The entity in _event has its times moved from UTC to the event's
 * timezone, and the delete, attendance and menu branches read it. A menu choice stores
 * repeatEditOption in the view state, and a later Delete or RequestDelete hands that stored option
 * to deleteEvent.
 */
package com.dorroro.calendar.event.detail

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.video.RequestColabo2VideoConferenceR001
import com.domain.entity.video.VideoConferenceItem
import com.domain.usecase.file.ActFileCheckUseCase
import com.domain.usecase.video.GetVideoConferenceUseCase
import com.dorroro.calendar.event.common.model.AttendanceStatus
import com.dorroro.calendar.event.common.model.EventFile
import com.dorroro.calendar.event.common.util.DateTimeUtil
import com.dorroro.calendar.event.detail.mvi.DetailEventSideEffect
import com.dorroro.calendar.event.detail.mvi.DetailEventViewEvent
import com.dorroro.calendar.event.detail.mvi.DetailEventViewState
import com.dorroro.calendar.event.detail.mvi.toUiModel
import com.dorroro.calendar.event.repeat.model.RepeatEditOption
import com.google.android.gms.maps.model.LatLng
import com.ui.util.FileSecurityUtil
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.content.file.ActFileCheckData
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheckAtchRec
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheckReqData
import com.brilalin.bizplay.collabo.eventbus.posturl.PostUrlLinkClickEventBus
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orFalse
import com.brilalin.sws.comm.util.orZero
import core.conf.R
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import core.domain.usecase.base.BaseUseCase
import core.domain.usecase.calendar.DeleteCalendarEventUseCase
import core.domain.usecase.calendar.GetCalendarEventUseCase
import core.domain.usecase.calendar.UpdateAttendanceStatusUseCase
import core.domain.usecase.calendar.google.GetGoogleCalendarEmailUseCase
import core.model.calendar.FlowCalendarDetailEventParams
import core.model.calendar.FlowCalendarEventEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.launch
import team.flow.core.designsystem.base.MviViewModel
import team.flow.core.designsystem.components.dialog.model.AlertDialogState
import team.flow.core.designsystem.components.dialog.model.MenuDialogState

/**
 * Holds the loaded entity apart from the view state. reduceState runs the use cases and side
 * effects as it handles each event, so most branches return the current state unchanged.
 */
@HiltViewModel
class DetailEventViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    getFuncDeployListUseCase: GetFuncDeployListUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val calendarEventUseCase: GetCalendarEventUseCase,
    private val deleteEventUseCase: DeleteCalendarEventUseCase,
    private val attendanceStatusUseCase: UpdateAttendanceStatusUseCase,
    private val actFileCheckUseCase: ActFileCheckUseCase,
    private val videoConferenceUseCase: GetVideoConferenceUseCase,
    private val googleCalendarEmailUseCase: GetGoogleCalendarEmailUseCase,
) : MviViewModel<DetailEventViewState, DetailEventViewEvent, DetailEventSideEffect>(DetailEventViewState.geInitialState(savedStateHandle)) {

    // 기능 배포를 위한 현재 세션에 적용된 기능 목록
    val funcDeployList: FUNC_DEPLOY_LIST = getFuncDeployListUseCase()
    /**
     * Read once at construction and empty when the key is missing; each fetch writes it into
     * repeatItem.instanceId, so a fetched repeating event knows which occurrence was opened.
     */
    private val repeatInstanceId: String = savedStateHandle.get<String>("FLOW_CALENDAR_EVENT_REPEAT_INSTANCE_ID").orEmpty()

    /**
     * Holds the entity with start, end and repeat end already moved into the event's own timezone.
     * It stays null until a load finishes, and until then deleteEvent and updateAttendanceStatus
     * do nothing.
     */
    private val _event = MutableLiveData<FlowCalendarEventEntity>()
    val eventEntity: LiveData<FlowCalendarEventEntity> = _event

    // 첨부파일(다운로드)
    private val _responseActFileCheck = MutableLiveData<ActFileCheckData>()
    /**
     * postActFileCheck writes to it after a successful file check. The ActFileCheckData it carries
     * includes the Intent given to downloadFile, so the observer can go on with that same intent.
     */
    val responseActFileCheck: MutableLiveData<ActFileCheckData> = _responseActFileCheck

    /**
     * The Google entity key is checked first. Only when it is absent does the normal fetch path
     * run.
     */
    init {
        viewModelScope.launch {
            // A Google event arrives complete in saved state, so no network fetch is made for it.
            val params = savedStateHandle.get<FlowCalendarEventEntity>("GOOGLE_CALENDAR_DETAIL_EVENT")
            if (params != null) {
                // Stored times are UTC and are shown in the event's timezone. For example, 01:00
                // with timezone "+09:00" becomes 10:00. A parse error or a bad zone id is caught
                // here, which leaves _event unset while the view state below is still built.
                kotlin.runCatching {
                    _event.value = params.copy(
                        startDateTime = ZonedDateTime.of(LocalDateTime.parse(params.startDateTime, DateTimeUtil.dateTimeFormatter), ZoneOffset.UTC).withZoneSameInstant(ZoneId.of(params.timezone)).format(DateTimeUtil.dateTimeFormatter),
                        endDateTime = ZonedDateTime.of(LocalDateTime.parse(params.endDateTime, DateTimeUtil.dateTimeFormatter), ZoneOffset.UTC).withZoneSameInstant(ZoneId.of(params.timezone)).format(DateTimeUtil.dateTimeFormatter),
                        repeatItem = params.repeatItem?.copy(
                            endDateTime = params.repeatItem?.endDateTime?.takeIf { it.isNotBlank() }?.let {
                                // A blank repeat end date stays empty instead of being parsed. Any
                                // other value gets the same UTC-to-event-zone move as start and
                                // end.
                                ZonedDateTime.of(LocalDateTime.parse(it, DateTimeUtil.dateTimeFormatter), ZoneOffset.UTC).withZoneSameInstant(ZoneId.of(params.timezone))
                                    .format(DateTimeUtil.dateTimeFormatter)
                            }.orEmpty(),
                        ),
                    )
                }
                // The view state is built from the unconverted params with fromBridge = true.
                // _event is set first, so the FetchUiState reduction can read the entity when it
                // works out isAttendanceEditable.
                event(
                    DetailEventViewEvent.FetchUiState(
                        viewState = params.toUiModel(
                            context = appContext,
                            currentViewState = this@DetailEventViewModel.viewState.value,
                            fromBridge = true,
                        ),
                    ),
                )
            } else {
                // Non-Google path: fetchEvent reads FLOW_CALENDAR_DETAIL_EVENT_PARAMS and does
                // nothing if they are missing.
                fetchEvent()
            }
        }
    }

    /**
     * 일정 삭제
     */
    private fun deleteEvent(
        repeatEditOption: RepeatEditOption = RepeatEditOption.NOTHING,
    ) {
        // Does nothing until an entity is loaded. The chosen option is written into
        // repeatItem.editOption, and an event with no repeatItem keeps it null. On success a
        // Google event is reported with the whole entity, any other only by eventSrno.
        eventEntity.value?.let { entity ->
            deleteEventUseCase.execute(
                BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
                viewModelScope,
                entity.copy(
                    repeatItem = entity.repeatItem?.copy(
                        editOption = repeatEditOption.value,
                    ),
                ),
                onEach = {
                    if (entity.isGoogle) sideEffect(DetailEventSideEffect.SetDeleteGoogleResult(entity)) else sideEffect(DetailEventSideEffect.SetDeleteResult(entity.eventSrno))
                },
                onError = {
                    PrintLog.printException(it)
                    if (it is ResponseErrorException) {
                        LanguageUtil.getStringFromCode(appContext, it.isResponseError)
                    }
                },
                onCanceled = {
                    event(DetailEventViewEvent.HideProgress)
                },
                onCompleted = {
                    event(DetailEventViewEvent.HideProgress)
                },
            )
        }
    }

    /**
     * Used both at start and after OnModified. Both read the params from saved state, so an edit
     * must store the new params before calling this.
     */
    private fun fetchEvent() {
        val params = getDetailEventParams()
        if (params == null) return

        // Progress is shown at start and hidden on cancel or completion. onMap does two things: it
        // stores a timezone-converted entity in _event, and it returns a view state built from the
        // raw domain model, which onEach then passes on as FetchUiState. Errors are only logged.
        calendarEventUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            params,
            onStart = {
                event(DetailEventViewEvent.ShowProgress)
            },
            onMap = { domainModel ->
                viewModelScope.launch {
                    // Assigned inside viewModelScope.launch because LiveData.setValue must run on
                    // the main thread, which viewModelScope's dispatcher gives. The repeat end
                    // date is converted like start and end, and the opened occurrence's instance
                    // id is attached.
                    _event.value = domainModel.copy(
                        startDateTime = DateFormatUtil.getGlobalToTimeZoneDate(domainModel.startDateTime, domainModel.timezone),
                        endDateTime = DateFormatUtil.getGlobalToTimeZoneDate(domainModel.endDateTime, domainModel.timezone),
                        repeatItem = domainModel.repeatItem?.copy(
                            instanceId = this@DetailEventViewModel.repeatInstanceId,
                            // 반복 종료일을 일정의 타임존 기준으로 변환
                            endDateTime = domainModel.repeatItem?.endDateTime?.let { DateFormatUtil.getGlobalToTimeZoneDate(it, domainModel.timezone) }.orEmpty(),
                        ),
                    )
                }

                domainModel.toUiModel(
                    context = appContext,
                    currentViewState = this@DetailEventViewModel.viewState.value,
                )
            },
            onEach = {
                event(DetailEventViewEvent.FetchUiState(it))
            },
            onError = {
                PrintLog.printException(it)
            },
            onCanceled = {
                event(DetailEventViewEvent.HideProgress)
            },
            onCompleted = {
                event(DetailEventViewEvent.HideProgress)
            },
        )
    }

    /**
     * 일정 조회에 필요한 파라미터 조회
     */
    private fun getDetailEventParams(): FlowCalendarDetailEventParams? {
        // OnModified overwrites this key before it fetches again, so the next fetch uses the
        // edited params.
        return savedStateHandle["FLOW_CALENDAR_DETAIL_EVENT_PARAMS"]
    }

    /**
     * 모임 > 화상 회의 참석하기
     */
    private fun joinVideoConference(vcSrno: String) {
        // The request pairs the stored user id and the RGSN_DTTM value from preferences with the
        // conference serial. fetchVideoLinkToCopy builds the same request.
        val params = RequestColabo2VideoConferenceR001(
            userId = BizPref.Config.getUserId(appContext),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(appContext),
            vcSrno = vcSrno,
        )
        // This use case comes from com.domain.usecase and reports through onSuccess, not onEach.
        // The VideoConferenceItem it returns goes straight into the JoinVideo side effect.
        videoConferenceUseCase.execute(
            com.domain.usecase.BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            params,
            onSuccess = {
                sideEffect(DetailEventSideEffect.JoinVideo(it))
            },
            onError = {
                PrintLog.printException(it)
                if (it is ResponseErrorException) {
                    LanguageUtil.getStringFromCode(appContext, it.isResponseError)
                }
            },
        )
    }

    /**
     * 참석 옵션 선택
     *
     * 참석자의 참석 상태를 업데이트 한다.
     */
    private fun updateAttendanceStatus(attendanceType: AttendanceStatus) {
        // AttendanceStatus.NULL means nothing was chosen, so no request is sent.
        if (attendanceType == AttendanceStatus.NULL) return

        // Picks the identity that finds the current user among the attendees: the Google calendar
        // owner email set during FetchUiState for Google events, or else the stored user id.
        val email = if (viewState.value.isGoogle) viewState.value.googleEmail else BizPref.Config.getUserId(appContext)

        // The entity holds times in the event's timezone, and the request needs them back in UTC,
        // the reverse of the load step. For example, 10:00 at "+09:00" is sent as 01:00. Google
        // events convert with java.time and others with DateFormatUtil.getTimeZoneToGlobalDate.
        // Only the attendee whose info equals the chosen identity gets the new status, stored as
        // the enum name.
        eventEntity.value?.let { entity ->
            val params = entity.copy(
                startDateTime = (
                    if (entity.isGoogle) {
                        LocalDateTime.parse(entity.startDateTime, DateTimeUtil.dateTimeFormatter).atZone(ZoneId.of(entity.timezone)).withZoneSameInstant(ZoneOffset.UTC).format(DateTimeUtil.dateTimeFormatter)
                    } else {
                        DateFormatUtil.getTimeZoneToGlobalDate(entity.startDateTime, entity.timezone)
                    }
                    )!!,
                endDateTime = (
                    if (entity.isGoogle) {
                        LocalDateTime.parse(entity.endDateTime, DateTimeUtil.dateTimeFormatter).atZone(ZoneId.of(entity.timezone)).withZoneSameInstant(ZoneOffset.UTC).format(DateTimeUtil.dateTimeFormatter)
                    } else {
                        DateFormatUtil.getTimeZoneToGlobalDate(entity.endDateTime, entity.timezone)
                    }
                    )!!,
                attendees = entity.attendees.map { attendee ->
                    if (attendee.info == email) attendee.copy(status = attendanceType.name) else attendee
                },
                attendStatus = attendanceType.name,
            )

            // The view state was already updated by the OnAttendanceStatusSelected branch, so
            // success only hides progress and reports. A Google event reports the UTC-converted
            // params, any other a plain result. Failures are only logged, and the optimistic view
            // state stays as it is.
            attendanceStatusUseCase.execute(
                BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
                viewModelScope,
                params,
                onEach = {
                    event(DetailEventViewEvent.HideProgress)
                    if (entity.isGoogle) sideEffect(DetailEventSideEffect.SetAttendanceGoogleResult(params)) else sideEffect(DetailEventSideEffect.SetAttendanceResult)
                },
                onError = {
                    PrintLog.printException(it)
                },
            )
        }
    }

    /**
     * 첨부파일(다운로드)
     */
    private fun downloadFile(eventFile: EventFile, intent: Intent) {
        // The check request carries one attachment record: serial, random key, file name and the
        // file-viewer type flag, with the other fields blank or null.
        val userId = BizPref.Config.getUserId(appContext)
        val rgnsDttm = BizPref.Config.getRGSN_DTTM(appContext)
        // The check mode comes from FileSecurityUtil. The streaming flag passed to it is true when
        // the deployed USE_STREAMING_MODE value is not null or blank.
        val params = RequestActFileCheckReqData(
            userId,
            rgnsDttm,
            null,
            arrayListOf(
                RequestActFileCheckAtchRec(
                    eventFile.atchSrno,
                    eventFile.randKey,
                    "",
                    eventFile.fileName,
                    "",
                    "",
                    null,
                    null,
                    null,
                    "",
                    CommonUtil.isFileTypeFromFileViewer(eventFile.fileName),
                    "",
                ),
            ),
            FileSecurityUtil.getActFileCheckMode(appContext, eventFile.fileName, eventFile.atchSrno, funcDeployList.USE_STREAMING_MODE.isNotNullOrBlank()),
        )
        // The mapper takes apart the use case's pair. The first part gives the response fields,
        // the second gives errorOrCanSave, and the caller's intent is attached. Success posts the
        // result through postActFileCheck, and errors are only logged.
        actFileCheckUseCase.execute(
            com.domain.usecase.BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            params,
            mapper = { (first, second) ->
                ActFileCheckData(
                    errMsg = first.errMsg,
                    randKey = first.randKey,
                    viewerUrl = first.viewerUrl,
                    filePath = first.filePath,
                    mode = first.downloadFile,
                    intentData = intent,
                    errorOrCanSave = second,
                    externalFileUrl = first.externalFileUrl,
                )
            },
            onSuccess = { responseData ->
                postActFileCheck(responseData)
            },
            onError = { e ->
                PrintLog.printException(e)
            },
            onComplete = {},
        )
    }

    /**
     * 가상회의실 링크 복사
     */
    private fun fetchVideoLinkToCopy(vcSrno: String) {
        // Uses the same request as joinVideoConference. Here only the joinUrl of the returned item
        // is used, and it is sent out to be copied.
        val params = RequestColabo2VideoConferenceR001(
            userId = BizPref.Config.getUserId(appContext),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(appContext),
            vcSrno = vcSrno,
        )
        videoConferenceUseCase.execute(
            com.domain.usecase.BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            params,
            onSuccess = { videoConferenceItem: VideoConferenceItem ->
                sideEffect(DetailEventSideEffect.CopyVideoLink(videoConferenceItem.joinUrl))
            },
            onError = { throwable: Throwable ->
                PrintLog.printException(throwable)
                if (throwable is ResponseErrorException) {
                    LanguageUtil.getStringFromCode(appContext, throwable.isResponseError)
                }
            },
        )
    }

    /**
     * Every event yields a new or unchanged state. Branches that only start work or emit a side
     * effect return currentState as is. This function is suspend, so the Google email lookup below
     * can be called directly.
     */
    override suspend fun reduceState(
        currentState: DetailEventViewState,
        event: DetailEventViewEvent,
    ): DetailEventViewState {
        return when (event) {
            is DetailEventViewEvent.FetchUiState -> {
                // For Google events the calendar owner's email is looked up each time a state is
                // fetched. Attendance is editable only when the entity is loaded, it has edit
                // permission and one attendee's info equals that email. A null email leaves
                // googleEmail empty.
                if (event.viewState.isGoogle) {
                    val calendarOwner = googleCalendarEmailUseCase()
                    event.viewState.copy(
                        isAttendanceEditable = eventEntity.value?.let { entity ->
                            entity.hasEditPermission && entity.attendees.any { it.info == calendarOwner }
                        }.orFalse(),
                        googleEmail = calendarOwner.orEmpty(),
                    )
                } else {
                    // Non-Google view states are used exactly as built by toUiModel.
                    event.viewState
                }
            }
            is DetailEventViewEvent.ChangeFoldState -> currentState.copy(isFold = event.isFold)
            // Uses the repeatEditOption stored by the last edit or delete menu choice. NOTHING is
            // stored for a non-repeating event.
            DetailEventViewEvent.Delete -> {
                deleteEvent(currentState.repeatEditOption)
                currentState
            }
            // Only clears the loading flag. ShowProgress below is what sets it.
            DetailEventViewEvent.HideProgress -> currentState.copy(loadingState = false)
            is DetailEventViewEvent.JoinVideo -> {
                // Unlike OnVideoClicked, no request is made: the raw link serves as both vcSrno
                // and joinUrl, and the type value becomes videoOrg.
                val videoConferenceItem = VideoConferenceItem(
                    vcSrno = event.link,
                    joinUrl = event.link,
                    videoOrg = event.type.value,
                )
                sideEffect(DetailEventSideEffect.JoinVideo(videoConferenceItem))
                currentState
            }
            is DetailEventViewEvent.NavigateToAttendeeList -> {
                sideEffect(DetailEventSideEffect.NavigateToAttendeeList)
                currentState
            }
            // Dismissing resets the dialog to a default AlertDialogState.
            DetailEventViewEvent.OnAlertDialogDismiss -> currentState.copy(alertDialogState = AlertDialogState())
            DetailEventViewEvent.OnBackPressed -> {
                sideEffect(DetailEventSideEffect.NavigateUp)
                currentState
            }
            is DetailEventViewEvent.OnAttendanceStatusSelected -> {
                // The request runs in the background while the state is updated at once. Here
                // attendees are matched on userId against googleEmail for Google events or
                // calendarOwner otherwise, while the request itself matches entity attendees on
                // info.
                updateAttendanceStatus(event.status)
                currentState.copy(
                    attendees = currentState.attendees.map { attendee ->
                        val email: String? = if (currentState.isGoogle) {
                            currentState.googleEmail
                        } else {
                            currentState.calendarOwner
                        }

                        if (attendee.userId == email) {
                            attendee.copy(
                                status = event.status,
                            )
                        } else {
                            attendee
                        }
                    },
                    attendanceStatus = event.status,
                )
            }
            is DetailEventViewEvent.OnAttendeeClicked -> {
                // Google attendees have no Flow name card, so the tap does nothing for them. The
                // popup shows the tapped attendee.
                val isGoogle = eventEntity.value?.isGoogle.orFalse()
                if (!isGoogle) {
                    sideEffect(DetailEventSideEffect.ShowNameCardPopup(event.attendee.userId))
                }
                currentState
            }
            is DetailEventViewEvent.OnCloudFileClicked -> {
                sideEffect(DetailEventSideEffect.OpenGoogleDriveFile(event.file))
                currentState
            }
            is DetailEventViewEvent.OnFileClicked -> {
                sideEffect(DetailEventSideEffect.CheckFile(event.file))
                currentState
            }
            is DetailEventViewEvent.OnFileDownload -> {
                downloadFile(event.file, event.intent)
                currentState
            }
            is DetailEventViewEvent.OnMenuClicked -> {
                // Branches on the string resource id of the tapped menu entry. Entries added in
                // this reducer are routed back here by their ids.
                when (event.menuRes) {
                    R.string.POSTDETAIL_A_027 -> { // 수정
                        // A Google repeating event is edited only as a whole. An alert is shown
                        // and repeatEditOption is set to ALL, with no choice of a single
                        // occurrence.
                        if (eventEntity.value?.isGoogle.orFalse() && eventEntity.value?.repeatItem != null) {
                            currentState.copy(
                                alertDialogState = AlertDialogState(
                                    isExpanded = true,
                                    textRes = R.string.FLOW_CALENDAR_A_028,
                                ),
                                repeatEditOption = RepeatEditOption.ALL,
                            )
                        } else {
                            // For other events, a non-empty repeatItem.srno marks a repeating
                            // event. A two-entry menu then offers the choices handled by
                            // CALENDAR_EVENT_007 and CALENDAR_EVENT_008 below.
                            if (eventEntity.value?.repeatItem?.srno.isNotNullOrEmpty()) {
                                // 반복 일정인 경우 : [이 일정만 / 전체 일정] 수정으로 나누어야 됨.
                                currentState.copy(
                                    menuDialogState = MenuDialogState(
                                        listOf(
                                            R.string.CALENDAR_EVENT_007,
                                            R.string.CALENDAR_EVENT_008,
                                        ),
                                        isExpanded = true,
                                    ),
                                )
                            } else {
                                // A non-repeating event opens the edit sheet directly with the
                                // side effect's default option.
                                sideEffect(DetailEventSideEffect.ShowWriteEventBottomSheet())
                                currentState
                            }
                        }
                    }
                    R.string.POSTDETAIL_A_028 -> { // 삭제
                        // A Google repeating event is deleted only as a whole. The alert's text
                        // differs from the edit case, and the option is again ALL.
                        if (eventEntity.value?.isGoogle.orFalse() && eventEntity.value?.repeatItem != null) {
                            currentState.copy(
                                alertDialogState = AlertDialogState(
                                    isExpanded = true,
                                    textRes = R.string.FLOW_CALENDAR_A_029,
                                ),
                                repeatEditOption = RepeatEditOption.ALL,
                            )
                        } else {
                            // A repeating non-Google event gets the choice menu handled by
                            // CALENDAR_EVENT_010 and CALENDAR_EVENT_011 below.
                            if (eventEntity.value?.repeatItem?.srno.isNotNullOrEmpty()) {
                                // 반복 일정인 경우 : [이 일정만 / 전체 일정] 삭제로 나누어야 됨.
                                currentState.copy(
                                    menuDialogState = MenuDialogState(
                                        listOf(
                                            R.string.CALENDAR_EVENT_010,
                                            R.string.CALENDAR_EVENT_011,
                                        ),
                                        isExpanded = true,
                                    ),
                                )
                            } else {
                                // A non-repeating event closes the menu and asks for confirmation
                                // with NOTHING stored, which Delete or RequestDelete later passes
                                // to deleteEvent.
                                currentState.copy(
                                    menuDialogState = MenuDialogState(),
                                    alertDialogState = AlertDialogState(
                                        isExpanded = true,
                                        textRes = R.string.CALENDAR_EVENT_013,
                                    ),
                                    repeatEditOption = RepeatEditOption.NOTHING,
                                )
                            }
                        }
                    }
                    // These three entries are map services. The entry's own text is passed so the
                    // side effect can tell which service was picked. A missing location becomes
                    // 0.0, 0.0 with an empty name.
                    R.string.POSTDETAIL_A_071,
                    R.string.POSTDETAIL_A_072,
                    R.string.POSTDETAIL_A_073,
                    -> {
                        sideEffect(DetailEventSideEffect.OpenMapService(appContext.getString(event.menuRes), LatLng(currentState.location?.latitude.orZero(), currentState.location?.longitude.orZero()), currentState.location?.name.orEmpty()))
                        currentState.copy(menuDialogState = MenuDialogState())
                    }
                    // Edits only this occurrence by opening the edit sheet with THIS.
                    R.string.CALENDAR_EVENT_007 -> { // 이 일정만
                        sideEffect(DetailEventSideEffect.ShowWriteEventBottomSheet(RepeatEditOption.THIS))
                        currentState
                    }
                    // Edits the whole series by opening the edit sheet with ALL.
                    R.string.CALENDAR_EVENT_008 -> { // 전체 일정
                        sideEffect(DetailEventSideEffect.ShowWriteEventBottomSheet(RepeatEditOption.ALL))
                        currentState
                    }
                    // Stores THIS and asks for delete confirmation. Nothing is deleted until a
                    // later Delete or RequestDelete.
                    R.string.CALENDAR_EVENT_010 -> { // 이 일정만
                        currentState.copy(
                            menuDialogState = MenuDialogState(),
                            alertDialogState = AlertDialogState(
                                isExpanded = true,
                                textRes = R.string.CALENDAR_EVENT_013,
                            ),
                            repeatEditOption = RepeatEditOption.THIS,
                        )
                    }
                    // Same as the branch above, but stores ALL so the confirmed delete covers the
                    // whole series.
                    R.string.CALENDAR_EVENT_011 -> { // 전체 일정
                        currentState.copy(
                            menuDialogState = MenuDialogState(),
                            alertDialogState = AlertDialogState(
                                isExpanded = true,
                                textRes = R.string.CALENDAR_EVENT_013,
                            ),
                            repeatEditOption = RepeatEditOption.ALL,
                        )
                    }
                    else -> {
                        // Any other menu id leaves the state unchanged.
                        currentState
                    }
                }
            }
            DetailEventViewEvent.OnMenuDialogDismiss -> {
                currentState.copy(
                    menuDialogState = MenuDialogState(),
                )
            }
            is DetailEventViewEvent.OnModified -> {
                // The new params must be stored before fetchEvent, because fetchEvent reads them
                // back from saved state.
                savedStateHandle["FLOW_CALENDAR_DETAIL_EVENT_PARAMS"] = event.params
                fetchEvent()
                currentState
            }
            is DetailEventViewEvent.OnPlaceClicked -> {
                // Opens a menu listing map services for the tapped location. Picking one comes
                // back through OnMenuClicked.
                currentState.copy(
                    menuDialogState = MenuDialogState(
                        ServiceUtil.getMapServiceList(event.location.latitude, event.location.longitude),
                        isExpanded = true,
                    ),
                )
            }
            DetailEventViewEvent.OnProfileClicked -> {
                val isGoogle = eventEntity.value?.isGoogle.orFalse()
                if (!isGoogle) {
                    // Shows the name card of the event's poster. As with attendee taps, Google
                    // events get no popup.
                    sideEffect(DetailEventSideEffect.ShowNameCardPopup(currentState.postUser.id))
                }
                currentState
            }
            DetailEventViewEvent.OnFoldClicked -> {
                sideEffect(DetailEventSideEffect.ToggleLeftMenuFold)
                currentState
            }
            DetailEventViewEvent.RequestDelete -> {
                // A blank vcSrno counts as no video. When a video is attached, the view is asked
                // to delete it with DeleteVideo and the event delete is not started here.
                val video = currentState.video?.takeIf { it.vcSrno.isNotEmpty() }
                if (video != null) {
                    sideEffect(DetailEventSideEffect.DeleteVideo(video.vcSrno, video.type))
                } else {
                    deleteEvent(currentState.repeatEditOption)
                }
                currentState
            }
            // Only sets the loading flag. fetchEvent sends this from its onStart.
            DetailEventViewEvent.ShowProgress -> currentState.copy(loadingState = true)
            is DetailEventViewEvent.OnVideoClicked -> {
                // Unlike JoinVideo, this asks the server for the conference item first.
                joinVideoConference(event.vcSrno)
                currentState
            }
            is DetailEventViewEvent.OnCopyVideoLinkClicked -> {
                // The link is fetched from the server first and copied in the success callback.
                // CopyVideoLink below copies a link it already has.
                fetchVideoLinkToCopy(event.vcSrno)
                currentState
            }
            is DetailEventViewEvent.CopyVideoLink -> {
                sideEffect(DetailEventSideEffect.CopyVideoLink(event.link))
                currentState
            }
            is DetailEventViewEvent.NavigateToProjectEvent -> {
                // 프로젝트 이벤트를 전송
                val projectId = event.url.substring(event.url.lastIndexOf('/') + 1)
                // The id is whatever follows the last slash, so "a/b/123" gives "123". A URL
                // without a slash gives the whole string, because lastIndexOf returns -1.
                PostUrlLinkClickEventBus.getInstance().sendData(projectId)
                currentState
            }
        }
    }

    /**
     * 첨부파일(다운로드)
     */
    private fun postActFileCheck(item: ActFileCheckData) {
        // postValue can be called from any thread and is delivered on the main thread. If several
        // posts come before delivery, observers see only the latest.
        _responseActFileCheck.postValue(item)
    }

    /**
     * Callbacks of the use cases, kept as static calls for the callback classes of this package.
     * They return Unit as an object, as a lambda does.
     */
    companion object {
        /**
         * Logs the throwable and returns Unit as a nullable value, the same shape as a
         * Unit-returning lambda.
         */
        @JvmStatic
        fun logFetchFailure(throwable: Throwable): Unit? {
            PrintLog.printException(throwable)
            return Unit
        }

        /**
         * Same body as logFetchFailure: logs, then returns Unit.
         */
        @JvmStatic
        fun logAttendanceFailure(throwable: Throwable): Unit? {
            PrintLog.printException(throwable)
            return Unit
        }

        /**
         * Same body as the two above: logs, then returns Unit.
         */
        @JvmStatic
        fun logFileCheckFailure(throwable: Throwable): Unit? {
            PrintLog.printException(throwable)
            return Unit
        }

        /**
         * A no-op that only returns Unit.
         */
        @JvmStatic
        fun unitCallback(): Unit? = Unit
    }
}
