/*
 * Backs the video meeting screens. It works out which meeting services the organisation has
 * enabled, sends a chosen service to a per-service create, change or delete request, and reports
 * each result to the UI through one-shot LiveData events or event flows. The enabled list is built
 * once in init from funcDeployList, and its order picks the default when only one service is open.
 * onClickAddVideoMeet and onCreateVideoMeet choose between the selection dialog and
 * selectVideoMeet, while the requestVideoConferenceToken dispatchers forward to per-service
 * methods. Each per-service method reads the user id and RGSN_DTTM from BizPref, collects a
 * repository flow and maps its ResultStatus to an event.
 */
package com.brilalin.bizplay.collabo.video

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.video.RequestCreateJitsiRoom
import com.data.remote.dto.video.ZoomVideo
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.video.VideoCallType
import com.domain.entity.video.VideoConferenceItem
import com.domain.usecase.BaseUseCase
import com.domain.usecase.video.CreateJitsiRoomUseCase
import com.domain.usecase.video.GetGoogleMeetUseCase
import com.domain.usecase.video.GetZoomTokenUseCase
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf
import core.data.model.FlowResponseError
import core.data.model.ResponseErrorException
import com.brilalin.bizplay.collabo.R
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.inject.Inject

/**
 * Hilt supplies every constructor argument, and context is the application context. The members
 * marked internal are visible across the module, so action objects handed this view model, such as
 * SelectVideoMeetAction and RequestZoomTokenR001Action, can read them and post to them.
 */
