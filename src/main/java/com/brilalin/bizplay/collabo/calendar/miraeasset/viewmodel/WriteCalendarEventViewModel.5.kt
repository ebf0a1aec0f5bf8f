package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.video.RequestColabo2VideoConferenceC002
import com.data.repository.chat.ChatErrorLogger
import com.domain.entity.location.LocationInfo
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.SubscribeData
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.AllCalendarItemDelegate
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatter
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatterImpl
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestFlowExtServiceR001
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestZoomAuthR001
import com.brilalin.bizplay.collabo.calendar.miraeasset.repository.EwsCalendarRepository
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.WriteCalendarEventActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.VideoMeetUtil
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.data.model.response.ResponseColabo2VideoConferenceC002
import core.data.model.response.ResponseFlowExtServiceR001
import core.data.model.response.ResponseZoomAuthR001
import core.data.pref.BizPref
import core.model.ResponseColabo2VideoConferenceC002Data
import core.model.ResponseFlowExtServiceR001Data
import core.model.ResponseZoomAuthR001Data
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WriteCalendarEventViewModel @Inject constructor(
    private val calendarRepository: EwsCalendarRepository,
    private val fileRepository: FileUploadRepository,
    @ApplicationContext private val context: Context
) : BaseViewModel(), ScheduleStringFormatter by ScheduleStringFormatterImpl(), AllCalendarItemDelegate {


    //region calendarEventDataList (전체 일정 아이템 목록 LiveData)
    private val calendarEventDataList = MutableLiveData<List<CalendarEventData>>()

    fun getCalendarEventDataList(): LiveData<List<CalendarEventData>> = calendarEventDataList
    //endregion


    //region selectedSubscribeCalendar (선택된 구독 캘린더 LiveData)
    private val selectedSubscribeCalendar = MutableLiveData<SubscribeData>()
    //endregion


    //region funcDeployList (배치 리스트)
    private lateinit var funcDeployList: FUNC_DEPLOY_LIST
    //endregion


    //region 이벤트 플로우
    private lateinit var eventFlow: MutableSharedFlow<WriteCalendarEventViewModelEvent>
    //endregion


    //region 뷰 상태
    private lateinit var viewState: WriteCalendarEventActivity.WriteCalendarEventViewStateImpl
    //endregion


    //region 원본 참석자
    var originAttendees: CalendarEventData.Attendees = CalendarEventData.Attendees(participants = arrayListOf())
    //endregion


    //region 화상회의 정보 로드
    fun loadKtVideoConference() {
        val userId = BizPref.Config.getUserId(context)
        // The SHA-256 digest of the user id is cut to its first 8 characters, and a shorter result
        // is used as it is. The same shortened value is sent as userId and is also the input to
        // getReservationId, so both fields come from one string.
        val sha256UserId = CommonUtil.getSHA256(userId).let { if (it.length > 8) it.substring(0, 8) else it }
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)

        val requestModel = RequestColabo2VideoConferenceC002(
            userId = sha256UserId,
            svcSe = VideoMeetUtil.getReservationId(sha256UserId),
            regDttm = rgsnDttm)
        addDisposable(
            calendarRepository.getVideoConferenceInfo(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { response: ResponseColabo2VideoConferenceC002 ->
                    require(response.isSuccess) { "예약된 화상회의실이 없습니다." }
                    requireNotNull(response.result) { "ResponseColabo2VideoConferenceC002Data is null" }
                }
                .subscribe(
                    { data: ResponseColabo2VideoConferenceC002Data ->
                        val videoConfUrl = data.svcUrl ?: ""
                        val passCode = data.basicPw ?: ""
                        // Missing fields become empty strings, so the ESC_KEY2 separator is always
                        // present. For example, a null basicPw still gives "url" + ESC_KEY2 + "".
                        val videoConference = "$videoConfUrl${CommonUtil.ESC_KEY2}$passCode"
                        val vcSrno = data.vcSrno ?: ""

                        PrintLog.printSingleLog("dbg", "from server : result -> $data")
                        // This runs on the main thread because of observeOn. setVideoConference
                        // assigns LiveData.value, which must be done on the main thread.
                        setVideoConference(vcSrno, videoConference)
                    },
                    { throwable: Throwable ->
                        throwable.printStackTrace()
                        PrintLog.printSingleLog("dbg", "exception : ${throwable.message}")
                    }
                )
        )
    }
    //endregion


    //region 화상회의 로드
    fun loadVideoConference() {
        val userId = BizPref.Config.getUserId(context)
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)

        // funcDeployList is lateinit, so it must be assigned before this call or the access
        // throws. A non-empty ZOOM_JWT selects the Zoom auth request, and otherwise the external
        // service request is sent.
        if (!TextUtils.isEmpty(funcDeployList.ZOOM_JWT)) {
            // Zoom JWT 설정이 있으면 Zoom 인증 요청
            val requestZoomAuthR001 = RequestZoomAuthR001(
                userId = userId,
                regDttm = rgsnDttm
            )

            // In both branches the parsed result is only logged. Nothing in the view model state
            // is updated from it.
            addDisposable(
                calendarRepository.getZoomAuth(requestZoomAuthR001)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { response: ResponseZoomAuthR001 ->
                        require(response.isSuccess) { "Failed to get SubscribeCalendar from server" }
                        requireNotNull(response.result) { "ResponseZoomAuthR001Data SubscribeCalendar is null" }
                    }
                    .subscribe(
                        { data: ResponseZoomAuthR001Data ->
                            PrintLog.printSingleLog("dbg", "from server : result -> $data")
                        },
                        { throwable: Throwable ->
                            throwable.printStackTrace()
                            PrintLog.printSingleLog("dbg", "exception : ${throwable.message}")
                        }
                    )
            )
        } else {
            val requestFlowExtServiceR001 = RequestFlowExtServiceR001(
                userId = userId,
                regDttm = rgsnDttm
            )

            addDisposable(
                calendarRepository.getFlowExtService(requestFlowExtServiceR001)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { response: ResponseFlowExtServiceR001 ->
                        require(response.isSuccess) { "Failed to get SubscribeCalendar from server" }
                        requireNotNull(response.result) { "ResponseFlowExtServiceR001Data SubscribeCalendar is null" }
                    }
                    .subscribe(
                        { data: ResponseFlowExtServiceR001Data ->
                            PrintLog.printSingleLog("dbg", "from server : result -> $data")
                        },
                        { throwable: Throwable ->
                            throwable.printStackTrace()
                            PrintLog.printSingleLog("dbg", "exception : ${throwable.message}")
                        }
                    )
            )
        }
    }
    //endregion


    //region 파일 업로드 사이즈 설정 정보 로드
    fun loadFileSizeConf() {
        // Failures reported as a Result go to onFailure, while exceptions thrown by the flow
        // itself are caught by catch. Either way the collection ends without rethrowing.
        viewModelScope.launch {
            fileRepository.requestFileSizeConfR001()
                .onEach { result ->
                    result.onSuccess {
                        PrintLog.printSingleLog("dbg", "onSuccess :${it.toString()}")
                    }.onFailure {
                        PrintLog.printSingleLog("dbg", "onFailure :${it.toString()}")
                    }
                }
                .catch {
                    PrintLog.printSingleLog("dbg", "it :${it.message}")
                }
                .collect()
        }
    }
    //endregion


    //region 첨부파일 삭제
    fun removeAttachedFile(attachedFile: AttachFileItem) {
        val data = calendarEventDataList
        val list = data.value

        if(list == null) return
        try {
            // The edit is made on a copy and a new list is published. Observers therefore receive
            // a new list instance.
            val newList = list.toMutableList()
            val existItem = getCalendarEventDataList().value?.firstOrNull { it is CalendarEventData.AttachedFiles } as? CalendarEventData.AttachedFiles
            // indexOf(null) gives -1, but the null check below returns before that index is used.
            // When existItem is found in the list, the index is valid.
            val index = newList.indexOf(existItem)

            if (existItem == null) return

            // remove drops only the first equal element. If the file is not in the list, an
            // unchanged copy is still published.
            val newAttachedFiles = existItem.attachedFiles.toMutableList().apply { remove(attachedFile) }
            val newItem: CalendarEventData = existItem.copy(
                attachedFiles = newAttachedFiles
            )

            newList[index] = newItem
            data.value = newList
        } catch (e: Exception) {
            // Exceptions are logged and not rethrown. The LiveData keeps its previous list.
            ChatErrorLogger.logException("exception :", e, "dbg")
        }
    }
    //endregion


    //region 구독캘린더 선택
    fun selectSubscribeCalendar(position: Int) {
        val list = getSubscribeCalendarList().value

        if (list == null) return
        try {
            // The chosen item is stored before the event list is updated. A position outside 0
            // until size, including a negative one, is caught and only logged.
            selectedSubscribeCalendar.value = list[position]
            setSubscribeCalendar(list[position])
        } catch (e: IndexOutOfBoundsException) {
            PrintLog.printSingleLog("dbg",
                "error occurred selectSubscribeCalendar :$e, position :$position")
        }
    }
    //endregion


    //region 구독 캘린더 설정
    fun setSubscribeCalendar(data: SubscribeData) {
        val calendarEvent = calendarEventDataList
        val list = calendarEvent.value

        if(list == null) return
        try {
            val newList = list.toMutableList()
            val existItem = getCalendarEventDataList().value?.firstOrNull { it is CalendarEventData.SubscribeCalendar } as? CalendarEventData.SubscribeCalendar
            val index = newList.indexOf(existItem)

            if (existItem == null) return
            val newItem: CalendarEventData = existItem.copy(
                order = data
            )

            newList[index] = newItem
            calendarEvent.value = newList
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :", e, "dbg")
        }
    }
    //endregion


    //region 제목 텍스트 세팅
    fun setTitleText(text: String) {
        val titleItem = getCalendarEventDataList().value?.firstOrNull { it is CalendarEventData.Title } as? CalendarEventData.Title
        if (titleItem == null) return

        // The Title item is changed in place and the LiveData is not reassigned, so no observer is
        // notified by this call.
        titleItem.text = text
    }
    //endregion


    //region 장소 텍스트 세팅
    fun setPlaceText(text: String) {
        val placeItem = getCalendarEventDataList().value?.firstOrNull { it is CalendarEventData.Place } as? CalendarEventData.Place
        if (placeItem == null) return

        placeItem.placeName = text
    }
    //endregion


    //region 화상회의 세팅
    fun setVideoConference(vcSrno: String, videoConference: String) {
        val calendarEvent = calendarEventDataList
        val list = calendarEvent.value

        if(list == null) return
        try {
            val newList = list.toMutableList()
            val existItem = getCalendarEventDataList().value?.firstOrNull { it is CalendarEventData.VideoConference } as? CalendarEventData.VideoConference
            val index = newList.indexOf(existItem)

            if (existItem == null) return
            val newItem: CalendarEventData = existItem.copy(
                vcSrno = vcSrno,
                videoConference = videoConference,
                meetingKey = existItem.meetingKey
            )

            newList[index] = newItem
            calendarEvent.value = newList
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :", e, "dbg")
        }
    }
    //endregion


    //region 메모 텍스트 세팅
    fun setMemoText(text: String) {
        val memoItem = getCalendarEventDataList().value?.firstOrNull { it is CalendarEventData.Memo } as? CalendarEventData.Memo
        if (memoItem == null) return

        memoItem.text = text
    }
    //endregion


    //region 현재 위치 업데이트
    fun setCurrentLocation(locationInfo: LocationInfo) {
        // viewState is lateinit and must be set before this is called.
        viewState.currentLocationInfo
            .value = locationInfo
    }
    //endregion


    //region 이벤트 전달
    fun setEvent(event: WriteCalendarEventViewModelEvent) {
        // emit can suspend while subscribers are slow, so it runs in a coroutine instead of
        // blocking the caller. If viewModelScope is cancelled, the event is not delivered.
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }
    //endregion


    //region 접근범위 아이템 업데이트
    fun updateAccessibilityItem(newItem: CalendarEventData.Accessibility) {
        val calendarEvent = calendarEventDataList
        val data = calendarEvent.value

        if (data == null) return

        try {
            val currentList: MutableList<CalendarEventData> = data.toMutableList()

            // Items are matched by id, not by type. If no id matches, the index is -1 and the set
            // below throws, which the catch only logs.
            val index = currentList.indexOfFirst { it.id == newItem.id }

            currentList[index] = newItem
            calendarEvent.value = currentList
        } catch (e: Exception) {
            ChatErrorLogger.logException("exception :", e, "dbg")
        }
    }
    //endregion
}
