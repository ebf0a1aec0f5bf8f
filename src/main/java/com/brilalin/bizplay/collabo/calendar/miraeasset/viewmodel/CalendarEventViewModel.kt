/*
 * Backs a calendar event detail screen. It loads one event, exposes it through LiveData, and sends
 * attendance, delete and location-delete requests for it. Each public action branches on
 * Conf.IS_MIRAE_ASSET, taking either an EWS request path or a Calendar Plus path. Loads and the
 * Calendar Plus delete use coroutines with Flow, while the other updates and deletes use RxJava
 * chains handed to addDisposable. The loaded CalendarItem in _calendarItem is the shared state:
 * the id, owner and registrar getters, the name and color lookup and the update requests all read
 * its first record, so they give empty or default values until a load has set it.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.calendar.RequestActDeleteCalendarPlus
import com.data.remote.dto.calendar.RequestActGetCalendarPlus
import com.data.remote.dto.calendar.RequestActUpdateCalendarPlusAtdStatus
import com.data.remote.dto.calendar.mapper
import com.data.remote.dto.location.RequestCUDManageLocation
import com.data.remote.dto.location.ResponseCUDManageLocation
import com.data.repository.file.FileLogger
import com.domain.usecase.BaseUseCase
import com.domain.usecase.location.CUDManageLocation
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.CalendarItem.CalendarRec
import com.brilalin.bizplay.collabo.calendar.miraeasset.data.SimpleSubscribeCalendarData
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.CalendarSearchType
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActDeleteEwsCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActGetEwsCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActUpdateAttendeeStatus
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.mapper
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.calendar.miraeasset.repository.EwsCalendarRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.model.ResponseErrorException
import core.data.model.response.ResponseActDeleteEwsCalendar
import core.data.model.response.ResponseActDeleteEwsCalendar.ResponseActDeleteEwsCalendarData
import core.data.model.response.ResponseActUpdateAttendeeStatus
import core.data.model.response.ResponseActUpdateAttendeeStatus.ResponseActUpdateAttendeeStatusData
import core.data.pref.BizPref
import core.data.model.BaseResponse
import core.data.utils.isResponseError
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

/**
 * Hilt supplies the repository, the use cases and the application context; the saved-state handle
 * carries the event summary and the subscription list from the launching screen.
 */
