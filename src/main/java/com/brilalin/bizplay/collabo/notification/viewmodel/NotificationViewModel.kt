package com.brilalin.bizplay.collabo.notification.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.domain.usecase.BaseUseCase
import com.domain.usecase.notification.GetNotificationUseCase
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.notification.model.RequestAlarm
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamL103
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamL104
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamR101ReqData
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamU002
import com.brilalin.bizplay.collabo.notification.model.RequestColabo2AlamU102
import com.brilalin.bizplay.collabo.notification.repository.NotificationListRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logging.ErrorLogger

@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val repository: NotificationListRepository
    ,private val getNotificationUseCase: GetNotificationUseCase
    ,private val getFuncDeployListUseCase: GetFuncDeployListUseCase
    ,@ApplicationContext private val context: Context) : BaseViewModel() {

    /**
     * Lazy, so the use case runs once on first access. Every later check in this class sees that
     * same snapshot.
     */
    val funcDeployList: FUNC_DEPLOY_LIST by lazy { createFuncDeployList() }

    /**
     * This value is shared by the L103 and renewal requests. When it is non-empty, the list is
     * scoped to one collaboration and its items are shown as read.
     */
    var colaboSrno = ""
    /**
     * The value -1 means no tab has been selected yet.
     */
    private var currentTabIndex = -1
    private var alarmCount = 0

    private val onceNotReadCount = MutableLiveData<String>()
    val responseOnceNotReadNotificationCount: LiveData<String> get() = onceNotReadCount
    fun setNotReadNotificationCountLocal(count: String) {
        onceNotReadCount.value = count
    }

    private val notReadCount = MutableLiveData<String>()
    val responseNotReadNotificationCount: LiveData<String> get() = notReadCount

    private val notReadList = MutableLiveData<List<CollaboNotificationItem>>()
    val responseNotReadNotificationList: LiveData<List<CollaboNotificationItem>> get() = notReadList

    private val allNotificationList = MutableLiveData<List<CollaboNotificationItem>>()
    val responseAllNotificationList: LiveData<List<CollaboNotificationItem>> get() = allNotificationList

    private val allReadResponse = MutableLiveData<Unit>()
    val responseAllReadNotificationList: LiveData<Unit> get() = allReadResponse

    private val responseReadItem = MutableLiveData<CollaboNotificationItem>()
    val responseReadNotificationItem: LiveData<CollaboNotificationItem> get() = responseReadItem

    private val notiBadgeCountEvent = SingleLiveEvent<Unit>()
    val updateNotiBadgeCountEvent get() = notiBadgeCountEvent

    private val mainListNotiBadgeCountEvent = SingleLiveEvent<Unit>()
    val updateMainListNotiBadgeCountEvnet get() = mainListNotiBadgeCountEvent

    private val _allReadEvent = MutableLiveData<Unit>()
    val allReadEvent: LiveData<Unit> get() = _allReadEvent
    fun callAllReadEvent() {
        _allReadEvent.value = Unit
    }

    private val _allReadButtonDisabled = MutableLiveData<Boolean>()
    val allReadButtonDisabled: LiveData<Boolean> get() = _allReadButtonDisabled
    fun setAllReadButtonDisabled(value : Boolean) {
        _allReadButtonDisabled.value = value
    }

    private val _loadingDialogVisible = MutableLiveData<Boolean>()
    val loadingDialogVisible: LiveData<Boolean> get() = _loadingDialogVisible

    private val _notificationItemRead = MutableLiveData<CollaboNotificationItem>()
    val notificationItemRead: LiveData<CollaboNotificationItem> get() = _notificationItemRead
    fun changeNotificationItemRead(notificationItem: CollaboNotificationItem) {
        _notificationItemRead.value = notificationItem
    }

    private val _scrollToTopEvent = MutableLiveData<Unit>()
    val scrollToTopEvent: LiveData<Unit> get() = _scrollToTopEvent
    fun callScrollToTop() {
        _scrollToTopEvent.value = Unit
    }

    private val _refreshEvent = MutableLiveData<Int>()
    val refreshEvent: LiveData<Int> get() = _refreshEvent
    /**
     * The default of -1 asks observers to refresh without naming a tab.
     */
    fun callRefresh(tabIndex: Int = -1) {
        _refreshEvent.value = tabIndex
    }

    private val _notificationUpdateEvent = SingleLiveEvent<Unit>()
    val notificationUpdateEvent get() = _notificationUpdateEvent

    fun setCurrentTabIndex(tabIndex : Int) {
        currentTabIndex = tabIndex
    }

    fun getCurrentTabIndex() : Int = currentTabIndex

    fun callUpdateNotiBadgeCountEvent() {
        notiBadgeCountEvent.call()
    }

    fun callUpdateMainListNotiBadgeCountEvent() {
        mainListNotiBadgeCountEvent.call()
    }

    fun getAlarmCount() : Int = alarmCount

    fun loadNotReadNotificationCount() {
        val requestData = RequestColabo2AlamR101ReqData(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
        )

        // Errors are swallowed: doOnError and the error consumer are empty, so a failure never
        // updates the count.
        val disposable = repository.getNotReadNotificationCount(requestData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnError { }
            // Retries at most 3 times, 2 seconds apart
            .retryWhen { attempts ->
                attempts.take(3)
                    .delay(2, TimeUnit.SECONDS)
            }
            .map {
                // A server-side error becomes an exception here, which sends it through retryWhen
                // and so retries it as well.
                if (isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                    throw IllegalStateException(it.resultMsg.toString())
                }

                return@map it
            }
            .subscribe(
                {
                    // This second check covers the retried path. Without the debug argument it can
                    // judge errors differently from the map above.
                    if (isResponseError(it.resultCd, it.resultMsg)) return@subscribe

                    // Reads index 0 with no bounds check. An empty respData throws inside onNext,
                    // and that goes to the empty error handler.
                    onceNotReadCount.postValue(it.respData[0].newAlamCnt)
                },
                { }
            )

        addDisposable(disposable)
    }

    fun loadNotReadNotificationCountRenewal() {
        val request = RequestAlarm(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            useInttId = BizPref.Config.getUseInttId(context),
            mode = "COUNT"
        )

        getNotificationUseCase.execute(
            BaseUseCase.LaunchPolicy.NONE,
            viewModelScope,
            request,
            {},
            mapper = { it?.alarmCount ?: "" },
            {
                onceNotReadCount.postValue(it)
                // A non-numeric or empty count gives alarmCount 0, while the LiveData keeps the
                // raw string.
                alarmCount = it.toIntOrZero()
            },
            {
                // Only ResponseErrorException reaches the global error message. Any other failure
                // is dropped silently.
                when (it) {
                    is ResponseErrorException -> {
                        setGlobalErrorMessage(it.isResponseError)
                    }
                }
            }
        )
    }

    /**
     * Requests the "COUNT_UNLIMIT" count and hands the raw string to the caller. Unlike the
     * "COUNT" variant, it updates no LiveData and leaves alarmCount unchanged.
     */
    fun notifyLongRunningAlarmRead(onSuccess: (String) -> Unit) {
        val request = RequestAlarm(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            useInttId = BizPref.Config.getUseInttId(context),
            mode = "COUNT_UNLIMIT"
        )

        getNotificationUseCase.execute(
            BaseUseCase.LaunchPolicy.NONE,
            viewModelScope,
            request,
            {},
            mapper = { it?.alarmCount ?: "" },
            {
                onSuccess.invoke(it)
            },
            {
                when (it) {
                    is ResponseErrorException -> {
                        setGlobalErrorMessage(it.isResponseError)
                    }
                }
            }
        )
    }

    fun getNotReadNotificationList(page: Pagination, activityContext: Context, colaboSrno : String = "", moreYn : String = "") {
        viewModelScope.launch {
            PrintLog.printSingleLog("sds", "getNotReadNotificationList // call >> ")
            // An empty colaboSrno or moreYn falls back to the defaults "".
            val requestData = RequestColabo2AlamL104(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                pgPerCnt = page.pageCnt,
                pgNo = page.pageNo,
                colaboSrno = colaboSrno,
                moreYn = moreYn
            )

            repository.getNotReadNotificationList(requestData)
                .map {
                    if (isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                        throw IllegalStateException(it.resultMsg.toString())
                    }

                    // Pagination flags change only when respData has an entry. On an empty
                    // response, setTrSending(false) never runs and no list is posted.
                    it.respData.firstOrNull()?.let {
                        page.setMorePageYN(if ("Y" == it.nextYn) true else false)
                        page.setTrSending(false)
                    }

                    return@map it.respData.firstOrNull()
                }
                .onEach {
                    it?.let {
                        val listItem: MutableList<CollaboNotificationItem> = it.alarmRecord.map { CollaboNotificationItem(it) }.toMutableList()

                        decorateNotificationItems(listItem, activityContext)

                        // The count is set synchronously while the list is posted. Observers may
                        // see the new count before the new list arrives.
                        notReadCount.value = it.totalCount
                        // Only the exact string "0" disables the all-read button.
                        setAllReadButtonDisabled(if ("0" == it.totalCount) true else false)
                        notReadList.postValue(listItem)
                    }
                }
                .catch {
                    ErrorLogger.log("getNotReadNotificationList Error : ", it.message, "SG2")
                }
                .collect()
        }
    }

    fun getNotReadNotificationListRenewal(page: Pagination, activityContext: Context) {
        val request = RequestAlarm(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            useInttId = BizPref.Config.getUseInttId(context),
            pgPerCnt = page.pageCnt,
            pgNo = page.pageNo,
            mode = "UNREAD",
            colaboSrno = colaboSrno
        )

        getNotificationUseCase.execute(
            BaseUseCase.LaunchPolicy.NONE,
            viewModelScope,
            request,
            {},
            {
                // The response is handled on the coroutine launched in viewModelScope. The helper
                // writes notReadCount directly with setValue, so it must run on the main thread.
                onNotReadNotificationResponse(
                    pagination = page,
                    viewModel = this,
                    activityContext = activityContext,
                    data = it
                )
            },
            {
                when (it) {
                    is ResponseErrorException -> {
                        setGlobalErrorMessage(it.isResponseError)
                    }
                }
            }
        )
    }

    fun getAllNotificationList(page: Pagination, activityContext: Context) {
        viewModelScope.launch {
            val requestData = RequestColabo2AlamL103(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                pgPerCnt = page.pageCnt,
                pgNo = page.pageNo,
                colaboSrno = colaboSrno
            )

            repository.getAllNotificationList(requestData)
                .map {
                    if (isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                        throw IllegalStateException(it.resultMsg.toString())
                    }
                    // first() throws NoSuchElementException on an empty respData. The catch below
                    // logs it, so no list is posted and the pagination flags are left untouched.
                    val data = it.respData.first()!!
                    page.setMorePageYN("Y" == data.nextYn)
                    page.setTrSending(false)
                    data.alarmRecord.map {
                        CollaboNotificationItem(it).apply {
                            // A non-empty colaboSrno means the list is scoped to one
                            // collaboration, and every item in it is forced to the read state.
                            if (colaboSrno.isNotEmpty()) {
                                setCONFM_YN("Y")
                            }
                        }
                    }
                }
                .onEach {
                    decorateNotificationItems(it, activityContext)
                    allNotificationList.value = it
                }
                .catch { ErrorLogger.log("getAllNotificationList Error : ", it.message, "SG2") }
                .collect()
        }
    }

    fun getAllNotificationListRenewal(page: Pagination, activityContext: Context) {
        val request = RequestAlarm(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            useInttId = BizPref.Config.getUseInttId(context),
            pgPerCnt = page.pageCnt,
            pgNo = page.pageNo,
            mode = "ALL",
            colaboSrno = colaboSrno
        )

        getNotificationUseCase.execute(
            BaseUseCase.LaunchPolicy.NONE,
            viewModelScope,
            request,
            {},
            {
                // The same main-thread requirement holds as in the unread handler.
                onAllNotificationResponse(
                    pagination = page,
                    viewModel = this,
                    activityContext = activityContext,
                    data = it
                )
            },
            {
                when (it) {
                    is ResponseErrorException -> {
                        setGlobalErrorMessage(it.isResponseError)
                    }
                }
            }
        )
    }

    fun updateNotificationListByReadPost() {
        _notificationUpdateEvent.call()
    }

    fun updateAllReadNotificationList(showLoadingDialog: Boolean, colaboSrno: String = "") {
        viewModelScope.launch {
            val requestData = RequestColabo2AlamU102(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                colaboSrno = colaboSrno
            )

            // With direct read active, the UI is told the list is all read before the request is
            // sent, and no loading dialog is shown.
            val isActiveDirectRead = funcDeployList.NOTIFICATION_DIRECT_READ.isNotNullOrEmpty()

            // The all-read button is disabled on start and re-enabled only on failure. After a
            // success it stays disabled until someone calls setAllReadButtonDisabled(false).
            repository.updateAllReadNotificationList(requestData)
                .onStart {
                    setAllReadButtonDisabled(true)

                    if (isActiveDirectRead) {
                        // Optimistic update: this fires even if the request later fails.
                        allReadResponse.value = Unit
                    } else {
                        if (showLoadingDialog) {
                            _loadingDialogVisible.value = true
                        }
                    }
                }
                .onEach {
                    // With direct read off, completion is signalled only after the server
                    // responds.
                    if (!isActiveDirectRead) {
                        allReadResponse.value = Unit
                        if (showLoadingDialog) {
                            _loadingDialogVisible.value = false
                        }
                    }
                }
                .catch {
                    // The dialog is hidden only if it was shown, that is, when direct read is off
                    // and showLoadingDialog is true.
                    if (!isActiveDirectRead) {
                        if (showLoadingDialog) {
                            _loadingDialogVisible.value = false
                        }
                    }

                    setAllReadButtonDisabled(false)
                }
                .collect()
        }
    }

    fun updateReadNotificationItem(item: CollaboNotificationItem){
        viewModelScope.launch {
            // Comment and remark serials identify the single item to mark as read. The item is
            // posted back only when the request succeeds.
            val data = RequestColabo2AlamU002(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                colaboSrno = item.getCOLABO_SRNO(),
                colaboCommtSrno = item.getCOLABO_COMMT_SRNO(),
                colaboRemarkSrno = item.getCOLABO_REMARK_SRNO()
            )

            repository.updateReadNotificationItem(data)
                .onEach {
                    responseReadItem.value = item
                }
                .catch {  ErrorLogger.log("updateReadNotificationItem Error : ", it.message, "SG2") }
                .collect()
        }
    }

    private fun createFuncDeployList() = getFuncDeployListUseCase()

    private fun decorateNotificationItems(notificationList: List<CollaboNotificationItem>, activityContext: Context) {
        // Decoration is skipped entirely while either deploy flag is set, so items keep their raw
        // task name and content.
        if (funcDeployList.NOTIFICATION_FRIENDLY_MODE.isNotNullOrEmpty() || funcDeployList.MOBILE_TASK_NAME.isNotNullOrEmpty()) {
            return
        }

        // Only a weak reference to the activity is held while the list is decorated. Once the
        // activity is gone, getString is skipped and the item text stays undecorated.
        val reference = WeakReference<Context>(activityContext)
        notificationList.forEach { notificationItem ->
            if (!notificationItem.getTASK_NM().isNullOrEmpty()) {
                // The formatted resource wraps the existing task name, so calling this twice on
                // the same item wraps it twice.
                val taskName = reference.get()?.run { getString(R.string.NOTI_A_011) }
                if (taskName != null) {
                    notificationItem.setTASK_NM(String.format(taskName, notificationItem.getTASK_NM()))
                }

                // Content is only decorated for items that carry a task name
                if (!notificationItem.getALAM_CNTN().isNullOrEmpty()) {
                    val content = reference.get()?.run { getString(R.string.NOTI_A_012) }
                    if (content != null) {
                        notificationItem.setALAM_CNTN(String.format(content, notificationItem.getALAM_CNTN()))
                    }
                }
            }
        }
    }

    private fun onAllNotificationResponse(
        pagination: Pagination,
        viewModel: NotificationViewModel,
        activityContext: Context,
        data: ResponseAlarmData?
    ) {
        pagination.setMorePageYN("Y" == data?.nextYn)
        pagination.setTrSending(false)

        // Page totals come only with the first page: the count LiveData, the alarm count and the
        // all-read button are updated just when pageNo is "1", so later pages leave them alone. A
        // missing count becomes "" in the LiveData and 0 in alarmCount, and leaves the all-read
        // button enabled, because only the exact string "0" disables it.
        if (pagination.pageNo == "1") {
            data?.alarmCount.let {
                viewModel.notReadCount.value = it ?: ""
                viewModel.setAllReadButtonDisabled(if ("0" == it) true else false)
                viewModel.alarmCount = it.toIntOrZero()
            }
        }
        val listItem: MutableList<CollaboNotificationItem> = data?.alarmRec?.map {
            CollaboNotificationItem(it).apply {
                // When the list is scoped to one collaboration, every item is forced to read
                // ("Y").
                if (this@NotificationViewModel.colaboSrno.isNotEmpty()) {
                    setCONFM_YN("Y")
                }
            }
        }?.toMutableList() ?: mutableListOf()

        viewModel.decorateNotificationItems(listItem, activityContext)
        viewModel.allNotificationList.postValue(listItem)
    }

    private fun onNotReadNotificationResponse(
        pagination: Pagination,
        viewModel: NotificationViewModel,
        activityContext: Context,
        data: ResponseAlarmData?
    ) {
        pagination.setMorePageYN("Y" == data?.nextYn)
        pagination.setTrSending(false)

        // As in the all-list handler, totals are taken only from page "1". A null count posts "",
        // sets alarmCount to 0 and keeps the all-read button enabled.
        if (pagination.pageNo == "1") {
            data?.alarmCount.let {
                viewModel.notReadCount.value = it ?: ""
                viewModel.setAllReadButtonDisabled(if ("0" == it) true else false)
                viewModel.alarmCount = it.toIntOrZero()
            }
        }
        val listItem: MutableList<CollaboNotificationItem> = data?.alarmRec?.map {
            CollaboNotificationItem(it)
        }?.toMutableList() ?: mutableListOf()

        viewModel.decorateNotificationItems(listItem, activityContext)
        viewModel.notReadList.postValue(listItem)
    }

    companion object {
        // Function forms used by the Notification*Action / *Handler adapters: completions and
        // answers are dropped, errors are logged, and a failed stream is not retried.
        @JvmStatic fun handleAlarmResponse(data: ResponseAlarmData?) {}

        @JvmStatic fun handleAlarmUpdate(data: ResponseAlarmData?) {}

        @JvmStatic fun handleRetry(errors: io.reactivex.Flowable<Throwable>): io.reactivex.Flowable<Any> =
            errors.flatMap { io.reactivex.Flowable.error<Any>(it) }

        @JvmStatic fun onError(e: Throwable) = PrintLog.printException(e)

        @JvmStatic fun onLoadError(e: Throwable) = PrintLog.printException(e)

        @JvmStatic fun onLoadComplete() {}

        @JvmStatic fun onLoadMoreComplete() {}

        @JvmStatic fun onReadComplete() {}

        @JvmStatic fun onRefreshComplete() {}
    }
}
