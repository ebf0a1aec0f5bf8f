/*
 * Backs a notification list screen: it loads paged notification records from the server, turns
 * them into list items and keeps the list, mode, filter, scroll and read-all button state in a
 * view state that the screen observes. Screen input arrives as NotificationViewModelEvent values
 * passed to setEvent, which are emitted into a shared flow and handled in order by the collector
 * started in init. One-off UI effects such as toasts, dialogs and navigation leave through
 * eventState. Items are marked read both locally, by replacing them with copies whose CONFM_YN is
 * "Y", and on the server through the read and read-all use cases. One PaginationK instance, used
 * by loading, read-all and isFirstPage, tracks the page number, whether more pages exist and
 * whether a list request is in flight.
 */
package com.brilalin.bizplay.collabo.notification.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.usecase.BaseUseCase
import com.domain.usecase.notification.GetNotificationUseCase
import com.domain.usecase.notification.ReadAllNotificationUseCase
import com.domain.usecase.notification.ReadNotificationUseCase
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AlarmConst
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.comm.util.PaginationK
import com.brilalin.bizplay.collabo.notification.model.NotificationViewState
import com.brilalin.bizplay.collabo.notification.model.NotificationViewStateImpl
import com.brilalin.bizplay.collabo.notification.model.RequestAlarm
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamU002
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamU102
import com.brilalin.bizplay.collabo.notification.types.NotificationFilterType
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.toIntOrZero
import core.data.model.ResponseErrorException
import core.data.model.response.ResponseAlarmData
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies the application context, used for preferences and string resources, together with
 * the use cases, so the view model holds no activity context.
 */
