/*
 * Keeps the subscribed-calendar list for a calendar screen in LiveData, and sends a reload signal
 * to web views after the server accepts a subscription change. loadSubscribeList fetches the list
 * on the io scheduler. It turns the first response record into adapter items through the delegated
 * getSubscribeCalendarList and publishes them on the main thread. toggleExpanded and the update
 * methods read that published list, copy it, swap changed items for data-class copies and publish
 * the copy, so their in-memory edits need a list a load has already delivered. Updates edit memory
 * first, then call the repository, and a success ends in reloadAllWebViews. Every Rx subscription
 * is handed to addDisposable.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.SubscribeCalendarListAdapter
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ProvideSubscribeCalendar
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ProvideSubscribeCalendarImpl
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActGetSubscribe
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActUpdateEwsGroup
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActUpdateEwsMultiSubscribe
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActUpdateEwsSubscribe
import com.brilalin.bizplay.collabo.calendar.miraeasset.repository.EwsCalendarRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseAndroidViewModel
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.data.model.response.ResponseActGetSubscribe
import core.data.model.response.ResponseActUpdateEwsSubscribe
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import core.model.ResponseActGetSubscribeData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt injects the repository, the use case and the context, and the context also yields the
 * Application for the base class. ProvideSubscribeCalendar calls, including
 * getSubscribeCalendarList, go to a ProvideSubscribeCalendarImpl created for each ViewModel
 * instance.
 */
