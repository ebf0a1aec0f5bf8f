/*
 * Keeps and edits the attendee list of a schedule post for one screen, reading the post and
 * calendar ids from SavedStateHandle at construction. getFlowSchdAtdR02 loads attendees page by
 * page into participantList, and attendCount follows the merged total. The update calls send
 * insert and delete records to the attendee, calendar or repeat-schedule endpoints. Progress and
 * one-shot events go through attendListState. All flows run in viewModelScope, and a failure
 * anywhere in a chain only hides the loader and logs.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.model

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.brilalin.bizplay.collabo.calendar.flow.model.RequestFlowRepeatSchdAtdU001
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarEventData
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.repository.EwsCalendarRepository
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.content.template.schedule.data.RequestFlowSchdAtdR02
import com.brilalin.bizplay.collabo.content.template.schedule.data.RequestFlowSchdAtdU001
import com.brilalin.bizplay.collabo.content.template.schedule.data.ResponseFlowSchdAtdR02Data
import com.brilalin.bizplay.collabo.content.template.schedule.repository.AttendListRepository
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.retrofit.flow.data.DELETE_ATD_REC
import com.brilalin.bizplay.collabo.retrofit.flow.data.INSERT_ATD_REC
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

import com.data.remote.dto.calendar.RequestActUpdateCalendarPlusAtd
import com.data.remote.dto.calendar.mapperToParticipantList

import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import javax.inject.Inject

@HiltViewModel
class AttendListViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val attendRepository : AttendListRepository,
    private val ewsCalendarRepository : EwsCalendarRepository,
    private val funcDeployListUseCase : GetFuncDeployListUseCase,
    stateHandle: SavedStateHandle
) : BaseViewModel() {
    private val _participantList = MutableLiveData<ArrayList<Participant>>()
    val participantList : LiveData<ArrayList<Participant>> get() = _participantList
    /**
     * A missing key becomes an empty string, so isRepeatCalendar reports false when no repeat id
     * was passed.
     */
    val repeatId : String = stateHandle.get<String>("Extra.REPEAT_ID") ?: ""
    val repeatDttm : String = stateHandle.get<String>("Extra.REPEAT_DTTM") ?: ""
    val calendarId : String = stateHandle.get<String>("Extra.Calendar.Id") ?: ""
    /**
     * When this is null, initCalendarRec leaves the list unchanged.
     */
    val calendarRec : CalendarItem.CalendarRec? = stateHandle.get<CalendarItem.CalendarRec>("Extra.Calendar.Event.Attendees")

    // 참석자 수
    private val _attendCount = MutableLiveData<Int>()
    val attendCount : LiveData<Int> get() = _attendCount

    /**
     * Holds the comment writer from the last loaded page and stays empty until the first
     * successful load, so isAdminVisible matches no participant with a non-empty id before that.
     */
    private var writerUserId : String = ""

    private val _attendListState = MutableLiveData<AttendListState>()
    val attendListState : LiveData<AttendListState> get() = _attendListState

    /**
     * Paging state shared by successive getFlowSchdAtdR02 calls; init resets it to page 0, so the
     * first load starts from the beginning.
     */
    val pagination = Pagination("30")
    private val _connectStatusMessage : MutableLiveData<String> = MutableLiveData()
    val connectStatusMessage : LiveData<String> get() = _connectStatusMessage

    private val _schdAtdUpdate = MutableLiveData<Triple<String, String, String>>()
    /**
     * Exposes the same mutable instance as the backing field, so observers get the triple that
     * updateFlowSchdAtdU001 posts after a successful update.
     */
    val schdAtdUpdate : MutableLiveData<Triple<String, String, String>> = _schdAtdUpdate

    var colaboSrno : String = stateHandle.get<String>("COLABO_SRNO") ?: ""
    var colaboCommtSrno : String = stateHandle.get<String>("COLABO_COMMT_SRNO") ?: ""
    var routinePostSrno : String = stateHandle.get<String>("ROUTINE_POST_SRNO") ?: ""

    /**
     * Read from the saved state only on the first isRoutineWrite call, not at construction.
     */
    private val routineWriteLazy : Boolean by lazy {
        stateHandle.get<Boolean>("IS_ROUTINE_WRITE") ?: false
    }

    private val projectEnd : Boolean = stateHandle.get<Boolean>("PROJECT_END") ?: false

    /**
     * Evaluated once when the view model is built, so later changes to the deploy list are not
     * seen here.
     */
    val funcDeployList : FUNC_DEPLOY_LIST = funcDeployListUseCase.invoke()

    init {
        pagination.setPageNo(0)
    }

    // 참석자 목록 갱신
    fun updateParticipants(list : List<Participant>) {
        // Copies into a new ArrayList, so later changes to the caller's list do not reach the
        // LiveData.
        _participantList.value = ArrayList(list)
    }

    // 참석자 목록 변경
    fun changeAttend() {
        _attendListState.value = AttendListState.AttendChangeEvent
    }

    // 초기 참석자 설정
    fun initCalendarRec() {
        calendarRec?.let {
            // Each attendee DTO is converted with toParticipant, and the result replaces whatever
            // list was held before.
            updateParticipants(it.attendeeList.map { dto -> dto.toParticipant() })
        }
    }

    // 일정 참석자 조회
    fun getFlowSchdAtdR02() {
        viewModelScope.launch {
            // The loader is shown before the request, and both the success and the catch paths
            // hide it again.
            _attendListState.value = AttendListState.Loading(isShow = true)

            attendRepository.getFlowSchdAtdR02(
                RequestFlowSchdAtdR02(BizPref.Config.getUserId(context),
                    BizPref.Config.getRGSN_DTTM(context),
                    colaboSrno,
                    colaboCommtSrno,
                    routinePostSrno,
                    "",
                    pagination.getPageNo(),
                    pagination.getPageCnt())
            ).map {
                // An error result becomes an exception so the chain skips onEach and lands in
                // catch; an empty respData also ends there through first().
                if(this@AttendListViewModel.isResponseError(it.resultCd, it.resultMsg, it.debug))
                    throw IllegalStateException(it.resultMsg)
                it.respData.first()
            }.onEach {
                _attendListState.value = AttendListState.Loading(isShow = false)
                writerUserId = it.commtRgsrId
                it.attendenceRec?.let { attendenceRec ->
                    // The pages before this one stay in front of it, so a following page adds to
                    // the list and the same page asked for again replaces only itself.
                    val earlierPages = updateParticipant.take(pagination.getPageNoByInt() * pagination.getPageCnt().toInt())
                    _participantList.value = ArrayList(earlierPages + ResponseFlowSchdAtdR02Data.AttendenceRecord.of(attendenceRec))
                    // updateParticipant reads the value just set, so the count covers all merged
                    // pages, not only this response.
                    setAttendCount(updateParticipant.size)
                }

                // The page number only advances when the server reports more data, so calling
                // again after the last page reloads that same page in place.
                if (it.nextYn == "Y") { pagination.addPageNo() }
            }.catch { e ->
                _attendListState.value = AttendListState.Loading(isShow = false)
                PrintLog.printErrorLog("AttendListViewModel", "getFlowSchdAtdR02 Fail $e")
            }.collect()
        }
    }

    /**
     * Marks the participant whose id equals the writer id taken from the last loaded page.
     */
    fun isAdminVisible(data : Participant) : Boolean = data.USER_ID == writerUserId
    /**
     * True when either the company or the division name is present, so the company area shows
     * whenever there is something to put in it.
     */
    fun isCompanyVisible(data : Participant) : Boolean = !TextUtils.isEmpty(data.CMNM) || !TextUtils.isEmpty(data.DVSN_NM)
    /**
     * Requires both names, since the divider only belongs between two shown values.
     */
    fun isLineVisible(data : Participant) : Boolean = !TextUtils.isEmpty(data.CMNM) && !TextUtils.isEmpty(data.DVSN_NM)

    fun isProjectEnd() = projectEnd
    fun isRepeatCalendar() = repeatId.isNotEmpty()
    fun isRoutineWrite() = routineWriteLazy
    /**
     * False both when nothing has been set yet and when the list is empty.
     */
    fun isUpdateAttendees() = participantList.value?.isNotEmpty() == true

    fun setAttendCount(count: Int) { _attendCount.value = count }

    // 참석자 수정 api
    fun updateFlowSchdAtdU001(insertRec : ArrayList<INSERT_ATD_REC>, deleteRec : ArrayList<DELETE_ATD_REC>, meetingKey : String) {
        viewModelScope.launch {
            _attendListState.value = AttendListState.Loading(isShow = true)

            val aRequest = RequestFlowSchdAtdU001(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                colaboSrno,
                colaboCommtSrno,
                insertRec,
                deleteRec,
                meetingKey
            )

            attendRepository.updateFlowSchdAtdU001(aRequest).map {
                // This map yields Unit, so onEach runs only once an error-free response has
                // passed.
                if(this@AttendListViewModel.isResponseError(it.resultCd, it.resultMsg, it.debug))
                    throw IllegalStateException(it.resultMsg)
            }.onEach {
                // The triple is posted before the state changes, so observers of schdAtdUpdate see
                // the ids before the loader hides and PostDataChangedEvent arrives.
                _schdAtdUpdate.value = Triple(aRequest.apiKey, colaboSrno, colaboCommtSrno)
                _attendListState.value = AttendListState.Loading(isShow = false)
                _attendListState.value = AttendListState.PostDataChangedEvent(apiKey = aRequest.apiKey, colaboSrno = aRequest.colaboSrno, commtSrno = aRequest.colaboCommtSrno)
            }.catch { e ->
                _attendListState.value = AttendListState.Loading(isShow = false)
                PrintLog.printErrorLog("AttendListViewModel", "updateFlowSchdAtdU001 Fail $e")
            }.collect()
        }
    }

    /**
     * Returns the Job so a caller can wait for the participant list to be replaced; unlike
     * updateFlowSchdAtdU001, it never touches attendListState.
     */
    fun updateCalendarPlusAttendee(attendees: CalendarEventData.Attendees, meetingKey: String): Job {
        return viewModelScope.launch {
            // Only each attendee's USER_ID is sent, for both added and removed entries.
            val insertAtdRec = attendees.insertAttendees.map { dto ->
                RequestActUpdateCalendarPlusAtd.InsertAtdRec(
                    userId = dto.USER_ID
                )
            }
            val deleteAtdRec = attendees.deleteAttendees.map { dto ->
                RequestActUpdateCalendarPlusAtd.DeleteAtdRec(
                    userId = dto.USER_ID
                )
            }

            ewsCalendarRepository.updateCalendarPlusAttendee(
                RequestActUpdateCalendarPlusAtd(
                    userId = BizPref.Config.getUserId(context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                    useInttId = BizPref.Config.getUseInttId(context),
                    calendarId = calendarId,
                    insertAtdRec = insertAtdRec,
                    deleteAtdRec = deleteAtdRec,
                    meetingKey = meetingKey
                )
            ).map {
                if(this@AttendListViewModel.isResponseError(it.resultCd, it.resultMsg, it.debug))
                    throw IllegalStateException(it.resultMsg)
                // A null respData gives an empty list, which then clears the shown participants;
                // an empty respData throws in first() and is only logged.
                it.respData?.first()?.mapperToParticipantList() ?: emptyList()
            }.onEach {
                // The server's list replaces the whole local list and any merged pages, and
                // attendCount is left unchanged.
                _participantList.value = ArrayList(it)
            }.catch { e ->
                PrintLog.printErrorLog("AttendListViewModel", "updateFlowRepeatCalendarAttendee Fail $e")
            }.collect()
        }
    }

    // 반복 일정 수정 api
    fun updateFlowRepeatCalendarAttendee(insertAtdRec: List<RequestFlowRepeatSchdAtdU001.InsertAtdRec>) : Job {
        return viewModelScope.launch {
            val aRequestFlowRepeatSchdAtdU001 = RequestFlowRepeatSchdAtdU001(
                BizPref.Config.getUserId(context),
                BizPref.Config.getUserNm(context),
                BizPref.Config.getRGSN_DTTM(context),
                "LIST",
                colaboSrno,
                colaboCommtSrno,
                insertAtdRec,
                "",
                repeatId,
                repeatDttm
            )
            ewsCalendarRepository.updateFlowRepeatCalendarAttendee(aRequestFlowRepeatSchdAtdU001).map {
                if(this@AttendListViewModel.isResponseError(it.resultCd, it.resultMsg, it.debug))
                    throw IllegalStateException(it.resultMsg)
                // The response data is discarded by the empty onEach, so only errors have an
                // effect, and those are just logged.
                it.respData.orEmpty()
            }.onEach { }.catch { e ->
                PrintLog.printErrorLog("AttendListViewModel", "updateFlowRepeatCalendarAttendee Fail $e")
            }.collect()
        }
    }

    // 현재 참석자 목록 (없으면 빈 목록)
    val updateParticipant : ArrayList<Participant> get() = participantList.value ?: ArrayList()

    /**
     * Screen states pushed through attendListState; Loading carries show or hide, and
     * PostDataChangedEvent carries the request key and post ids of a finished attendee update.
     */
    sealed class AttendListState {
        object AttendChangeEvent : AttendListState()
        data class PostDataChangedEvent(val apiKey : String, val colaboSrno : String, val commtSrno: String) : AttendListState()
        data class Loading(val isShow: Boolean) : AttendListState()
    }
}