@HiltViewModel
class CalendarEventViewModel @Inject constructor(
    private val repository: EwsCalendarRepository,
    private val cudManageLocation: CUDManageLocation,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Read once at construction by invoking the use case, so later changes to the deploy list are
     * not seen here.
     */
    val funcDeployList: FUNC_DEPLOY_LIST = getFuncDeployListUseCase.invoke()

    /**
     * Written by both load paths and by a successful Calendar Plus attendance update; internal
     * visibility lets code in the same module set it directly.
     */
    internal val _calendarItem = MutableLiveData<CalendarItem>()
    val calendarItem: LiveData<CalendarItem>
        get() = _calendarItem

    private val _finishWithResultEvent = SingleLiveEvent<Unit>()
    val finishWithResultEvent: LiveData<Unit>
        get() = _finishWithResultEvent

    /**
     * Lets the screen fire the same single-shot finish event that deletes and failed lookups send.
     */
    fun callFinishWithResultEvent() {
        _finishWithResultEvent.call()
    }

    /**
     * Set true just before each detail request, and set back to false either when a result is
     * collected or in gotoThrowableAction.
     */
    internal val loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = loading

    var calendarEventUpdated: Boolean = false

    /**
     * Null when the extra is absent; init then loads nothing and the screen must call
     * loadCalendarRec itself. Its repeat fields are also reused by the Calendar Plus attendance
     * and delete requests.
     */
    val simpleCalendarRec: CalendarItem.CalendarRec.SimpleCalendarRec? = savedStateHandle["Extra.Simple.Calendar.Rec"]

    /**
     * Searched by subscribeUserId in the name and color lookups; an absent key gives an empty
     * list, so those lookups fall back to their defaults.
     */
    private val subscribeDataList: List<SimpleSubscribeCalendarData> = savedStateHandle["SUBSCRIBE_DATA_MAP"] ?: emptyList()

    init {
        simpleCalendarRec?.let { loadCalendarRec(it) }
    }

    /**
     * Public so a screen can reload with another summary; each call starts a new request and
     * replaces calendarItem when it returns.
     */
    fun loadCalendarRec(simpleCalendarRec: CalendarItem.CalendarRec.SimpleCalendarRec) {
        if (Conf.IS_MIRAE_ASSET) {
            loadEwsCalendarRec(simpleCalendarRec)
        } else {
            loadCalendarPlusDetail(simpleCalendarRec)
        }
    }

    private fun loadCalendarPlusDetail(simpleCalendarRec: CalendarItem.CalendarRec.SimpleCalendarRec) {
        // Keeps only the first eight characters of the start value: a longer value is cut to
        // eight, a null gives "", and a value shorter than eight makes substring throw, which the
        // catch turns into "".
        val startYyyymmdd = try {
            simpleCalendarRec.startDate?.substring(0, 8) ?: ""
        } catch (e: Exception) {
            ""
        }
        val endYyyymmdd = try {
            simpleCalendarRec.endDate?.substring(0, 8) ?: ""
        } catch (e: Exception) {
            ""
        }

        // Holds one entry only when the summary has a repeat id, so that one occurrence of a
        // repeating event is asked for; otherwise the request carries an empty list.
        val repeatIdList: ArrayList<RequestActGetCalendarPlus.RepeatItem>  = arrayListOf()
        if (isNotNullOrEmpty(simpleCalendarRec.repeatId)) {
            val repeatItem = RequestActGetCalendarPlus.RepeatItem(
                simpleCalendarRec.repeatId ?: "",
                simpleCalendarRec.repeatDttm ?: "",
                simpleCalendarRec.repeatStartDttm ?: "",
                simpleCalendarRec.repeatEndDttm ?: "",
            )
            repeatIdList.add(repeatItem)
        }

        // The calendar id is URL-encoded as UTF-8 here, while the EWS request sends it unencoded.
        val getCalendarPlus = RequestActGetCalendarPlus(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            useInttId = BizPref.Config.getUseInttId(context),
            searchType = CalendarSearchType.CalendarDetail.value,
            startDt = startYyyymmdd,
            endDt = endYyyymmdd,
            calendarIdRec = arrayListOf(
                RequestActGetCalendarPlus.CalendarIdItem(
                    calendarId = URLEncoder.encode(simpleCalendarRec.calendarId ?: "", "UTF-8"),
                    owner = simpleCalendarRec.owner ?: ""
                )
            ),
            repeatRec = repeatIdList
        )

        loading.value = true
        // The Flow is collected in viewModelScope, so the request is cancelled together with the
        // view model.
        viewModelScope.launch {
            repository.getCalendarPlusList(
                getCalendarPlus
            ).map {
                // An error result throws with the result code as its message, so
                // gotoThrowableAction receives it.
                if (isResponseError(it.resultCd ?: "", it.resultMsg ?: "")) {
                    //  일정이 존재 하지 않습니다.
                    throw IllegalStateException(it.resultCd)
                }
                // Only the first response data entry is kept; a null or empty respData reaches
                // collect as null and is treated as a missing event.
                it.respData?.firstOrNull()
            }
                .catch { gotoThrowableAction(it) }
                .collect {
                    loading.value = false
                    if (it == null) {
                        showToast(context.getString(R.string.collabo_calendar_not_exist_schedule))
                        //  일정을 찾지 못한 경우는 상세화면 닫기
                        _finishWithResultEvent.call()
                        return@collect
                    }

                    // Picks the first calendar whose records contain the requested id and maps it
                    // to a CalendarItem; records for other ids in the same response are ignored.
                    val calendarPlusItem = it.calendarList?.firstOrNull { item ->
                        item.calendarRec?.any { rec -> rec.calendarId == simpleCalendarRec.calendarId } == true
                    }?.mapper()
                    val calendarPlusRec = calendarPlusItem?.calendarRec?.firstOrNull {
                        it.calendarId == simpleCalendarRec.calendarId
                    }
                    // Either a calendar without the id or a mapped item lacking that record counts
                    // as a missing event and closes the screen, just like a null result.
                    if (calendarPlusItem == null || calendarPlusRec == null) {
                        showToast(context.getString(R.string.collabo_calendar_not_exist_schedule))
                        //  일정을 찾지 못한 경우는 상세화면 닫기
                        _finishWithResultEvent.call()
                        return@collect
                    }

                    // The mapped item is trimmed to the one matching record, which is the record
                    // the first()-based getters below then read.
                    _calendarItem.value = calendarPlusItem.apply {
                        this.calendarRec = listOf(calendarPlusRec)
                    }
                }
        }
    }

    private fun loadEwsCalendarRec(simpleCalendarRec: CalendarItem.CalendarRec.SimpleCalendarRec) {
        // Same eight-character cut as the Calendar Plus path: null or too-short values become "".
        val startYyyymmddThh = try {
            simpleCalendarRec.startDate?.substring(0, 8) ?: ""
        } catch (e: Exception) {
            ""
        }
        val endYyyymmddThh = try {
            simpleCalendarRec.endDate?.substring(0, 8) ?: ""
        } catch (e: Exception) {
            ""
        }

        // type is a fixed code, and the calendar id is sent as stored, without URL encoding.
        val reqActGetEwsCalendar = RequestActGetEwsCalendar(
            userId = BizPref.Config.getUserId(context),
            useInttId = BizPref.Config.getUseInttId(context),
            searchType = CalendarSearchType.CalendarDetail.value,
            type = "MRA",
            startDt = startYyyymmddThh,
            endDt = endYyyymmddThh,
            calendarIdRec = arrayListOf(
                RequestActGetEwsCalendar.CalendarIdRec(
                    owner = simpleCalendarRec.owner ?: "",
                    calendarId = simpleCalendarRec.calendarId ?: ""
                )
            )
        )
        PrintLog.printSingleLog("sjk", "loadCalendarRec request :$reqActGetEwsCalendar")

        loading.value = true
        viewModelScope.launch {
            repository.getCalendarEventList(
                reqActGetEwsCalendar
            )
                .catch { throwable ->
                    FileLogger.e("event detail request error :", throwable, tag = "sjk")
                    throw throwable
                }
                .map {
                    // The EWS response check also passes the debug field; an error result throws
                    // with the result message.
                    if (isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                        throw IllegalStateException(it.resultMsg)
                    }

                    it.respData?.firstOrNull()
                }
                .catch { throwable ->
                    gotoThrowableAction(throwable)
                }
                .collect { value ->
                    // 결과 데이터 처리
                    loading.value = false
                    PrintLog.printSingleLog("sjk", "loadCalendarRec response :$value")
                    // Unlike the Calendar Plus path, a null result only shows a toast; the finish
                    // event is not sent, so the screen stays open.
                    if (value == null) {
                        showToast(context.getString(R.string.collabo_calendar_not_exist_schedule))
                        return@collect
                    }

                    // Only the first calendar of the response is shown; an empty list throws from
                    // first().
                    _calendarItem.value = value.calendarList?.first()?.mapper()
                }
        }
    }

    /**
     * 미래에셋은 등록자 기준, 그 외에는 소유자 기준으로 캘린더 이름과 색상을 구한다.
     */
    /** A failed detail load stops the spinner; a server error also sets the global message. */
    private fun gotoThrowableAction(throwable: Throwable) {
        loading.value = false
        FileLogger.e("loadCalendarRec error :", throwable, tag = "sjk")
        // Only a ResponseErrorException sets the global message; the IllegalStateException thrown
        // for an error result code is just logged after the spinner stops.
        if (throwable is ResponseErrorException) {
            setGlobalErrorMessage(throwable.isResponseError)
        }
    }

    /**
     * Uses the application context, so the toast needs no activity reference.
     */
    private fun showToast(message: String) {
        UIUtils.CollaboToast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns a Pair with the display name first and the color second; both branches fall back to
     * defaultColor and to a name from the loaded record.
     */
    fun getCalendarNameAndColor(defaultColor: String): Pair<String, String> {
        return if (Conf.IS_MIRAE_ASSET) {
            getCalendarNameAndColorByRegistrar(defaultColor)
        } else {
            getCalendarNameAndColorByOwner(defaultColor)
        }
    }

    /**
     * Example: with owner "u1" and a subscription entry for "u1" named "Team" with an empty
     * colorString, the result is ("Team", defaultColor); with no entry it is (ownerNm or "",
     * defaultColor).
     */
    private fun getCalendarNameAndColorByOwner(defaultColor: String): Pair<String, String> {
        val ownerId = calendarRec?.owner ?: ""
        val defaultName = calendarRec?.ownerNm ?: ""

        // Any exception in the search yields the same defaults as a missing entry.
        return try {
            val data = subscribeDataList.find {
                it.subscribeUserId == ownerId
            }
            if (data != null) {
                Pair(
                    data.name,
                    data.colorString.ifEmpty { defaultColor }
                )
            } else {
                Pair(
                    defaultName,
                    defaultColor
                )
            }
        } catch (e: Exception) {
            Pair(
                defaultName,
                defaultColor
            )
        }
    }

    /**
     * Same lookup as the owner version, but keyed on the registrar id with the registrar name as
     * fallback; getRegistrarId is called again for every list entry.
     */
    private fun getCalendarNameAndColorByRegistrar(defaultColor: String): Pair<String, String> {
        val defaultRgsrNm = calendarRec?.rgsrNm ?: ""

        return try {
            val data = subscribeDataList.find {
                it.subscribeUserId == getRegistrarId()
            }
            if (data != null) {
                Pair(
                    data.name,
                    data.colorString.ifEmpty { defaultColor }
                )
            } else {
                Pair(
                    defaultRgsrNm,
                    defaultColor
                )
            }
        } catch (e: Exception) {
            Pair(
                defaultRgsrNm,
                defaultColor
            )
        }
    }

    /**
     * These getters read the first record of the loaded item and return "" when nothing is loaded;
     * first() throws if calendarRec is an empty list.
     */
    fun getCalendarId(): String {
        return _calendarItem.value?.calendarRec?.first()?.calendarId ?: ""
    }

    fun getOwnerId(): String {
        return _calendarItem.value?.calendarRec?.first()?.owner ?: ""
    }

    fun getRegistrarId(): String {
        return _calendarItem.value?.calendarRec?.first()?.rgsrId ?: ""
    }

    /**
     * Null until an item is loaded, or when the item has no value for it.
     */
    fun getColaboSrno(): String? {
        return _calendarItem.value?.colaboSrno
    }

    fun getColaboCommtSrno(): String? {
        return _calendarItem.value?.colaboCommtSrno
    }

    /**
     * Computed on each read from the current item, so it changes whenever calendarItem is
     * replaced.
     */
    val calendarRec: CalendarRec?
        get() = _calendarItem.value?.calendarRec?.first()

    /**
     * 로그인한 사용자가 소유자이거나 등록자이면 true
     */
    fun isOwner(): Boolean {
        // Compared against both ids, so a user who only registered an event on someone else's
        // calendar also counts.
        val userId = BizPref.Config.getUserId(context)
        return (userId == getOwnerId() || userId == getRegistrarId())
    }

    /**
     * 반복일정 여부확인 - true : 반복일정, false : 일반 일정
     */
    fun isRepeatCalendar(calendarRec: CalendarRec?): Boolean {
        // KRX builds decide by a repeat id in the first recurrence entry. Other builds decide by
        // recurringYn being exactly "Y", so a null record or any other value gives false.
        if (Conf.IS_KRX) {
            return isNotNullOrEmpty(calendarRec?.recurrenceData?.firstOrNull()?.repeatId)
        } else {
            return calendarRec?.recurringYn == "Y"
        }
    }

    /**
     * 참석여부 버튼 표시조건
     * - EWS 인경우
     * 1) 수신자 목록에 로그인한 사용자의 attendeeEmail 이 있고
     * 2) 로그인 한 사람의 attendeeResponse 가 DECLINE 이 아니면
     * 3) 오너나 레지스트라가 아니면
     * - 그 외에는 수신자 목록에 로그인한 사용자의 attendeeId 가 있으면
     */
    fun isVisibleAttendGroupButtons(calendarRec: CalendarRec): Boolean {
        // A record without an attendee list never shows the buttons.
        val attendeeList = calendarRec.attendeeList ?: return false
        val userId = BizPref.Config.getUserId(context)

        if (Conf.IS_MIRAE_ASSET) {
            // On this path the login user id is matched against attendeeEmail; the response test
            // ignores case, so "decline" hides the buttons just as "DECLINE" does.
            return isOwner() == false
                    && attendeeList.any {
                        it.attendeeEmail == userId && it.attendeeResponse.equals("DECLINE", true) == false
                    }
        } else {
            // Other builds show the buttons to any listed attendee whose id matches, owner or not,
            // whatever the current response.
            return attendeeList.any {
                it.attendeeId == userId
            }
        }
    }

    fun updateAttendeeStatus(status: String) {
        if (Conf.IS_MIRAE_ASSET) {
            updateEwsAttendeeStatus(status)
        } else {
            updateCalendarPlusAttendeeStatus(status)
        }
    }

    /**
     * Success and failure are only logged and calendarItem is not changed, so the screen has to
     * refresh the shown status itself.
     */
    private fun updateEwsAttendeeStatus(status: String) {
        val reqActUpdateAttendeeStatus = RequestActUpdateAttendeeStatus(
            userId = BizPref.Config.getUserId(context),
            calendarId = getCalendarId(),
            status = status
        )
        // The request runs on the IO scheduler, and the map below runs on the main thread after
        // observeOn; an error thrown there goes to the failure callback.
        val disposable = repository.updateAttendeeStatus(
            reqActUpdateAttendeeStatus
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(fun(it: ResponseActUpdateAttendeeStatus): ResponseActUpdateAttendeeStatusData? {
                if (isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                    throw IllegalStateException(it.resultMsg.toString())
                }
                // first() throws on an empty respData, which also ends in the failure callback.
                return it.respData?.first()
            })
            .subscribe(
                {
                    PrintLog.printSingleLog("sjk", "updateAttendeeStatus Success.")
                },
                {
                    FileLogger.e("updateAttendeeStatus Failure. :", it, tag = "sjk")
                }
            )

        addDisposable(disposable)
    }

    fun updateCalendarPlusAttendeeStatus(status: String) {
        // Maps the word, in any letter case, to the numeric code sent to Calendar Plus: "accept"
        // becomes "1", "Tentative" becomes "3", and any unknown word becomes "0".
        val attendeeCode = when (status.uppercase()) {
            "ACCEPT" -> "1"
            "DECLINE" -> "2"
            "TENTATIVE" -> "3"
            else -> "0"
        }

        val simpleRec = this.simpleCalendarRec
        val request = RequestActUpdateCalendarPlusAtdStatus(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            useInttId = BizPref.Config.getUseInttId(context),
            calendarId = getCalendarId(),
            status = attendeeCode,
            repeatRec = if (isRepeatCalendar(calendarRec) && simpleRec != null) listOf(
                RequestActUpdateCalendarPlusAtdStatus.RepeatRec(
                    repeatId = simpleRec.repeatId ?: "",
                    repeatDttm = simpleRec.repeatDttm ?: ""
                )
            ) else null
        )
        val disposable = repository.updateCalendarPlusAttendeeStatus(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                if (isResponseError(it.resultCd ?: "", it.resultMsg ?: "")) {
                    throw IllegalStateException(it.resultMsg ?: "")
                }
                it
            }
            .subscribe(
                {
                    PrintLog.printSingleLog("sjk", "updateCalendarPlusAttendeeStatus Success.")
                    // On success the local item is patched so the screen shows the change without
                    // a reload. The attendee whose id equals the request user gets the numeric
                    // code as its response, and the item is posted back to calendarItem. If no
                    // attendee matches, the item is still posted unchanged.
                    val calendarItem = this._calendarItem.value?.copy()
                    val rec = calendarItem?.calendarRec?.firstOrNull()
                    val attendeeList = rec?.attendeeList
                    val item = attendeeList?.firstOrNull {
                        it.attendeeId == request.userId
                    }
                    item?.attendeeResponse = request.status
                    this._calendarItem.value = calendarItem
                },
                {
                    FileLogger.e("updateCalendarPlusAttendeeStatus Failure. :", it, tag = "sjk")
                }
            )
        addDisposable(disposable)
    }


    /**
     * 위치정보를 삭제한다.
     * @param connKey 위치 정보 키
     */
    fun deleteLocation(connKey: String) {
        // crudType "D" marks the request as a delete of the location with this key.
        val requestCUDManageLocation = RequestCUDManageLocation(
            userId = BizPref.Config.getUserId(context),
            crudType = "D",
            connKey = connKey
        )

        // The use case runs in viewModelScope with the RUN_EXIST_JOB_IF_LAUNCHED policy. The reply
        // is converted by toLocationResponse, and a success closes the screen through the finish
        // event; an error sets the global message only for a ResponseErrorException.
        cudManageLocation.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = requestCUDManageLocation,
            mapper = { toLocationResponse(it) },
            onSuccess = {
                PrintLog.printSingleLog("SJH", "D Location Response = $it")
                _finishWithResultEvent.call()
            },
            onError = {
                if (it is ResponseErrorException) {
                    setGlobalErrorMessage(it.isResponseError)
                }
            }
        )
    }

    /**
     * EWS builds use recurrenceDeleteYn and ignore the second argument; other builds use
     * calendarPlusRecurrenceDeleteYn, which defaults to "", and ignore the first.
     */
    fun deleteCalendarEvent(
        recurrenceDeleteYn: String,
        calendarPlusRecurrenceDeleteYn: String = ""
    ) {
        if (Conf.IS_MIRAE_ASSET) {
            deleteEwsCalendarEvent(recurrenceDeleteYn)
        } else {
            deleteCalendarPlusEvent(calendarPlusRecurrenceDeleteYn)
        }
    }

    /**
     * 캘린더 이벤트를 삭제한다.
     * @param recurrenceDeleteYn 반복일정 삭제 여부
     */
    fun deleteEwsCalendarEvent(recurrenceDeleteYn: String) {
        // On success the finish event closes the screen. Failures, including an error result
        // thrown from map, are only logged, so the screen stays open.
        val disposable = repository.deleteCalendarEvent(
            RequestActDeleteEwsCalendar(
                userId = BizPref.Config.getUserId(context),
                calendarId = getCalendarId(),
                useInttId = BizPref.Config.getUseInttId(context),
                recurrenceDeleteYn = recurrenceDeleteYn
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(fun(it: ResponseActDeleteEwsCalendar): ResponseActDeleteEwsCalendarData? {
                if (isResponseError(it.resultCd ?: "", it.resultMsg ?: "", it.debug)) {
                    throw IllegalStateException(it.resultMsg ?: "")
                }

                return it.respData?.first()
            })
            .subscribe(
                {
                    PrintLog.printSingleLog("sjk", "deleteCalendarEvent success :$it")
                    _finishWithResultEvent.call()
                },
                {
                    FileLogger.e("deleteCalendarEvent error :", it, tag = "sjk")
                }
            )

        addDisposable(disposable)
    }

    /** 일정삭제 */
    private fun deleteCalendarPlusEvent(recurrenceDeleteYn: String) =
        viewModelScope.launch {
            val requestActDeleteCalendarPlus = RequestActDeleteCalendarPlus(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                useInttId = BizPref.Config.getUseInttId(context),
                calendarId = getCalendarId(),
                recurrenceDeleteYn = recurrenceDeleteYn,
                repeatId = simpleCalendarRec?.repeatId ?: "",
                repeatDttm = simpleCalendarRec?.repeatDttm ?: "",
                vcSrno = calendarRec?.vcSrno ?: "",
                meetingKey = calendarRec?.meetingId ?: ""
            )

            PrintLog.printSingleLog("sjk", "deleteCalendarPlusEvent call")
            repository.deleteCalendarPlusEvent(
                requestActDeleteCalendarPlus
            )
                .map { response ->
                    PrintLog.printSingleLog("sjk", "deleteCalendarPlusEvent callback :$response")
                    if (isResponseError(response.resultCd ?: "", response.resultMsg ?: "")) {
                        throw IllegalStateException(response.resultMsg ?: "")
                    }
                    response
                }
                .catch { throwable ->
                    FileLogger.e("deleteCalendarPlusEvent error :", throwable, tag = "sjk")
                }.collectLatest {
                    //  정상동작 시 data를 null로 내려받기 때문에 data체크 안함

                    // 이벤트 삭제 성공
                    _finishWithResultEvent.call()
                }
        }

    companion object {
        @JvmStatic
        fun noopUnitSupplier(): Any = Unit

        @JvmStatic
        fun toUpdateAttendeeSuccess(data: ResponseActUpdateAttendeeStatusData?): Any {
            PrintLog.printSingleLog("sjk", "updateAttendeeStatus Success.")
            return Unit
        }

        @JvmStatic
        fun toUpdateAttendeeError(throwable: Throwable): Any {
            FileLogger.e("updateAttendeeStatus Failure. :", throwable, tag = "sjk")
            return Unit
        }

        @JvmStatic
        fun toUpdateCalendarPlusError(throwable: Throwable): Any {
            FileLogger.e("updateCalendarPlusAttendeeStatus Failure. :", throwable, tag = "sjk")
            return Unit
        }

        @JvmStatic
        fun toDeleteCalendarEventError(throwable: Throwable): Any {
            FileLogger.e("deleteCalendarEvent error :", throwable, tag = "sjk")
            return Unit
        }

        /** The location delete reply: an error result throws, else its first record. */
        @JvmStatic
        fun toLocationResponse(response: BaseResponse<*>): ResponseCUDManageLocation {
            response.isResponseError()
            // respData!! throws on a null respData and first() throws on an empty one; the cast
            // fails if the first element is of another type.
            return response.respData!!.first() as ResponseCUDManageLocation
        }
    }
}
