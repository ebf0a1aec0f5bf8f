package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.location.RequestCUDManageLocation
import com.data.remote.dto.location.RequestSelectAvailableLocation
import com.data.repository.chat.ChatErrorLogger
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.location.LocationInfo
import com.domain.usecase.BaseUseCase
import com.domain.usecase.location.CUDManageLocation
import com.domain.usecase.location.GetAvailableLocation
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.AllCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.SubscribeData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.WriteCalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.AllCalendarItemDelegate
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatter
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatterImpl
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.mapperToAllSubscribeList
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.mapperToSubscribeList
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.WriteCalendarEventActivity
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.video.VideoRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import core.data.pref.BizPref
import core.model.ResponseActGetSubscribeData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

@HiltViewModel
class WriteCalendarEventViewModel @Inject constructor(
    private val videoRepository: VideoRepository,
    // 좌석 예약 - 가용 근무지 조회
    private val availableLocationUseCase: GetAvailableLocation,
    // 좌석 예약 - 좌석 등록/삭제
    private val cudManageLocation: CUDManageLocation,
    private val context: Context
): BaseViewModel() , ScheduleStringFormatter by ScheduleStringFormatterImpl() , AllCalendarItemDelegate {

    // 수정 중인 일정 정보
    var calendarRec: CalendarItem.CalendarRec? = null

    /**
     * 일정 등록/수정 화면에 표출되는 일정 상세 항목 목록
     */
    private val _calendarEventDataList = MutableLiveData<List<CalendarEventData>>()
    val calendarEventDataList: LiveData<List<CalendarEventData>>
        get() = _calendarEventDataList

    /**
     * 일정 공유 전체 캘린더 VP에서 선택된 캘린더
     */
    private val _selectedSubscribeCalendar = MutableLiveData<SubscribeData>()
    val selectedSubscribeCalendar: LiveData<SubscribeData>
        get() = _selectedSubscribeCalendar

    /**
     * 일정 공유 전체 캘린더 VP에 표출될 캘린더 목록
     */
    val subscribeCalendarList: MutableLiveData<List<SubscribeData>> = MutableLiveData(mutableListOf())

    /**
     * 프로젝트 식별 값 (colaboSrno)
     */
    lateinit var colaboSrno: String

    /**
     * 일정 수정(true) / 등록(false) 구분
     */
    var isEditMode: Boolean = false

    /**
     * 업로드 종류
     */
    val uploadType: MutableLiveData<UploadType> = MutableLiveData()

    var eventFlow2 = MutableEventFlow<WriteCalendarEventState>()

    /**
     * 일정 등록/수정 화면 상태
     */
    private val _viewState = WriteCalendarEventActivity.WriteCalendarEventViewStateImpl()
    val viewState: WriteCalendarEventActivity.WriteCalendarEventViewState
        get() = _viewState

    private val actionKey = UUID.randomUUID().toString()

    /**
     * 등록/수정할 일정 항목
     */
    private lateinit var writeCalendarItem: WriteCalendarItem
    private lateinit var calendarEvents: MutableList<CalendarEventData>
    private val accessibilityProject = MutableLiveData<CalendarEventData.AccessibilityProject>()

    // 구독 캘린더 응답으로 캘린더 목록과 선택된 캘린더를 갱신
    private fun applySubscribeData(data: ResponseActGetSubscribeData?) {
        // A null response becomes an empty list.
        val list = data?.mapperToAllSubscribeList(true) ?: emptyList()
        // In edit mode, if no project calendar matches colaboSrno, the previous list is kept. The
        // selection then falls to its first element.
        if (isEditMode) {
            // 현재 프로젝트의 캘린더만 표출
            list.find { it is SubscribeData.SubscribeProjectItem && it.colaboSrno == colaboSrno }?.let {
                subscribeCalendarList.value = listOf(it)
            }
            subscribeCalendarList.value?.firstOrNull()?.let {
                _selectedSubscribeCalendar.value = it
            }
        } else {
            subscribeCalendarList.value = list
            // A user with no owned calendar gets a null selection from find. With null or empty
            // data the selection is left unchanged.
            if (data != null && !data.mapperToSubscribeList().isNullOrEmpty()) {
                // 본인이 소유한 캘린더를 선택
                _selectedSubscribeCalendar.value = data.mapperToSubscribeList().find {
                    it.ownerYn == "Y" && it.userId == BizPref.Config.getUserId(context)
                }
            }
        }
    }

    /**
     * Runs on the main thread so the LiveData reads and writes below stay on it. Does nothing when
     * the list has no video conference entry.
     */
    suspend fun checkSaehaConference(): Unit = withContext(Dispatchers.Main) {
        val videoConference =
            calendarEventDataList.value?.find { it is CalendarEventData.VideoConference }
                    as? CalendarEventData.VideoConference
        if (videoConference == null) {
            return@withContext
        }
        val vcSrno: String
        val hostKey: String
        // Type 2 takes the conference serial and host key from calendarRec. Other types use the
        // first SCHD_REC entry of postViewItem. Both fall back to an empty string.
        if (calendarType==2) {
            vcSrno = calendarRec?.vcSrno ?: ""
            hostKey = calendarRec?.meetingId ?: ""
        } else {
            if (postViewItem.SCHD_REC.isNotEmpty()) {
                vcSrno = postViewItem.SCHD_REC?.firstOrNull()?.VC_SRNO ?: ""
                hostKey = postViewItem.SCHD_REC?.firstOrNull()?.HOST_KEY ?: ""
            } else {
                vcSrno = ""
                hostKey = ""
            }
        }
        when {
            // 화상회의 사용 시 신규 등록이거나 등록된 화상회의가 없으면 생성
            videoConference.hasVideoConference && (!isEditMode || vcSrno.isEmpty() || vcSrno == "0") -> {
                // A serial that is empty or "0" counts as no registered conference, so one is
                // created. When the conference is enabled and one already exists, no branch
                // matches and nothing is sent.
                videoRepository.requestSaehaC001(null)
                    .map { createSaehaCollectResponse(it) }
                    .onEach { applySaehaCollectResponse(it) }
                    .catch { }
                    .collect()
            }
            // 화상회의 미사용으로 수정 시 등록된 화상회의 변경
            !videoConference.hasVideoConference && isEditMode && vcSrno.isNotEmpty()
                    && vcSrno != "0" -> {
                // Failures in either request are swallowed by the empty catch, so the caller
                // carries on without the result.
                videoRepository.requestSaehaU001(hostKey, vcSrno)
                    .map { updateSaehaCollectResponse(it) }
                    .onEach { applySaehaCollectResponse(it) }
                    .catch { }
                    .collect()
            }
            // Reached when the conference is disabled and there is nothing registered to update.
            // Only the local entry is cleared.
            !videoConference.hasVideoConference -> {
                clearVideoConference(videoConference)
            }
        }
    }

    /**
     * writeCalendarItem must be initialised before this call, or the lateinit access throws.
     * colaboSrno is only written for a new event, so an edited event keeps its own.
     */
    fun buildCalendarItem(): AllCalendar.CalendarItem {
        writeCalendarItem.calendarType = calendarType
        if (writeCalendarItem.isEditMode.not()) {
            writeCalendarItem.colaboSrno = colaboSrno
        }

        return createCalendarItem(
            writeCalendarItem = writeCalendarItem,
            subscribeData = selectedSubscribeCalendar.value,
            calendarEventDataList = calendarEventDataList.value
        )
    }

    /**
     * File upload runs on the IO dispatcher. It returns the item produced by
     * uploadCalendarFileWork.
     */
    suspend fun uploadCalendarFile(calendarItem: AllCalendar.CalendarItem): AllCalendar.CalendarItem = withContext(Dispatchers.IO) {
        uploadCalendarFileWork(calendarItem, this@WriteCalendarEventViewModel)
    }

    /**
     * 일정의 좌석 예약 등록/삭제 요청
     *
     * @param crudType 좌석 예약 요청 종류
     * @param connKey 좌석 예약 일정 식별 값
     * @param startDttm 좌석 예약 시작일시
     * @param endDttm 좌석 예약 종료일시
     * @param subject 일정 제목
     * @param uploadType 요청 성공 후 처리에 전달할 업로드 종류
     */
    fun manageLocation(
        crudType: String,
        connKey: String,
        startDttm: String,
        endDttm: String,
        subject: String,
        uploadType: UploadType
    ) {

        val requestCUDManageLocation = RequestCUDManageLocation(
            userId = BizPref.Config.getUserId(context),
            crudType = crudType,
            startDttm = startDttm,
            endDttm = endDttm,
            locInfoSysId = viewState.currentLocationInfo.value?.id,
            rKey = connKey,
            scheduleNm = subject
        )

        cudManageLocation.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = requestCUDManageLocation,
            onCancel = {},
            onSuccess = { res ->
                handleCudLocation(crudType, this, uploadType, res)
            },
            onError = { cause ->
                handleCudError(this, cause)
            },
            onComplete = {}

        )

    }


    /**
     * [calendarEventDataList] 리스트 내 타입 별 특정 타입 값 반환
     */
    inline fun <reified T : CalendarEventData> findEventOfType(): T? {
        // Returns the first entry of type T. Gives null when the list is unset or holds no such
        // entry.
        return calendarEventDataList.value?.find { it is T } as? T
    }

    /**
     * 좌석 예약 가능 여부 조회
     *
     * @param startDttm 좌석 예약 시작일시
     * @param endDttm 좌석 예약 종료일시
     * @param rKey 좌석 예약 일정 식별 값
     * @param performClick 조회 성공 시 처리에 전달할 동작
     */
    fun checkAvailableLocation(
        startDttm: String,
        endDttm: String,
        rKey: String,
        performClick: () -> Unit,
    ) {
        // The loading flag is set in onLoading and cleared in onComplete, whatever the outcome.
        availableLocationUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = RequestSelectAvailableLocation(
                userId = BizPref.Config.getUserId(context),
                custDmndDttm = BizPref.Config.getRGSN_DTTM(context),
                startDttm = startDttm,
                endDttm = endDttm,
                rKey = rKey
            ),
            onLoading = {
                viewState.isLoadingCheckAvailableLocation.value = true
            },
            onComplete = {
                viewState.isLoadingCheckAvailableLocation.value = false
            },
            onSuccess = { res ->
                handleAvailableLocation(this, performClick, res)
            },
            onError = { cause ->
                handleAvailableLocationError(this, cause)
            },
            onCancel = {

            }

        )

    }

    /**
     * Appends to the attached files entry and returns silently when the list or that entry is
     * absent. Any exception is logged, not thrown.
     */
    fun addAllAttachedFile(list : List<AttachFileItem>) {
        try {
            // Works on a copy so the current LiveData value is never mutated in place.
            val mutableList = _calendarEventDataList.value?.toMutableList() ?: return
            var item = calendarEventDataList.value?.find {
                return@find it is CalendarEventData.AttachedFiles
            } ?: return
            item = item as CalendarEventData.AttachedFiles
            val index = mutableList.indexOf(item)

            val files = item.attachedFiles.toMutableList()
            files.addAll(list)

            // Replacing the entry with a copy at the same index lets observers see a new list and
            // a new item.
            mutableList[index] = item.copy(attachedFiles = files)
            _calendarEventDataList.value = mutableList
        } catch (exception: Exception) {
            ChatErrorLogger.printStackTrace("exception :", exception, "abc")
        }
    }

    fun clearAttendees() {
        // Entry id 4 is the attendees slot.
        val myString = getStringById(com.brilalin.bizplay.collabo.R.string.WSCHD_A_043)
        // With no saved attendees, the current user becomes the sole original participant.
        val orgOfParticipantList = calendarRec?.attendeeList?.map { it.toParticipant() }
            ?: listOf(
                Participant().apply {
                    setUSER_ID(BizPref.Config.getUserId(context))
                    setUSE_INTT_ID(BizPref.Config.getUseInttId(context))
                    setFLNM(BizPref.Config.getUserNm(context))
                }
            )
        val noData = CalendarEventData.Attendees(
            4,
            participantList = myString,
            orgParticipantList = orgOfParticipantList
        )
        try {
            val mutableList = _calendarEventDataList.value?.toMutableList() ?: return
            // If no entry has id 4, indexOfFirst gives -1 and the assignment throws. The exception
            // is caught and logged, and the list is left unchanged.
            val index = mutableList.indexOfFirst { it.id == 4 }
            mutableList[index] = noData
            _calendarEventDataList.value = mutableList
        } catch (exception: Exception) {
            ChatErrorLogger.printStackTrace("exception :", exception, "abc")
        }
    }

    fun clearLocation() {
        _viewState.currentLocationInfo.value = LocationInfo.ofEmpty()
        // The list holds one empty entry rather than being empty.
        _viewState.locationInfoList.value = listOf(LocationInfo.ofEmpty())
    }

    fun clearVideoConference(item: CalendarEventData.VideoConference) {
        try {
            val mutableList = _calendarEventDataList.value?.toMutableList() ?: return
            val index = mutableList.indexOfFirst { it.id == item.id }
            // Keeps the id and resets the two following positional fields to null and an empty
            // string.
            mutableList[index] = item.copy(item.id, null, "")
            _calendarEventDataList.value = mutableList
        } catch (exception: Exception) {
            ChatErrorLogger.printStackTrace("exception :", exception, "abc")
        }
    }

}