@HiltViewModel
class CalendarViewModel2 @Inject constructor(
    private val ewsCalendarRepository: EwsCalendarRepository,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    @ApplicationContext private val appContext: Context
) : BaseAndroidViewModel(appContext.applicationContext as Application), ProvideSubscribeCalendar by ProvideSubscribeCalendarImpl() {

    /**
     * The use case runs on first access only, and its result is kept for the life of the
     * ViewModel.
     */
    val funcDeployList: FUNC_DEPLOY_LIST by lazy { getFuncDeployListUseCase() }

    /**
     * Only this ViewModel writes the list, and every change assigns a new list object instead of
     * mutating the current one, so observers always receive a fresh value.
     */
    private val _subscribeCalendarList = MutableLiveData<List<SubscribeCalendarListAdapter.AdapterItem>>()
    val subscribeCalendarList: LiveData<List<SubscribeCalendarListAdapter.AdapterItem>> = _subscribeCalendarList
    /**
     * The flow is created with no replay and no buffer, so emit does not wait when nobody collects
     * and the signal is lost. A collector must be active when reloadAllWebViews runs. The emitted
     * value is always true.
     */
    private val reloadWebViewFlow = MutableSharedFlow<Boolean>()
    val reloadWebViewRequested: SharedFlow<Boolean> = reloadWebViewFlow

    fun loadSubscribeList() {
        val config = BizPref.Config

        val request = RequestActGetSubscribe(
            config.getUserId(appContext),
            config.getRGSN_DTTM(appContext),
            config.getUseInttId(appContext)
        )

        // RxJava 2 forbids null from map, so the nullable record is wrapped in a list of zero or
        // one element and unwrapped with firstOrNull. A null respData therefore reaches
        // setSubscribeCalendarItems as null, not as an error.
        val disposable = ewsCalendarRepository.getSubscribeList(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { listOfNotNull(extractSubscribeData(it)) }
            .subscribe({ setSubscribeCalendarItems(it.firstOrNull()) }, ::ignoreLoadError)

        addDisposable(disposable)
    }

    private fun extractSubscribeData(response: ResponseActGetSubscribe): ResponseActGetSubscribeData? {
        with(response) {
            // An error-flagged response throws IllegalStateException through error inside map.
            // That becomes onError and ends in ignoreLoadError, which leaves the previously
            // published list in place.
            if (isResponseError(resultCd, resultMsg, debug)) {
                error(resultMsg)
            }
            // Only the first respData record is used, and a null respData yields null.
            return respData?.first()
        }
    }

    private fun setSubscribeCalendarItems(data: ResponseActGetSubscribeData?) {
        val items = mutableListOf<SubscribeCalendarListAdapter.AdapterItem>()
        // getSubscribeCalendarList receives the data, possibly null, together with the empty list.
        // Whatever the list holds afterward, even nothing, replaces the published list.
        getSubscribeCalendarList(data, items)
        _subscribeCalendarList.value = items
    }

    private fun ignoreLoadError(throwable: Throwable) {
        // Load errors are ignored.
    }

    fun reloadAllWebViews() {
        viewModelScope.launch {
            // emit is suspending, so it runs in viewModelScope, and the launch is cancelled
            // together with the ViewModel.
            reloadWebViewFlow.emit(true)
        }
    }

    fun toggleExpanded(id: String) {
        val list = subscribeCalendarList.value?.toMutableList() ?: return

        // The id matches a Header's id or a GroupHeader's groupCode, and the first match in list
        // order wins. With no match, or no published list, nothing changes.
        val header = list.firstOrNull {
            when (it) {
                is SubscribeCalendarListAdapter.AdapterItem.Header -> it.id == id
                is SubscribeCalendarListAdapter.AdapterItem.GroupHeader -> it.groupCode == id
                else -> false
            }
        } ?: return

        val index = list.indexOf(header)

        // Example: a GroupHeader with isExpanded false is replaced at the same index by a copy
        // with true, and a second call flips it back.
        when (header) {
            is SubscribeCalendarListAdapter.AdapterItem.Header -> {
                list[index] = header.copy(isExpanded = !header.isExpanded)
            }
            is SubscribeCalendarListAdapter.AdapterItem.GroupHeader -> {
                list[index] = header.copy(isExpanded = !header.isExpanded)
            }
            else -> return
        }

        _subscribeCalendarList.value = list
    }

    fun updateGroup(item: SubscribeCalendarListAdapter.AdapterItem.GroupHeader, isChecked: Boolean) {
        val config = BizPref.Config
        // acvtYn is "Y" when checked and "N" otherwise, the same flag mapping every subscription
        // request below uses.
        val request = RequestActUpdateEwsGroup(
            config.getUserId(appContext),
            config.getUseInttId(appContext),
            config.getRGSN_DTTM(appContext),
            groupCd         = item.groupCode,
            acvtYn          = if (isChecked) "Y" else "N"
        )

        // 1) 메모리 상태를 항상 갱신
        subscribeCalendarList.value?.toMutableList()?.also { list ->
            val idx = list.indexOf(item)
            // The header is located by equality with the passed item and replaced by a copy
            // carrying the new isActive.
            list[idx] = item.copy(isActive = isChecked)
            _subscribeCalendarList.value = list
        }

        // 2) API 호출
        val disposable = ewsCalendarRepository.updateEwsGroup(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // 성공 시 그룹에 속한 캘린더 구독도 갱신
                updateGroupSubscriptions(item, isChecked)
            }, ::handleError)
        // If the group update fails, handleError does nothing, so the isActive edit stays in
        // memory and the member calendars are not updated.
        addDisposable(disposable)
    }

    /**
     * Three item types are handled, each with its own field flipped and its own request shape. Any
     * other type is neither edited nor sent.
     */
    fun updateSubscribe(item: SubscribeCalendarListAdapter.AdapterItem, isChecked: Boolean) {
        val list = subscribeCalendarList.value?.toMutableList()
        // With no published list the memory edit is skipped, but the request below is still built
        // and sent.
        if (list != null) {
            // The index comes from equality, so the passed item must equal an element of the
            // current list.
            val index = list.indexOf(item)

            // 1) 메모리 모델을 먼저 변경
            when (item) {
                is SubscribeCalendarListAdapter.AdapterItem.SubscribeCalendarItem ->
                    list[index] = item.copy(subscribeYn = if (isChecked) "Y" else "N")

                is SubscribeCalendarListAdapter.AdapterItem.SubscribeGroupCalendarItem ->
                    list[index] = item.copy(subscribeYn = if (isChecked) "Y" else "N")

                is SubscribeCalendarListAdapter.AdapterItem.SubscribeProjectCalendarItem ->
                    list[index] = item.copy(isSubscribed = isChecked)

                else -> Unit
            }
            _subscribeCalendarList.value = list
        }

        // 2) API 호출 파라미터 빌드
        val request = when (item) {
            is SubscribeCalendarListAdapter.AdapterItem.SubscribeCalendarItem ->
                RequestActUpdateEwsSubscribe(
                    userId        = BizPref.Config.getUserId(appContext),
                    useInttId   = BizPref.Config.getUseInttId(appContext),
                    subscribeUser  = item.subscribeUser,
                    colaboSrno   = "",
                    subscribeYn = if (isChecked) "Y" else "N",
                    color       = item.colorString,
                    authorize   = item.authorize,
                    dvsnCd      = item.type.value,
                )

            is SubscribeCalendarListAdapter.AdapterItem.SubscribeGroupCalendarItem ->
                RequestActUpdateEwsSubscribe(
                    userId        = BizPref.Config.getUserId(appContext),
                    useInttId   = BizPref.Config.getUseInttId(appContext),
                    subscribeUser  = item.subscribeUser,
                    colaboSrno   = "",
                    subscribeYn = if (isChecked) "Y" else "N",
                    color       = item.colorString,
                    authorize   = "",
                    dvsnCd      = "",
                )

            is SubscribeCalendarListAdapter.AdapterItem.SubscribeProjectCalendarItem ->
                RequestActUpdateEwsSubscribe(
                    userId        = BizPref.Config.getUserId(appContext),
                    useInttId   = BizPref.Config.getUseInttId(appContext),
                    subscribeUser  = "",
                    colaboSrno   = item.colaboSrno,
                    subscribeYn = if (isChecked) "Y" else "N",
                    color       = item.colorString,
                    authorize   = "",
                    dvsnCd      = "",
                )

            else -> return  // 해당 타입이 아니면 아무 작업도 안 함
        }

        // 3) 통신 호출
        sendUpdateSubscribe(request)
    }

    /**
     * This is public, so a caller holding a ready request can bypass updateSubscribe. Any
     * successful response ends in reloadAllWebViews, while transport errors and error-flagged
     * responses go to handleError.
     */
    fun sendUpdateSubscribe(request: RequestActUpdateEwsSubscribe){
        ewsCalendarRepository.updateEwsSubscribe(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { listOfNotNull(extractUpdateSubscribeData(it)) }
        .subscribe(
            { reloadAfterUpdateSubscribe(it.firstOrNull()) }, ::handleError
        ).also {
            addDisposable(it)
        }
    }

    private fun extractUpdateSubscribeData(
        response: ResponseActUpdateEwsSubscribe
    ): ResponseActUpdateEwsSubscribe.ResponseActUpdateEwsSubscribeData? {
        // Same error check as extractSubscribeData, and a thrown error reaches handleError instead
        // of the reload.
        if (isResponseError(response.resultCd, response.resultMsg, response.debug)) {
            error(response.resultMsg)
        }
        return response.respData?.first()
    }

    private fun reloadAfterUpdateSubscribe(
        data: ResponseActUpdateEwsSubscribe.ResponseActUpdateEwsSubscribeData?
    ) {
        // 필요한 후처리 (예: WebView 리로드)
        reloadAllWebViews()
    }

    /**
     * It is called from updateGroup's success path, after the header's isActive is already set,
     * and it can also be called directly. It only touches SubscribeGroupCalendarItem entries whose
     * groupCode equals the header's.
     */
    fun updateGroupSubscriptions(
        item: SubscribeCalendarListAdapter.AdapterItem.GroupHeader,
        isChecked: Boolean
    ) {
        // 1) 이 그룹에 속한 그룹 캘린더 아이템만 필터
        val groupSubscribeItems = subscribeCalendarList.value
            ?.filterIsInstance<SubscribeCalendarListAdapter.AdapterItem.SubscribeGroupCalendarItem>()
            ?.filter { it.groupCode == item.groupCode }

        // With no matching members, or no published list, there is nothing to send, so only the
        // reload signal is emitted.
        if (groupSubscribeItems.isNullOrEmpty()) {
            reloadAllWebViews()
            return
        }

        // 2) 로컬 모델 즉시 업데이트
        subscribeCalendarList.value?.toMutableList()?.also { mutable ->
            groupSubscribeItems.forEach { subItem ->
                val idx = mutable.indexOf(subItem)
                // Example: with isChecked false, two member items holding subscribeYn "Y" become
                // copies with "N" at their old positions. The indices are looked up in the copy,
                // which still holds the unchanged originals at that point.
                mutable[idx] = subItem.copy(subscribeYn = if (isChecked) "Y" else "N")
            }
            _subscribeCalendarList.value = mutable
        }

        // 3) API 호출 파라미터 구성 (각 subscribeUser 포함)
        val smsRecs = groupSubscribeItems.map { subItem ->
            RequestActUpdateEwsMultiSubscribe.SubscribeRec(subscribeUser = subItem.subscribeUser)
        }
        // One request carries every member's subscribeUser, e.g. three member calendars give three
        // SubscribeRec entries under a single groupCd.
        val request = RequestActUpdateEwsMultiSubscribe(
            userId        = BizPref.Config.getUserId(appContext),
            useInttId   = BizPref.Config.getUseInttId(appContext),
            groupCd     = item.groupCode,
            subscribeRec = ArrayList(smsRecs),
            subscribeYn = if (isChecked) "Y" else "N"
        )

        // 4) API 호출
        ewsCalendarRepository.updateEwsMultiSubscribe(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { listOfNotNull(extractMultiUpdateData(it)) }
            .subscribe(
                { reloadAfterMultiUpdate(it.firstOrNull()) }, ::handleError
            ).also {
                addDisposable(it)
            }
    }

    /**
     * 여러 구독 갱신(MULTI) 응답에서 첫번째 아이템만 추출
     */
    private fun extractMultiUpdateData(
        response: ResponseActUpdateEwsSubscribe
    ): ResponseActUpdateEwsSubscribe.ResponseActUpdateEwsSubscribeData? {
        // An error-flagged multi response throws here and handleError ignores it, so the member
        // edits stay in memory and no reload is emitted.
        if (isResponseError(response.resultCd, response.resultMsg, response.debug)) {
            error(response.resultMsg)
        }
        return response.respData?.first()
    }

    /**
     * 구독 갱신 완료 후 WebView 리로드
     */
    private fun reloadAfterMultiUpdate(
        data: ResponseActUpdateEwsSubscribe.ResponseActUpdateEwsSubscribeData?
    ) {
        // Each successful multi update emits exactly one reload signal, whatever the response
        // record holds.
        reloadAllWebViews()
    }

    /**
     * handleError lives in the companion and touches no instance state. The error paths of
     * updateGroup, sendUpdateSubscribe and updateGroupSubscriptions therefore leave the LiveData
     * and the reload flow as they were.
     */
    companion object {
        /** Update errors of the calendar lists are ignored, as load errors are in [ignoreLoadError]. */
        @JvmStatic
        fun handleError(throwable: Throwable): Any = Unit
    }
}