@HiltViewModel
class VideoViewModel @Inject constructor(
    internal val repository: VideoRepository,
    private val googleMeetUseCase: GetGoogleMeetUseCase,
    internal val zoomTokenUseCase: GetZoomTokenUseCase,
    private val funcDeployListUseCase: GetFuncDeployListUseCase,
    private val jitsiRoomUseCase: CreateJitsiRoomUseCase,
    @ApplicationContext internal val context: Context,
) : BaseViewModel() {
    /**
     * 현재 가입된 조직에서 사용 가능한 화상 회의 정보
     */
    val funcDeployList = funcDeployListUseCase.invoke()

    /**
     * 사용가능한 화상 회의 목록을 갖고 있는 리스트
     */
    private val enabledVideoMeets = mutableListOf<VideoMeet>()

    /**
     * 화상 회의 선택 다이얼로그를 표시하는 이벤트
     */
    private val _showSelectVideoMeet = SingleLiveEvent<Unit>()
    /**
     * Backed by a SingleLiveEvent fired through call() with no payload, from
     * openSelectVideoMeetDialog and from the recent-service fallback in onClickAddVideoMeet.
     */
    val showSelectVideoMeet: LiveData<Unit> get() = _showSelectVideoMeet

    /**
     * Toast 메세지를 출력하는 이벤트
     */
    internal val _showToastEvent = SingleLiveEvent<String>()
    /**
     * Exposes the toast event read-only. Only the internal backing field can post to it, so code
     * outside the module cannot fire a toast through this property.
     */
    val showToastEvent: LiveData<String> get() = _showToastEvent

    internal val _needVideoMeetEvent = SingleLiveEvent<Boolean>()
    val needVideoMeetEvent: LiveData<Boolean> get() = _needVideoMeetEvent

    /**
     * 구글 미트 화상회의 개설 시 로딩바를 표시하기 위한 이벤트
     */
    internal val _progressDialogEvent = SingleLiveEvent<Boolean>()
    val progressDialogEvent: LiveData<Boolean> get() = _progressDialogEvent

    /**
     * 선택된 화상회의 서비스 정보
     */
    internal val _selectedVideoMeet = MutableLiveData<VideoMeet>()
    /**
     * Holds the service currently chosen; removeVideoMeet resets it to VideoMeet.NONE rather than
     * to null.
     */
    val selectedVideoMeet: LiveData<VideoMeet> get() = _selectedVideoMeet

    /**
     * WEBEX 회의 token 가져오기 성공
     */
    internal val _responseWebexR001 =
        SingleLiveEvent<ResponseColaboWebexTokenR001.ResponseColaboWebexTokenR001Data>()
    val responseWebexR001: LiveData<ResponseColaboWebexTokenR001.ResponseColaboWebexTokenR001Data>
        get() = _responseWebexR001

    /**
     * MS Teams 회의 token 가져오기 성공
     */
    internal val _responseMsTeamsR001 =
        SingleLiveEvent<ResponseColaboMsteamsTokenR001.ResponseColaboMteamsTokenR001Data>()
    val responseMsTeamsR001: LiveData<ResponseColaboMsteamsTokenR001.ResponseColaboMteamsTokenR001Data>
        get() = _responseMsTeamsR001

    internal val _responseMsTeamsD001 = SingleLiveEvent<Unit>()
    val responseMsTeamsD001: LiveData<Unit> get() = _responseMsTeamsD001
    internal val _responseWebexD001 = SingleLiveEvent<Unit>()
    val responseWebexD001: LiveData<Unit> get() = _responseWebexD001
    internal val _responseZoomD001 = SingleLiveEvent<Unit>()
    val responseZoomD001: LiveData<Unit> get() = _responseZoomD001

    /** A meeting delete (D001) that failed, whichever service it was sent to. */
    private val _responseD001Error = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * extraBufferCapacity of 1 lets emit return without waiting on a collector that is still
     * handling the previous error. When nothing is collecting, the emission is dropped, not kept
     * for a later collector.
     */
    val responseD001Error: SharedFlow<Unit> get() = _responseD001Error.asSharedFlow()
    internal val _responseMsTeamsU001 = SingleLiveEvent<Unit>()
    val responseMsTeamsU001: LiveData<Unit> get() = _responseMsTeamsU001
    internal val _responseWebexU001 = SingleLiveEvent<Unit>()
    val responseWebexU001: LiveData<Unit> get() = _responseWebexU001

    internal val _responseZoomTokenR001 = MutableEventFlow<ZoomVideo>()
    val responseZoomTokenR001: EventFlow<ZoomVideo> get() = _responseZoomTokenR001
    internal val _responseCreateJitsiRoom = MutableEventFlow<VideoConferenceItem>()
    val responseCreateJitsiRoom: EventFlow<VideoConferenceItem> get() = _responseCreateJitsiRoom

    internal val _responseZoomTokenU001 = SingleLiveEvent<ResponseColaboZoomTokenU001.ResponseColaboZoomTokenU001Data>()
    val responseZoomTokenU001: LiveData<ResponseColaboZoomTokenU001.ResponseColaboZoomTokenU001Data>
        get() = _responseZoomTokenU001

    internal val _requestZoomTokenR001Event = SingleLiveEvent<VideoMeet>()
    val requestZoomTokenR001Event: LiveData<VideoMeet> get() = _requestZoomTokenR001Event

    private val _responseRegisteredVideoMeet = MutableEventFlow<Pair<VideoMeet, String>?>()
    val responseRegisteredVideoMeet: EventFlow<Pair<VideoMeet, String>?> get() = _responseRegisteredVideoMeet

    private val _responseGoogleMeetC001 = SingleLiveEvent<ResponseFlowGoogleMeetC001>()
    val responseGoogleMeetC001: LiveData<ResponseFlowGoogleMeetC001> get() = _responseGoogleMeetC001

    /**
     * Pinned to Asia/Seoul, so getVcStartDttm and getVcEndDttm give Seoul wall-clock times
     * whatever the device zone. The pattern carries no offset, which is why the request methods
     * append one cut from gmtTime, whose default of GMT+09:00 matches this zone.
     */
    internal val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("Asia/Seoul")
    }

    /**
     * Must stay below funcDeployList and enabledVideoMeets: Kotlin runs property initialisers and
     * init blocks in declaration order, so moving it higher would read fields that are not yet
     * set.
     */
    init {
        loadEnabledVideoMeets()
    }

    /**
     * 조직의 funcDeploy 정보를 이용해서 사용가능한 화상회의 정보를 가져온다
     */
    private fun loadEnabledVideoMeets() {
        // Each service is added when its deploy key is not blank, in this fixed order. The first
        // entry is what onClickAddVideoMeet and onCreateVideoMeet pick when only one service is
        // open; for example, with only MS_TEAMS_JWT and JITSI_VIDEO_CONFERENCE set, the list is
        // [TEAMS_JWT, JITSI] and TEAMS_JWT would be the default.
        if (funcDeployList.ZOOM_OAUTH.isNotBlank())
            enabledVideoMeets.add(VideoMeet.ZOOM)
        if (funcDeployList.ZOOM_JWT.isNotBlank())
            enabledVideoMeets.add(VideoMeet.ZOOM_JWT)
        if (funcDeployList.MS_TEAMS.isNotBlank())
            enabledVideoMeets.add(VideoMeet.TEAMS)
        if (funcDeployList.MS_TEAMS_JWT.isNotBlank())
            enabledVideoMeets.add(VideoMeet.TEAMS_JWT)
        if (funcDeployList.WEBEX_OAUTH.isNotBlank())
            enabledVideoMeets.add(VideoMeet.WEBEX)
        if (funcDeployList.WEBEX_JWT.isNotBlank())
            enabledVideoMeets.add(VideoMeet.WEBEX_JWT)
        if (funcDeployList.GOOGLE_MEET.isNotBlank())
            enabledVideoMeets.add(VideoMeet.GOOGLE_MEET)

        // Checked last, so JITSI only becomes the default pick when no other key is set.
        if (funcDeployList.JITSI_VIDEO_CONFERENCE.isNotBlank())
            enabledVideoMeets.add(VideoMeet.JITSI)

        PrintLog.printSingleLog(
            "SG2",
            "VideoViewModel openedFuncKeyList : $enabledVideoMeets"
        )
    }

    /**
     * The list is filled only in init, so this value stays fixed for the life of the view model.
     */
    val enabledVideoMeetSize get() = enabledVideoMeets.size

    fun createJitsiConference() {

        PrintLog.printSingleLog("SG2", "JJJJJ Jitsi create")
        // The last request field is the user id with a random UUID appended, so two calls never
        // send the same value. CANCEL_AND_RELAUNCH is passed as the launch policy for repeated
        // taps.
        jitsiRoomUseCase.execute(
            onSuccess  = { item ->
                viewModelScope.launch {
                    // The success callback is not a suspend block, so emit, which suspends, is
                    // wrapped in a coroutine on viewModelScope.
                    _responseCreateJitsiRoom.emit(item)
                }
            },
            onError = { e ->
                if (e is ResponseErrorException) {
                    // Only ResponseErrorException reaches the global error message; any other
                    // failure from the use case is dropped here.
                    setGlobalErrorMessage(e.isResponseError)
                }
            },
            scope = viewModelScope,
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            params  = RequestCreateJitsiRoom(
                BizPref.Config.getUserId(context),
                null,
                null,
                BizPref.Config.getRGSN_DTTM(context),
                null,
                BizPref.Config.getUserId(context) + UUID.randomUUID()
            )
        )
    }

    /**
     * Under Conf.IS_KYOWON the count comes from a repository call and the local list is ignored;
     * otherwise it is the number of services found in init. This suspends, so callers run it
     * inside viewModelScope.
     */
    suspend fun getOpenedFuncKeyCount(): Int = if (Conf.IS_KYOWON) {
        repository.getKyowonLicensesCount(
            RequestActEmplM365R001(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context)
            )
        )
    } else
        enabledVideoMeetSize

    /**
     * 현재 시간기준. 1시간 후를 반환
     */
    fun getVcEndDttm(): String {
        return try {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // Calendar.HOUR plus one rolls over day boundaries, so a start of 23:30:00 gives an
            // end of 00:30:00 on the next day in the same pattern. Any failure yields an empty
            // string instead of throwing.
            calendar.add(Calendar.HOUR, 1)
            dateFormat.format(calendar.time)
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * Formats the current instant in Seoul time; an empty string on failure, like getVcEndDttm.
     */
    fun getVcStartDttm(): String {
        return try {
            dateFormat.format(Date())
        } catch (e: Throwable) {
            ""
        }
    }

    suspend fun isRegisteredVideoMeet(videoName: String): Boolean {
        val request = RequestFlowExtServiceR001(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context)
        )
        val response = repository.getRegisteredVideoMeet(request)
        // True when the repository response contains videoName; the request only carries the user
        // id and RGSN_DTTM, so the answer is per user.
        return response.contains(videoName)
    }

    fun onClickAddVideoMeet() = viewModelScope.launch {
        try {
        // More than one open service means the user may have a preference, so the most recently
        // used service is looked up before anything is shown.
        if (getOpenedFuncKeyCount() > 1) {
            // A failed lookup ends inside runCatching: onSuccess is skipped, and neither a
            // selection nor the dialog follows.
            runCatching {
                repository.getRecentlyUsedVideo(
                    RequestActRecentlyUseVideoR001(
                        BizPref.Config.getUserId(context),
                        BizPref.Config.getRGSN_DTTM(context)
                    )
                ) }
                .onSuccess { videoMeet ->
                    if (videoMeet != VideoMeet.NONE)
                        // A known recent service is selected straight away; VideoMeet.NONE means
                        // there is none, so the dialog is opened instead.
                        selectVideoMeet(videoMeet)
                    else
                        openSelectVideoMeetDialog()
                }
        } else {
            if (Conf.IS_KYOWON) {
                selectVideoMeet(VideoMeet.ZOOM_WEB)
            } else {
                // With no enabled service, index 0 throws IndexOutOfBoundsException. The catch
                // below logs it and nothing is selected.
                selectVideoMeet(enabledVideoMeets[0])
            }
        }
        } catch (e: Exception) {
            // Catches failures from getOpenedFuncKeyCount and from the single-service branch, so
            // the coroutine ends quietly.
            PrintLog.printException(e)
        }
    }

    fun onCreateVideoMeet() = viewModelScope.launch {
        try {
        if (getOpenedFuncKeyCount() > 1) {
            // Same lookup as onClickAddVideoMeet, but its result is ignored. The dialog opens only
            // if the lookup succeeds, so a failing lookup shows nothing.
            runCatching {
                repository.getRecentlyUsedVideo(
                    RequestActRecentlyUseVideoR001(
                        BizPref.Config.getUserId(context),
                        BizPref.Config.getRGSN_DTTM(context)
                    )
                ) }.onSuccess {

                // 최근 사용한 화상회의와 상관 없이 선택 다이얼로그를 연다
                openSelectVideoMeetDialog()
            }
        } else {
            // Under Conf.IS_KYOWON a count of one or less always selects ZOOM_WEB, which is never
            // added to enabledVideoMeets.
            if (Conf.IS_KYOWON) {
                selectVideoMeet(VideoMeet.ZOOM_WEB)
            } else {
                selectVideoMeet(enabledVideoMeets[0])
            }
        }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Each call starts its own coroutine, so two quick calls run two actions side by side.
     * skipRegistrationCheck is passed through unchanged, false unless the caller sets it.
     */
    fun selectVideoMeet(videoMeet: VideoMeet, skipRegistrationCheck: Boolean = false) = viewModelScope.launch {
        SelectVideoMeetAction(
            skipRegistrationCheck = skipRegistrationCheck,
            viewModel = this@VideoViewModel,
            videoMeet = videoMeet
        ).run()
    }

    /**
     * 화상회의 선택 다이얼로그를 여는 이벤트를 발생시킨다.
     */
    fun openSelectVideoMeetDialog() {
        // SingleLiveEvent.call() fires the event with no payload, so observers get a signal and
        // not a value.
        _showSelectVideoMeet.call()
    }

    /**
     * Reports a result through responseRegisteredVideoMeet: the given pair when the user has any
     * registered service at all, not just this one, and null when the list is empty.
     */
    fun requestRegisteredVideoMeet(videoMeet: VideoMeet, videoSrno: String) {
        viewModelScope.launch {
            try {
                val registeredVideoMeets = repository.getRegisteredVideoMeet(
                    RequestFlowExtServiceR001(
                        BizPref.Config.getUserId(context),
                        BizPref.Config.getRGSN_DTTM(context)
                    )
                )
                if (registeredVideoMeets.isNotEmpty())
                    _responseRegisteredVideoMeet.emit(videoMeet to videoSrno)
                else
                    _responseRegisteredVideoMeet.emit(null)
            } catch (e: Exception) {
                // On failure nothing is emitted, so collectors of responseRegisteredVideoMeet get
                // neither the pair nor null.
                PrintLog.printSingleLog("SG2", "requestRegisteredVideoMeet error : ${e.message}")
            }
        }
    }

    fun requestMsTeamsTokenR001(
        startDttm: String = getVcStartDttm(),
        endDttm: String = getVcEndDttm(),
        timezoneID: String,
        ttl: String = "",
        type: String,
        confType: String,
        gmtTime: String = "GMT+09:00",
    ) = viewModelScope.launch {
        try {
        val userId = BizPref.Config.getUserId(context)
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        // substringAfter("GMT") turns GMT+09:00 into +09:00, so a start such as ...T14:00:00 is
        // sent as ...T14:00:00+09:00. A gmtTime without GMT is appended whole.
        val startFormatDate = "$startDttm${gmtTime.substringAfter("GMT")}"
        val endFormatDate = "$endDttm${gmtTime.substringAfter("GMT")}"

        // An empty type is sent as null rather than as an empty string.
        repository.requestMsTeamsTokenR001(
            RequestColaboMsteamsTokenR001(
                userId = userId,
                rgsnDttm = rgsnDttm,
                vcTtl = ttl,
                vcStartDttm = startFormatDate,
                vcEndDttm = endFormatDate,
                confTimezone = timezoneID,
                type = type.ifEmpty { null },
                confType = confType
            )
        ).onStart {
            // Progress is shown when collection starts and hidden on the first mapped response. It
            // is hidden again in onCompletion, so a flow that ends without emitting still clears
            // the bar.
            showGlobalProgress()
            PrintLog.printSingleLog("SJH", "MS Teams : request")
        }.map {
            val (responseItem, resultStatus) = ResultMapper.toResultStatus(it)
            // Posted from GlobalScope on the main thread, so it runs even if viewModelScope is
            // cancelled first.
            GlobalScope.launch(Dispatchers.Main) {
                hideGlobalProgress()
            }
            when (resultStatus) {
                ResultStatus.SUCCESS -> {
                    PrintLog.printSingleLog("SJH", "MS Teams : response success")
                    // The cast assumes a Collaboration whose colabo is the Teams data class. A
                    // mismatch throws inside map; catch logs it, and no event is posted.
                    _responseMsTeamsR001.postValue((responseItem as Collaboration<*>).colabo as ResponseColaboMsteamsTokenR001.ResponseColaboMteamsTokenR001Data)
                }
                ResultStatus.RUNTIME_ERROR -> {
                    PrintLog.printErrorLog("SJH", "MS Teams : response error(RUNTIME_ERROR)")
                    // Only RUNTIME_ERROR shows the network retry message; other non-success
                    // statuses end with no UI feedback.
                    openGlobalErrorMessage(
                        isResponseError = true,
                        errorMessage = context.getString(R.string.common_msg_network_error_retry)
                    )
                }
                else -> { }
            }
        }.onEach {}
            .catch { PrintLog.printException(it) }
            .onCompletion { hideGlobalProgress() }.collect()
        } catch (e: Exception) {
            // Catches exceptions thrown while building the request or starting the flow, before
            // the flow's own catch applies.
            PrintLog.printException(e)
        }
    }

    /**
     * Has no surrounding try, and its catch is empty: flow errors pass silently, and no null is
     * emitted for them.
     */
    fun requestSaehaVcSrno(roomSrno: String) = viewModelScope.launch {
        repository.requestSaehaC001(
            roomSrno
        ).map {
            val (responseItem, resultStatus) = ResultMapper.toResultStatus(it)
            when (resultStatus) {
                ResultStatus.SUCCESS -> {
                    // Emits the pair on the same flow used by requestRegisteredVideoMeet, with
                    // VideoMeet.SAEHA as the service and the response as the serial number.
                    _responseRegisteredVideoMeet.emit(VideoMeet.SAEHA to (responseItem as String))
                }
                ResultStatus.RUNTIME_ERROR -> {
                    // Null is emitted before the error message, so collectors waiting on this flow
                    // are released even on failure.
                    _responseRegisteredVideoMeet.emit(null)
                    openGlobalErrorMessage(isResponseError = true,
                        errorMessage = context.getString(R.string.web_err_common_str6))
                }
                else -> {}
            }
        }.catch {  }.collect()
    }

    fun requestMsTeamsTokenU001(
        startDttm: String,
        endDttm: String,
        timezoneID: String,
        ttl: String = "",
        vcSrno: String,
        type: VideoMeet,
        gmtTime: String = "GMT+09:00",
    ) = viewModelScope.launch {
        try {
        val userId = BizPref.Config.getUserId(context)
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        val startFormatDate = "$startDttm${gmtTime.substringAfter("GMT")}"
        val endFormatDate = "$endDttm${gmtTime.substringAfter("GMT")}"
        // Only TEAMS_JWT sends "JWT"; every other type sends an empty string, not null as in
        // requestMsTeamsTokenR001.
        val jwtCode = if(type == VideoMeet.TEAMS_JWT) "JWT" else ""

        repository.requestMsTeamsTokenU001(
            RequestColaboMsTeamsTokenU001(
                userId = userId,
                rgsnDttm = rgsnDttm,
                vcTtl = ttl,
                vcSrno = vcSrno,
                vcStartDttm = startFormatDate,
                vcEndDttm = endFormatDate,
                confTimezone = timezoneID,
                type = jwtCode
            )
        ).map {
            // Only SUCCESS fires responseMsTeamsU001; other statuses and caught errors are logged
            // or ignored without an event. The progress bar is hidden on completion even though
            // this method never shows it.
            val (_, resultStatus) = ResultMapper.toResultStatus(it)
            when (resultStatus) {
                ResultStatus.SUCCESS -> {
                    _responseMsTeamsU001.call()
                }
                else -> {}
            }
        }.onEach {}
        .catch { PrintLog.printException(it) }
        .onCompletion { hideGlobalProgress() }.collect()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun requestMsTeamsTokenD001(vcSrno: String) = viewModelScope.launch {
        try {
        val userId = BizPref.Config.getUserId(context)
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)

        repository.requestMsTeamsTokenD001(
            RequestColaboMsTeamsTokenD001(
                userId,
                rgsnDttm,
                vcSrno
            )
        ).map {
            // Unlike the U001 methods, any non-success status also emits on _responseD001Error, so
            // the UI hears about every failed delete.
            val (_, resultStatus) = ResultMapper.toResultStatus(it)
            when (resultStatus) {
                ResultStatus.SUCCESS -> {
                    _responseMsTeamsD001.call()
                }
                else -> _responseD001Error.emit(Unit)
            }
        }.onEach {}
            .catch { PrintLog.printException(it); _responseD001Error.emit(Unit) }
            .onCompletion { hideGlobalProgress() }.collect()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 원격회의 Zoom 서비스 토큰 값을 얻는다.
     */
    fun requestZoomTokenR001(
        callType: VideoCallType,
        reservationID: String? = null,
        startDttm: String? = null,
        endDttm: String? = null,
        type: String? = null,
        timeZoneId: String = TimeZone.getDefault().id,
        gmtTime: String = "GMT+09:00",
    ) {
        // Builds and runs RequestZoomTokenR001Action with every argument as given. timeZoneId
        // defaults to the device zone id, while gmtTime still defaults to GMT+09:00.
        viewModelScope.launch {
            RequestZoomTokenR001Action(callType = callType,
                viewModel = this@VideoViewModel,
                type = type,
                timeZoneId = timeZoneId,
                reservationID = reservationID,
                startDttm = startDttm,
                endDttm = endDttm,
                gmtTime = gmtTime
            ).run()

        }
    }

    /**
     * Same shape as requestMsTeamsTokenD001: success fires responseZoomD001; a non-success status
     * or a flow exception emits on _responseD001Error.
     */
    fun requestZoomTokenD001(vcSrno: String) = viewModelScope.launch {
        try {
        val userId = BizPref.Config.getUserId(context)
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)

        repository.requestZoomTokenD001(
            RequestColaboZoomTokenD001(
                userId = userId,
                rgsnDttm = rgsnDttm,
                vcSrno = vcSrno
            )
        ).map {
            val (_, resultStatus) = ResultMapper.toResultStatus(it)
            when (resultStatus) {
                ResultStatus.SUCCESS -> {
                    _responseZoomD001.call()
                }
                else -> _responseD001Error.emit(Unit)
            }
        }.onEach {}
        .catch { PrintLog.printException(it); _responseD001Error.emit(Unit) }
        .onCompletion { hideGlobalProgress() }.collect()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Same shape as the other delete methods, with success firing responseWebexD001.
     */
    fun requestWebexTokenD001(vcSrno: String) = viewModelScope.launch {
        try {
        val userId = BizPref.Config.getUserId(context)
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)

        repository.requestWebexTokenD001(
            RequestColaboWebexTokenD001(
                userId = userId,
                rgsnDttm = rgsnDttm,
                vcSrno = vcSrno
            )
        ).map {
            val (_, resultStatus) = ResultMapper.toResultStatus(it)
            when (resultStatus) {
                ResultStatus.SUCCESS -> {
                    _responseWebexD001.call()
                }
                else -> _responseD001Error.emit(Unit)
            }
        }.onEach {}
            .catch { PrintLog.printException(it); _responseD001Error.emit(Unit) }
            .onCompletion { hideGlobalProgress() }.collect()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Has no outer try, unlike requestMsTeamsTokenR001, so an exception thrown before the flow
     * starts ends the coroutine inside viewModelScope.
     */
    fun requestWebExTokenR001(
        startDttm: String = getVcStartDttm(),
        endDttm: String = getVcEndDttm(),
        timezoneID: String,
        ttl: String = "",
        type: String,
        confType: String,
        gmtTime: String = "GMT+09:00"
    ) = viewModelScope.launch {
        val userId = BizPref.Config.getUserId(context)
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        val startFormatDate = "$startDttm${gmtTime.substringAfter("GMT")}"
        val endFormatDate = "$endDttm${gmtTime.substringAfter("GMT")}"

        repository.requestWebexTokenR001(
            RequestColaboWebexTokenR001(
                userId = userId,
                rgsnDttm = rgsnDttm,
                vcTtl = ttl,
                vcStartDttm = startFormatDate,
                vcEndDttm = endFormatDate,
                confTimezone = timezoneID,
                type = type.ifEmpty { null }, // 미전송시에 null로 send
                confType = confType
            )
        ).onStart {
            showGlobalProgress()
            PrintLog.printSingleLog("SJH", "WEBEX : request")
        }
        .map {
            val (responseItem, resultStatus) = ResultMapper.toResultStatus(it)
            // Same early hide as the Teams request; onCompletion below hides the bar a second
            // time.
            GlobalScope.launch(Dispatchers.Main) {
                hideGlobalProgress()
            }
            when (resultStatus) {
                ResultStatus.SUCCESS -> {
                    PrintLog.printSingleLog("SJH", "WEBEX : response success")
                    // Same cast pattern as the Teams request; a type mismatch is caught and
                    // logged, and no data is posted.
                    _responseWebexR001.postValue((responseItem as Collaboration<*>).colabo as ResponseColaboWebexTokenR001.ResponseColaboWebexTokenR001Data)
                }
                ResultStatus.RUNTIME_ERROR -> {
                    PrintLog.printErrorLog("SJH", "WEBEX : response error(RUNTIME_ERROR)")
                    openGlobalErrorMessage(
                        isResponseError = true,
                        errorMessage = context.getString(R.string.common_msg_network_error_retry)
                    )
                }
                else -> {}
            }
        }.onEach {}
            .catch { PrintLog.printException(it) }
            .onCompletion { hideGlobalProgress() }.collect()
    }

    fun requestWebexTokenU001(
        startDttm: String,
        endDttm: String,
        timezoneID: String,
        ttl: String = "",
        vcSrno: String,
        type: VideoMeet,
        gmtTime: String = "GMT+09:00",
    ) = viewModelScope.launch {
        try {
        val userId = BizPref.Config.getUserId(context)
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        val startFormatDate = "$startDttm${gmtTime.substringAfter("GMT")}"
        val endFormatDate = "$endDttm${gmtTime.substringAfter("GMT")}"
        // Only WEBEX_JWT sends "JWT"; other types send an empty string.
        val jwtCode = if(type == VideoMeet.WEBEX_JWT) "JWT" else ""

        repository.requestWebexTokenU001(
            RequestColaboWebexTokenU001(
                userId = userId,
                rgsnDttm = rgsnDttm,
                vcTtl = ttl,
                vcSrno = vcSrno,
                vcStartDttm = startFormatDate,
                vcEndDttm = endFormatDate,
                confTimezone = timezoneID,
                type = jwtCode
            )
        ).map {
            val (_, resultStatus) = ResultMapper.toResultStatus(it)
            when (resultStatus) {
                ResultStatus.SUCCESS -> {
                    _responseWebexU001.call()
                }
                else -> {}
            }
        }.onEach {}
        .catch { PrintLog.printException(it) }
        .onCompletion { hideGlobalProgress() }.collect()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Takes no ttl, unlike the Teams and Webex change requests, and hides no progress on
     * completion.
     */
    fun requestZoomTokenU001(
        startFormatDate: String,
        endFormatDate: String,
        timezoneID: String,
        vcSrno: String,
        type: VideoMeet,
        gmtTime: String = "GMT+09:00"
    ) = viewModelScope.launch {
        val userId = BizPref.Config.getUserId(context)
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        // The offset is appended here, so callers pass times without a zone, for example
        // ...T09:00:00 becomes ...T09:00:00+09:00.
        val vcStartDttm = "$startFormatDate${gmtTime.substringAfter("GMT")}"
        val vcEndDttm = "$endFormatDate${gmtTime.substringAfter("GMT")}"
        // Only ZOOM_JWT sends "JWT"; other types send an empty string.
        val jwtCode = if (type == VideoMeet.ZOOM_JWT) "JWT" else ""

        repository.requestZoomTokenU001(
            RequestColaboZoomTokenU001(
                userId = userId,
                rgsnDttm = rgsnDttm,
                vcSrno = vcSrno,
                vcStartDttm = vcStartDttm,
                vcEndDttm = vcEndDttm,
                type = jwtCode,
                confTimezone = timezoneID
            )
        ).map {
            val (responseItem, resultStatus) = ResultMapper.toResultStatus(it)
            when (resultStatus) {
                ResultStatus.SUCCESS -> {
                    // postValue lets this run off the main thread; a failed cast is logged by
                    // catch, and no data is posted.
                    _responseZoomTokenU001.postValue((responseItem as Collaboration<*>).colabo as ResponseColaboZoomTokenU001.ResponseColaboZoomTokenU001Data)
                }
                else -> {}
            }
        }.onEach {}
            .catch { PrintLog.printException(it) }.collect()
    }

    fun removeVideoMeet() {
        // Assigning value directly means this must run on the main thread, as LiveData.setValue
        // requires.
        _selectedVideoMeet.value = VideoMeet.NONE
    }

    fun requestGoogleMeetC001() {

        PrintLog.printSingleLog("SJH", "Google Meet : request")
        // onStart posts true to _progressDialogEvent, and this method never posts false.
        // vcStartDttm is the current Seoul time from getVcStartDttm. RUN_EXIST_JOB_IF_LAUNCHED is
        // used here, where the Jitsi request uses CANCEL_AND_RELAUNCH.
        googleMeetUseCase.execute(
            onStart = { _progressDialogEvent.postValue(true) },
            onSuccess  = { item ->
                PrintLog.printSingleLog("SJH", "Google Meet : response success >> $item")
                _responseGoogleMeetC001.value = item
            },
            onError = { e ->
                PrintLog.printErrorLog("SJH", "Google Meet : response error")

                if (e is ResponseErrorException) {
                    setGlobalErrorMessage(e.isResponseError)
                }
            },
            scope = viewModelScope,
            params = RequestFlowGoogleMeetC001(
                userId = BizPref.Config.getUserId(context) ,
                rgsnDttm =  BizPref.Config.getRGSN_DTTM(context),
                vcStartDttm  = getVcStartDttm(),
            ),
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED
        )
    }

    fun requestVideoConferenceTokenU001(
        startDttm: String,
        endDttm: String,
        timezoneID: String,
        ttl: String = "",
        vcSrno: String,
        type: VideoMeet,
        gmtTime: String = "GMT+09:00",
    ) {
        // Matches on whether type.value contains a base service's value, checked in the order
        // ZOOM, TEAMS, WEBEX; the first match wins, and a type matching none sends nothing.
        when
        {
            VideoMeet.ZOOM.value in type.value -> {
                requestZoomTokenU001(startFormatDate = startDttm,
                    endFormatDate = endDttm,
                    timezoneID = timezoneID,
                    vcSrno = vcSrno,
                    type = type,
                    gmtTime = gmtTime
                )
            }
            VideoMeet.TEAMS.value in type.value -> {
                requestMsTeamsTokenU001(startDttm = startDttm,
                    endDttm = endDttm,
                    timezoneID = timezoneID,
                    ttl = ttl,
                    vcSrno = vcSrno,
                    type = type,
                    gmtTime = gmtTime
                )
            }
            VideoMeet.WEBEX.value in type.value -> {
                requestWebexTokenU001(startDttm = startDttm,
                    endDttm = endDttm,
                    timezoneID = timezoneID,
                    ttl = ttl,
                    vcSrno = vcSrno,
                    type = type,
                    gmtTime = gmtTime
                )

            }
        }
    }

    fun requestVideoConferenceTokenR001(
        callType: VideoCallType = VideoCallType.SCHEDULE_CREATE,
        startDttm: String,
        endDttm: String,
        gmtTime: String = "GMT+09:00",
        timezoneID: String,
        ttl: String = "",
        type: String,
        videoMeet: VideoMeet
    ) {
        // Unlike the change and delete dispatchers, this one matches exact enum entries, so
        // GOOGLE_MEET, JITSI and the rest fall to else and send nothing. Zoom gets the whole
        // callType, the others only callType.confType.
        when(videoMeet)
        {
            VideoMeet.ZOOM, VideoMeet.ZOOM_JWT -> {
                requestZoomTokenR001(callType = callType,
                    startDttm = startDttm,
                    endDttm = endDttm,
                    type = type,
                    timeZoneId = timezoneID,
                    gmtTime = gmtTime
                )
            }
            VideoMeet.TEAMS, VideoMeet.TEAMS_JWT -> {
                requestMsTeamsTokenR001(startDttm = startDttm,
                    endDttm = endDttm,
                    timezoneID = timezoneID,
                    ttl = ttl,
                    type = type,
                    confType = callType.confType,
                    gmtTime = gmtTime
                )
            }
            VideoMeet.WEBEX, VideoMeet.WEBEX_JWT -> {
                requestWebExTokenR001(startDttm = startDttm,
                    endDttm = endDttm,
                    timezoneID = timezoneID,
                    ttl = ttl,
                    type = type,
                    confType = callType.confType,
                    gmtTime = gmtTime
                )
            }
            else -> {}
        }
    }

    fun requestVideoConferenceTokenD001(vcSrno: String, type: VideoMeet) {
        // Same containment order as requestVideoConferenceTokenU001: ZOOM, then TEAMS, then WEBEX,
        // with no request when none match.
        when
        {
            VideoMeet.ZOOM.value in type.value -> {
                requestZoomTokenD001(vcSrno)
            }
            VideoMeet.TEAMS.value in type.value -> {
                requestMsTeamsTokenD001(vcSrno)
            }
            VideoMeet.WEBEX.value in type.value -> {
                requestWebexTokenD001(vcSrno)
            }
        }
    }

    /**
     * Runs launchZoomAuthR001 with the given type inside viewModelScope and returns the Job.
     */
    fun requestZoomAuthR001(type: VideoMeet) = viewModelScope.launch {
        launchZoomAuthR001(type)
    }

    /** Shows the shared progress indicator; posted, so it may be called off the main thread. */
    private fun showGlobalProgress() = _isVisibleProgressBar.postValue(true)

    /**
     * Posted like showGlobalProgress, so the GlobalScope hides and onCompletion hides above may
     * call it from any thread.
     */
    private fun hideGlobalProgress() = _isVisibleProgressBar.postValue(false)

    /** Shows errorMessage through the global error observer when isResponseError is set. */
    private fun openGlobalErrorMessage(isResponseError: Boolean, errorMessage: String) {
        // errorMessage fills two fields of FlowResponseError, and the other two are empty strings.
        // When isResponseError is false, nothing is shown.
        if (isResponseError) setGlobalErrorMessage(FlowResponseError("", errorMessage, "", errorMessage))
    }
}
