/*
 * Loads one day's calendar events into a read-only LiveData list, choosing one of three backend
 * paths from build flags. loadCalendarEventList picks the path: the Mirae Asset build calls the
 * EWS repository, the KRX build calls a paging use case, and every other build calls the
 * repository's calendar-plus endpoint. Only the KRX path reads and advances the shared
 * PaginationK. It replaces the list on page 1 and appends on later pages, so callers reset it with
 * initPagination before loading a new date. Both repository paths replace the whole list on
 * success and clear it on any error.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.calendar.RequestActGetCalendarPlus
import com.data.remote.dto.calendar.RequestActGetCalendarPlusList
import com.domain.usecase.BaseUseCase
import com.domain.usecase.calendar.GetCalendarPlusListUseCase
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.CalendarSearchType
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActGetEwsCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.mapperToCalendarRec
import com.data.remote.dto.calendar.mapperToCalendarRec
import com.brilalin.bizplay.collabo.calendar.miraeasset.repository.EwsCalendarRepository
import com.brilalin.bizplay.collabo.comm.util.PaginationK
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class CalendarEventListViewModel @Inject constructor(
    val repository: EwsCalendarRepository,
    val getCalendarPlusListUseCase: GetCalendarPlusListUseCase,
    @ApplicationContext val context: Context
): BaseViewModel() {

    /**
     * Only this class writes the list. The UI observes it through eventList.
     */
    private val _eventList = MutableLiveData<List<CalendarItem.CalendarRec>>()

    val eventList: LiveData<List<CalendarItem.CalendarRec>>
        get() = _eventList

    /**
     * 페이지네이션 데이터
     */
    val pagination = PaginationK("50")
    /**
     * Only the KRX success handler updates morePageYN, so this value reflects the last KRX
     * response.
     */
    val hasNextPage: Boolean
        get() = pagination.morePageYN

    /**
     * Resetting here makes the next KRX load request page 1 again, so it replaces the list instead
     * of appending to it.
     */
    fun initPagination() {
        pagination.initialize()
    }

    fun loadCalendarEventList(date: String) {
        // The flags are tested in order, so a build with both IS_MIRAE_ASSET and IS_KRX set takes
        // the EWS path.
        if (Conf.IS_MIRAE_ASSET) {
            loadEwsCalendarList(date, CalendarSearchType.CalendarList("INIT"))
        } else if (Conf.IS_KRX) {
            loadCalendarListViaUseCase(date)
        } else {
            loadCalendarPlusList(date, CalendarSearchType.CalendarList("DAY"))
        }
    }

    /**
     * KRX 전용 - UseCase 패턴으로 이벤트 목록 로드.
     *
     * - BaseUseCase.execute() + CANCEL_AND_RELAUNCH 정책
     * - onStart: pagination.trSending = true
     * - onResponse: pagination 갱신 (addPageNo)
     * - onError: 응답 오류 메시지 설정
     * - onComplete / onCancel: pagination.trSending = false
     *
     * @param date 조회 기준일자
     */
    fun loadCalendarListViaUseCase(date: String) {
        // The date gets "000000" and "235959" appended so the range covers the whole day. The
        // offset skips pages already loaded. With page size "50" and pageNo 3, offset is 50 * (3 -
        // 1) = 100. trSending is set true on start and reset on completion or cancel, so it is
        // true while a request is running.
        getCalendarPlusListUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = RequestActGetCalendarPlusList(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                useInttId = BizPref.Config.getUseInttId(context),
                searchType = "DETAIL",
                startDt = "${date}000000",
                endDt = "${date}235959",
                offset = pagination.pageCnt.toInt() * (pagination.pageNo - 1),
                pgNo = pagination.pageNo
            ),
            onStart = {
                pagination.trSending = true
            },
            onSuccess = { (hasNext, newList) ->
                _eventList.value = if (pagination.pageNo == 1) newList
                else (_eventList.value ?: emptyList()) + newList

                if (hasNext) {
                    // Advancing pageNo here means the next call computes the offset of the
                    // following page.
                    pagination.morePageYN = true
                    pagination.addPageNo()
                } else {
                    // The page number is left unchanged, and hasNextPage now reports false.
                    pagination.morePageYN = false
                }
                PrintLog.printErrorLog(
                    "DEV",
                    "ACT_GET_CALENDAR_PLUS_LIST :: hasNext: $hasNext, size: ${newList.size}"
                )
            },
            onError = { e ->
                if (e is ResponseErrorException) {
                    // Only ResponseErrorException produces a message. Other errors leave the list
                    // and pagination as they were.
                    setGlobalErrorMessage(e.isResponseError)
                }
            },
            onComplete = {
                pagination.trSending = false
            },
            onCancel = {
                pagination.trSending = false
            }
        )
    }

    /**
     * Passing the same date as start and end limits the query to one day. The dispatcher passes
     * "DAY" as the search type.
     */
    fun loadCalendarPlusList(
        date: String,
        searchType: CalendarSearchType
    ) {
        val calendar = RequestActGetCalendarPlus(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            useInttId = BizPref.Config.getUseInttId(context),
            searchType = searchType.value,
            startDt = date,
            endDt = date
        )

        // The coroutine runs in viewModelScope, so collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            repository.getCalendarPlusList(calendar)
                .map { response ->
                    val resultCd = response.resultCd ?: ""
                    // A null code or message becomes an empty string before it reaches
                    // isResponseError.
                    val resultMsg = response.resultMsg ?: ""

                    if (isResponseError(resultCd, resultMsg)) {
                        // Throwing here skips the list update; the catch below clears the list, so
                        // a server error does not leave the previous date's events showing.
                        throw Throwable(resultCd)
                    }

                    // Only the first element of respData is read; first() throws on an empty list,
                    // and the catch below then clears eventList.
                    response.respData?.first()?.calendarList?.flatMap { it.mapperToCalendarRec() }
                        ?: emptyList()
                }
                .catch { _eventList.value = emptyList() }
                .collect { data ->
                    _eventList.value =  data
                }
        }
    }

    /**
     * Unlike the calendar-plus path, the list is written in onEach, which sits upstream of catch.
     * An exception raised while setting the value is therefore also caught, and the list is
     * cleared.
     */
    fun loadEwsCalendarList(
        date: String,
        searchType: CalendarSearchType
    ) {
        // Only the start and end dates come from the caller. The other fields are the stored user
        // values and the fixed type "MRA".
        val calendar = RequestActGetEwsCalendar(
            userId = BizPref.Config.getUserId(context),
            useInttId = BizPref.Config.getUseInttId(context),
            searchType = searchType.value,
            type = "MRA",
            startDt = date,
            endDt = date
        )

        viewModelScope.launch {
            repository.getCalendarEventList(calendar)
                .map { response ->
                    val resultCd = response.resultCd
                    val resultMessage = response.resultMsg
                    // The debug field is passed to the error check together with the code and the
                    // message.
                    val debugMessage = response.debug

                    if (isResponseError(resultCd, resultMessage, debugMessage)) {
                        // The exception ends the flow; the catch below clears the list so events
                        // of another date are not kept.
                        throw IllegalStateException(resultMessage.toString())
                    }

                    // As in the calendar-plus path, only the first respData element is mapped. An
                    // empty respData makes first() throw, and the catch clears the list.
                    response.respData?.first()?.calendarList?.flatMap {
                        it.mapperToCalendarRec()
                    } ?: emptyList()
                }
                .onEach { data ->
                    _eventList.value =  data
                }
                .catch { _eventList.value = emptyList() }
                .collect()
        }
    }
}