@HiltViewModel
class RenewalNotificationViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getNotificationUseCase: GetNotificationUseCase,
    private val readNotificationUseCase: ReadNotificationUseCase,
    private val readAllNotificationUseCase: ReadAllNotificationUseCase,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase
) : BaseViewModel() {
    // 뷰모델 이벤트
    private val viewModelEvents = MutableSharedFlow<NotificationViewModelEvent>()

    // 일회성 이벤트 처리하는 상태 객체
    private val _eventState = MutableEventFlow<NotificationEventState>()

    /**
     * Fetched from its use case on first access and reused afterwards; its
     * NOTIFICATION_DIRECT_READ, NOTIFICATION_FRIENDLY_MODE and MOBILE_TASK_NAME fields steer
     * read-all feedback and name formatting.
     */
    val funcDeployList : FUNC_DEPLOY_LIST by lazy {
        getFuncDeployListUseCase()
    }

    /**
     * 읽지않은 알림 숫자
     */
    var alarmCount: Int = 0
        /**
         * Written only by a page-1 load, from the response's alarmCount string through
         * toIntOrZero.
         */
        private set

    /**
     * The list starts as null rather than empty, so markItemRead does nothing until the first load
     * posts a list; the starting mode comes from the stored preference and is sent as the request
     * mode on every load.
     */
    private val _viewState =
        NotificationViewStateImpl(
            filterType = MutableStateFlow(NotificationFilterType.ALL),
            notificationList = MutableLiveData(null),
            notificationMode = MutableLiveData(
                /** 확인하지 않은 알림 보기 탭 설정 유무 */
                if (BizPref.Config.getIsEnabledNotReadNotification(context)) {
                    "UNREAD"
                } else {
                    "ALL"
                }
            ),
            isDisableAllReadButton = MutableLiveData(false),
            isScrollTop = MutableLiveData(true),
        )

    /**
     * viewModelEvents has no replay, so an event emitted while no collector is subscribed is not
     * delivered; the collector is therefore started here at construction.
     */
    init {
        collectViewModelEvents()
    }

    /**
     * 알림의 페이징을 담당하는 작은 객체. 현재 페이지, 다음 페이지 존재 여부, 현재 API 호출 중인지 여부를 관리
     */
    private val pagination : PaginationK by lazy {
        // Holds pageNo, pageCnt, morePageYN and trSending, which loadNotifications reads and
        // writes and which completeAllReadNotification resets.
        PaginationK()
    }

    val viewState: NotificationViewState
        get() = _viewState

    val eventState: EventFlow<NotificationEventState>
        get() = _eventState.asEventFlow()

    /**
     * 첫 번째 페이지인지 아닌지 확인
     */
    fun isFirstPage() = pagination.pageNo == 1 && pagination.trSending.not()

    /**
     * 전체읽음 처리
     */
    fun requestReadAll(showLoadingDialog: Boolean, colaboSrno: String = ""){
        // The request carries the stored user id and RGSN_DTTM value; colaboSrno is an empty
        // string when no project is given, as from the long-running confirm dialog.
        val req = RequestColabo2AlamU102(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            colaboSrno = colaboSrno
        )

        // The direct-read flag decides the order of feedback: when set, the list is marked read in
        // onStart before the server answers; otherwise the optional loading dialog shows in onStart
        // and the list is only updated in onSuccess.
        val isActiveDirectRead = funcDeployList.NOTIFICATION_DIRECT_READ.isNotNullOrEmpty()
        readAllNotificationUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = req,
            onStart = {
                viewModelScope.launch {
                    // The button is disabled for the duration of the call and re-enabled only in
                    // onError, so a successful read-all leaves it disabled until a page-1 reload
                    // reports a nonzero count.
                    _viewState.isDisableAllReadButton.value = true
                    if(isActiveDirectRead) {
                        // Direct-read mode marks the list read and shows the toast before any
                        // server answer; a later error re-enables the button but leaves the items
                        // shown as read.
                        completeAllReadNotification()
                    }else{
                        if(showLoadingDialog) {
                            _eventState.emit(NotificationEventState.ShowReadNotificationDialog)
                        }
                    }
                }
            },
            onSuccess = {
                viewModelScope.launch {
                    if(!isActiveDirectRead) {
                        // Without direct read, the list is marked read and the toast shown only
                        // after the server confirms.
                        completeAllReadNotification()

                        if(showLoadingDialog) {
                            // With the dialog shown, a successful call emits
                            // HideReadNotificationDialog here and again from onComplete.
                            _eventState.emit(NotificationEventState.HideReadNotificationDialog)
                        }
                    }
                }
            },
            onError = {
                _viewState.isDisableAllReadButton.value =false
                if (it is ResponseErrorException) {
                    // Only ResponseErrorException errors reach the global error message; any other
                    // failure only re-enables the button.
                    setGlobalErrorMessage(it.isResponseError)
                }
            },
            onComplete = {
                viewModelScope.launch {
                    if (!isActiveDirectRead) {
                        if(showLoadingDialog) {
                            _eventState.emit(NotificationEventState.HideReadNotificationDialog)
                        }
                    }
                }
            }
        )
    }

    /**
     * 특정 알림을 읽음으로 표시합니다.
     */
    fun markItemRead(readItem: CollaboNotificationItem) {

        viewModelScope.launch {
            val list = _viewState.notificationList.value ?: return@launch
            // An item is identified by its project, post and remark serial numbers plus its text,
            // and only the first match is updated.
            val index = list.indexOfFirst { collaboNotificationItem ->
                collaboNotificationItem.COLABO_SRNO == readItem.COLABO_SRNO
                        && collaboNotificationItem.COLABO_COMMT_SRNO == readItem.COLABO_COMMT_SRNO
                        && collaboNotificationItem.COLABO_REMARK_SRNO == readItem.COLABO_REMARK_SRNO
                        && collaboNotificationItem.ALAM_CNTN == readItem.ALAM_CNTN
            }
            if (index != -1) {
                _viewState.isScrollTop.value = false

                // The match is replaced by a deep copy in a new list, so the previously posted
                // list and its item objects stay unchanged and observers receive a distinct list.
                _viewState.notificationList.value = _viewState.notificationList.value
                    ?.toMutableList()
                    ?.apply {
                        this[index] = this[index].deepCopy().apply {
                            this.CONFM_YN = "Y"
                        }
                    }
            }
        }

    }

    /**
     * 특정 포스트 또는 협업과 관련된 모든 알림을 읽음으로 표시합니다.
     */
    fun markReadBySrno(postSrno: String, colaboSrno: String) {

        viewModelScope.launch {
            // Works on a copy so the posted list is never changed in place.
            val list =
                _viewState.notificationList.value?.toMutableList()
            if (list != null) {
                _viewState.isScrollTop.value = false

                // In UNREAD mode read items no longer belong in the list, so matches are removed;
                // in ALL mode they stay and are marked read.
                if (_viewState.notificationMode.value == "UNREAD") {
                    (list.size - 1 downTo 0).forEach {
                        // Walking from the last index down lets removeAt run without shifting
                        // indices still to be visited; with matches at 0 and 2 in a list of 3,
                        // index 2 goes first, then 0.
                        val alarmRec = list[it]
                        // Either condition is enough, so a matching project serial catches every
                        // notification of that project, whatever its post.
                        if (alarmRec.COLABO_COMMT_SRNO == postSrno
                            || alarmRec.COLABO_SRNO == colaboSrno
                        ) {
                            list.removeAt(it)
                        }
                    }
                } else {
                    list.forEachIndexed { index: Int, alarmRec: CollaboNotificationItem ->
                        if (alarmRec.COLABO_COMMT_SRNO == postSrno
                            || alarmRec.COLABO_SRNO == colaboSrno
                        ) {
                            list[index] = list[index].deepCopy().apply {
                                this.CONFM_YN = "Y"

                            }
                        }
                    }
                }
            }

            // Posted even when nothing matched; when no list existed, null is posted again.
            _viewState.notificationList.value = list
        }

    }

    /**
     * 알람 읽은 표시를 서버에 요청
     */
    fun requestReadNotification(item: CollaboNotificationItem) {
        PrintLog.printSingleLog(TAG, "readNotificationServerSide :: 알림 읽음처리")

        // Identifies the notification by the same three serial numbers markItemRead compares,
        // without the text.
        val req = RequestColabo2AlamU002(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            colaboSrno = item.COLABO_SRNO,
            colaboCommtSrno = item.COLABO_COMMT_SRNO,
            colaboRemarkSrno = item.COLABO_REMARK_SRNO,
        )
        // The local list changes only after the server accepts the read; a failure leaves the item
        // shown unread.
        readNotificationUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = req,
            onSuccess = {
                markItemRead(item)
            },
            onError = {
                if (it is ResponseErrorException) {
                    setGlobalErrorMessage(it.isResponseError)
                }
            }
        )
    }

    /**
     * 기능배치정보 > NOTIFICATION_FRIENDLY_MODE(알림 알고정보 Friendly버전) 지원
     */
    fun applyFriendlyNames(notificationList: List<CollaboNotificationItem>) {
        // Names are rewritten only when both deploy fields are empty; with either one set, the
        // server's text stays as it is.
        if (  funcDeployList.NOTIFICATION_FRIENDLY_MODE.isEmpty()
            && funcDeployList.MOBILE_TASK_NAME.isEmpty()) {

            // Items are changed in place, so this has to run before the list is posted, as
            // loadNotifications does.
            notificationList.forEach { collaboNotificationItem ->
                if (collaboNotificationItem.TASK_NM.isNotNullOrEmpty()) {
                    collaboNotificationItem.TASK_NM =
                        context.getString(R.string.NOTI_A_011).format(collaboNotificationItem.TASK_NM)

                    // ALAM_CNTN gets the NOTI_A_012 format only for items that also have a task
                    // name.
                    if (collaboNotificationItem.ALAM_CNTN.isNotNullOrEmpty()) {
                        collaboNotificationItem.ALAM_CNTN =
                            context.getString(R.string.NOTI_A_012).format(collaboNotificationItem.ALAM_CNTN)
                    }
                }
            }
        }
    }

    /**
     * Shared by both read-all paths: in direct-read mode it runs from onStart, otherwise from
     * onSuccess.
     */
    fun completeAllReadNotification(){
        viewModelScope.launch {
            _eventState.emit( NotificationEventState.ShowToast(
                context.getString(R.string.NOTI_A_004),
                layoutId = R.layout.notification_toast_layout)
            ) // 알림 Toast 팝업 표시
            _eventState.emit( NotificationEventState.FinishReadAllNotification)

            _viewState.isScrollTop.value = true

            // 확인하지 않은 알림 보기인 경우 목록 초기화
            if( _viewState.notificationMode.value == "UNREAD" ){
                // In UNREAD mode every shown item is now read, so paging state is reset and the
                // list emptied.
                pagination.initialize()
                _viewState.notificationList.value = emptyList()
            } else {
                // In ALL mode each item is replaced by a copy with CONFM_YN "Y"; a null list stays
                // null.
                _viewState.notificationList.value = _viewState.notificationList.value
                    ?.toMutableList()
                    ?.map {
                        it.deepCopy().apply {
                            CONFM_YN = "Y"
                        }
                    }
            }
        }
    }

    /**
     * The event is handled later by the collector started in init, not within this call.
     */
    fun setEvent(viewModelEvent: NotificationViewModelEvent) {
        viewModelScope.launch {
            viewModelEvents.emit(viewModelEvent)
        }
    }

    /**
     * 알림 목록 불러오기
     * @param isPaging 페이징 처리 여부
     */
    fun loadNotifications(isPaging: Boolean) {

        val morePageYN = pagination.morePageYN
        val mode = _viewState.notificationMode.value
        // The value read here is only logged, and the request below reads filterType again.
        val filterData = _viewState.filterType.value.data
        PrintLog.printSingleLog(TAG, "getNotification :: 알림목록 조회 // isPaging=$isPaging // morePageYN=$morePageYN // mode=$mode // filterData=$filterData")


        when (isPaging) {
            /**
             * isPaging == true
             * _알림 목록 다음 페이지 조회
             */
            true -> {
                // A next-page request is dropped while one is in flight or after the last response
                // said no more pages exist; a fresh load is not blocked by trSending.
                if (pagination.trSending || !pagination.morePageYN) {
                    return
                }
            }
            /**
             * isPaging == false
             * _알림 목록 조회
             */
            false -> {
                // The reset happens before the request is built, so the page number sent below is
                // the reset one.
                pagination.initialize()
            }
        }


        // For paging the request asks for the page after the current one, so pageNo 2 sends pgNo
        // "3"; a failed request leaves pageNo as it was, so the next attempt asks for the same
        // page.
        val request = RequestAlarm(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            useInttId = BizPref.Config.getUseInttId(context),
            pgPerCnt = pagination.pageCnt,
            pgNo = (pagination.pageNo + if (isPaging) 1 else 0).toString(),
            mode = _viewState.notificationMode.value ?: "ALL",
            alarmFilter = _viewState.filterType.value.data
        )

        // trSending is set in onStart and cleared in onComplete, which brackets the in-flight
        // check used for paging.
        getNotificationUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = request,
            onStart = {
                pagination.trSending = true
            },
            onSuccess = { data ->

                // The page number advances only once the next page has actually arrived.
                if (isPaging) {
                    pagination.addPageNo()
                }
                pagination.morePageYN = "Y" == data?.nextYn

                val notificationList = arrayListOf<CollaboNotificationItem>().apply {
                    // A null response or missing alarmRec yields an empty list, and since
                    // morePageYN is true only for nextYn exactly "Y", null data also ends paging.
                    data?.alarmRec?.forEach {
                        add(CollaboNotificationItem(it))
                    }
                }

                applyFriendlyNames(notificationList)
                /**
                 * 첫 번째 페이지인 경우,
                 * - 알림 읽지않은 카운트 가져오기 (UI갱신과 전체읽음)
                 * - 리사이클러뷰를 화면 상단으로 스크롤하도록 설정
                 * - 알림 목록 설정
                 */
                if (pagination.pageNo == 1) {
                    alarmCount = data?.alarmCount.toIntOrZero()
                    // For alarmCount "12" the count becomes 12 and the button is enabled; only the
                    // exact string "0" disables it, so a missing count leaves it enabled with
                    // alarmCount 0.
                    _viewState.isDisableAllReadButton.value = data?.alarmCount == "0"
                    _viewState.isScrollTop.value = true
                    _viewState.notificationList.value = notificationList
                }
                /**
                 * 첫 번째 페이지가 아닌 경우
                 * - 화면 상단으로 스크롤하지 않음
                 * - 기존 목록에 새 항목 추가
                 */
                else {
                    _viewState.isScrollTop.value = false
                    // Later pages are appended into a new list; orEmpty covers a list that is
                    // still null.
                    _viewState.notificationList.value =
                        _viewState.notificationList.value.orEmpty() + notificationList
                }
            },
            onError = {
                if (it is ResponseErrorException) {
                    setGlobalErrorMessage(it.isResponseError)
                }
            },
            onComplete = {
                pagination.trSending = false
            }
        )
    }

    /**
     * 전체읽음 처리 전 알림 카운트 조회
     */
    fun fetchUnreadCount(onSuccess: (String) -> Unit) {
        // Only the user, RGSN_DTTM, useInttId and mode are set; the other RequestAlarm fields keep
        // their defaults, and pagination is not touched.
        val request = RequestAlarm(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            useInttId = BizPref.Config.getUseInttId(context),
            mode = "COUNT_UNLIMIT", // 안읽은횟수 무제한 카운터
        )

        // The mapper reduces the response to its alarmCount string, or an empty string when the
        // response or the count is null, and that string is passed to the caller's callback.
        getNotificationUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = request,
            onStart = {},
            mapper = { data: ResponseAlarmData? ->
                data?.alarmCount ?: ""
            },
            onSuccess = { count: String ->
                onSuccess(count)
            },
            onError = {
                if (it is ResponseErrorException) {
                    setGlobalErrorMessage(it.isResponseError)
                }
            },
        )
    }

    /**
     * 뷰모델 이벤트 구독
     */
    private fun collectViewModelEvents() {
        viewModelScope.launch {
            // Events are handled one at a time in emission order; the next is taken only after
            // handleEvent returns, including any suspension inside it.
            viewModelEvents.collect {
                handleEvent(it)
            }
        }
    }

    private suspend fun handleEvent(event: NotificationViewModelEvent) {
        when (event) {
            is NotificationViewModelEvent.GetNotificationList -> {
                loadNotifications(event.isPaging)
            }

            is NotificationViewModelEvent.ReadAllNotification -> {
                requestReadAll(event.showLoadingDialog, event.colaboSrno)
            }

            NotificationViewModelEvent.ReadAllLongRunningNotification -> {
                // The confirmation dialog is shown only once the server's unread count has
                // arrived.
                fetchUnreadCount { unreadCount ->
                    /**
                     * 전체읽음 처리 시간 소요에 대한 대화상자 출력
                     */
                    val notificationCount =
                        String.format("%,d", unreadCount.toIntOrNull() ?: 0)
                    // The count is formatted with digit grouping, so "12345" becomes "12,345" in a
                    // locale that uses commas, and an empty or non-numeric count shows as "0".
                    val message =
                        context.getString(R.string.NOTI_A_008).format(notificationCount)
                    // tryEmit is used because this callback is not a suspending context.
                    _eventState.tryEmit(
                        NotificationEventState.ShowMaterialDialog(message) {
                            // Confirming starts read-all with the loading dialog and no project
                            // serial.
                            requestReadAll(showLoadingDialog = true)
                        }
                    )
                }
            }

            is NotificationViewModelEvent.OnItemClick -> {
                handleItemClick(event)
            }

            is NotificationViewModelEvent.ReadNotificationWithSrno -> {
                markReadBySrno(event.postSrno, event.colaboSrno)
            }

            is NotificationViewModelEvent.UpdateNotificationFilterAndRefresh -> {
                // The filter is stored first because loadNotifications reads filterType when it
                // builds the request; the mode branch below does the same for notificationMode.
                _viewState.filterType.value = event.filterType
                loadNotifications(isPaging = false)
            }

            is NotificationViewModelEvent.UpdateNotificationMode -> {
                _viewState.notificationMode.value = event.mode
                loadNotifications(isPaging = false)
            }
        }
    }

    /**
     * Decides for a clicked item between an alert dialog, a toast or navigation, and whether it is
     * marked read.
     */
    private suspend fun handleItemClick(event: NotificationViewModelEvent.OnItemClick) {
        val item = event.item
        // An alert message takes precedence: the dialog is shown, the item is marked read locally
        // at once and also on the server, whose success marks it again, and no navigation follows.
        if (item.ALERT_MSG.isNotNullOrEmpty()) {
            _eventState.emit(
                NotificationEventState.ShowMaterialDialog(item.ALERT_MSG)
            )
            markItemRead(item)
            requestReadNotification(item)
        } else {
            /**
             * 알람 클릭 처리
             *  Toast 팝업 표시
             */
            if (item.ALARM_ACTION == AlarmConst.Action.TOAST_CNTN) {
                // Toast-action items show their text, are marked read on the server and return
                // before the navigation check.
                _eventState.emit(NotificationEventState.ShowToast(item.ALAM_CNTN))
                requestReadNotification(item)
                return
            }
            /**
             * 게시물 보기 알림, 설문 보기 알림인 경우 읽음 표시를 하지 않음.
             */
            else if (item.PUSH_CONTROL_CD == "POST_DTL" || item.PUSH_CONTROL_CD == "SURVEY_DTL") {
                // 읽음 처리하지 않음.
            }
            /**
             * 그 외의 알림은 읽음 처리
             */
            else if (item.ALERT_MSG.isNullOrEmpty()) {
                // POST_DTL and SURVEY_DTL items skip this read but still navigate below.
                requestReadNotification(item)
            }


            /**
             * PUSH_CONTROL_CD 가 있으면 해당 화면으로 이동
             */
            if (item.PUSH_CONTROL_CD.isNotNullOrEmpty()) {
                // Every non-toast item with a PUSH_CONTROL_CD leads to navigation, whether or not
                // it was marked read.
                _eventState.emit(
                    NotificationEventState.MoveActivityFromPushControlCd(item)
                )
            }
        }
    }

    companion object {
        /**
         * Tag for the PrintLog lines written by this class.
         */
        const val TAG = "RenewalNotificationViewModel"

        /** A fresh first-page pagination (see PaginationFactory). */
        @JvmStatic
        fun createPagination(): PaginationK = PaginationK()

        /** Count errors are dropped (see CountErrorAction). */
        @JvmStatic
        fun handleAlarmResponse(data: ResponseAlarmData?) {}

        @JvmStatic
        fun returnUnit() {}

        /**
         * The factory for a project's notification view model. The view model keeps no project
         * filter of its own, so the Hilt factory is used as it is.
         */
        @JvmStatic
        fun provideFactory(
            factory: androidx.lifecycle.ViewModelProvider.Factory,
            colaboSrno: String,
            postSrno: String
        ): androidx.lifecycle.ViewModelProvider.Factory = factory
    }
}
