/*
 * Drives the project detail screen. It loads project settings, badge counts, unread alarms and
 * paged posts, and publishes the results through LiveData, event flows, a side-effect channel and
 * caller callbacks. Requests run in two styles: coroutine flows launched in viewModelScope, and
 * RxJava chains whose subscriptions go to addDisposable. Most chains build their request from
 * BizPref values and turn a response flagged by isResponseError into an exception that is then
 * logged or dropped. The loaded project settings are shared state that getPostList,
 * setDisableProject and the setting broadcast read later, and loading state reaches the view
 * through setEvent and the collector started in init.
 */
package com.brilalin.bizplay.collabo.content.detail

import android.content.Context
import android.widget.Toast
import android.content.Intent
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.data.remote.dto.location.RequestCUDManageLocation
import com.data.remote.dto.modifyhistory.RequestCommtR003
import com.data.remote.dto.reminder.RequestActDeleteAllColaboReminder
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.entity.modifyhistory.PostModifyStatusItem
import com.domain.usecase.BaseUseCase
import com.domain.usecase.FetchModifyHistoryStatus
import com.domain.usecase.location.CUDManageLocation
import com.domain.usecase.project.GetProjectPostExistUseCase
import com.domain.usecase.project.RemoveProjectUseCase
import com.domain.usecase.reminder.DeleteAllReminderUseCase
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DataChangedReceiver
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.content.detail.data.DetailViewSideEffect
import com.brilalin.bizplay.collabo.content.detail.data.ProjectInfo
import com.brilalin.bizplay.collabo.content.detail.data.RequestActEmployeeOpinionProjectR001
import com.brilalin.bizplay.collabo.content.detail.data.RequestActProjectChatR001
import com.brilalin.bizplay.collabo.content.detail.data.RequestActProjectInfo
import com.brilalin.bizplay.collabo.content.detail.data.RequestColabo2DetailR001
import com.brilalin.bizplay.collabo.content.detail.data.RequestColabo2R103
import com.brilalin.bizplay.collabo.content.detail.data.RequestDisableProjectInfo
import com.brilalin.bizplay.collabo.content.detail.repository.DetailRepository
import com.brilalin.bizplay.collabo.content.post.PostEvent
import com.brilalin.bizplay.collabo.content.post.repository.PostListRepository
import com.brilalin.bizplay.collabo.notification.model.RequestAlarm
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.data.model.ResponseErrorException
import core.data.model.request.RequestActPostListReqData
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt supplies the application context, so toasts, resource strings and LocalBroadcastManager all
 * run against the app context rather than an activity.
 */
@HiltViewModel
class DetailViewModel @Inject constructor(
    private val fetchModifyHistoryStatus: FetchModifyHistoryStatus,
    private val detailRepository: DetailRepository,
    private val deleteAllReminderUseCase: DeleteAllReminderUseCase,
    private val getProjectPostExistUseCase: GetProjectPostExistUseCase,
    private val removeProjectUseCase: RemoveProjectUseCase,
    private val cudManageLocation: CUDManageLocation,
    private val postListRepository: PostListRepository,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    @ApplicationContext internal val context: Context,
) : BaseViewModel() {

    /**
     * Read lazily: the first access calls the use case once and later reads reuse the result. Its
     * entries choose between the new and old project detail API and decide whether alarm task
     * names are reformatted.
     */
    val funcDeployList: FUNC_DEPLOY_LIST by lazy {
        getFuncDeployListUseCase.invoke()
    }

    /**
     * Screen-level post events. setDisableProject emits DETAIL_COMPLETE here, and observers read
     * these events through event.
     */
    internal val postEventFlow = MutableEventFlow<PostEvent>()

    private val floatingMenuOpened = MutableLiveData<Boolean>()
    private val bottomBadgePair = MutableLiveData<Pair<String, String>>()
    internal val taskReport = MutableLiveData<TaskReport>()
    internal val tagList = MutableLiveData<List<Tag>>()                      // 태그 리스트
    internal val pinList = MutableLiveData<List<Pin>>()                      // 핀 리스트
    internal val alarmInfo = MutableLiveData<AlarmInfo>()                    // 알람 정보
    /**
     * Written by both detail loaders and read by getPostList, setDisableProject and the broadcast
     * callback. Those methods therefore need settings loaded first to get the right serial number.
     */
    internal val projectSetting = SingleLiveEvent<Project>()                 // 프로젝트 설정
    private val loadingDialogVisible = MutableLiveData<Boolean>()           // 로딩 다이얼로그
    /**
     * 프로젝트 존재 여부
     */
    private val projectExist = MutableLiveData<Boolean>()
    internal val disableDttm = MutableLiveData<String>()
    internal val closeProject = MutableLiveData<String>()

    /**
     * Page cursor used only by getMoreAlarmList. It moves forward after each successful page, and
     * resetNoticePage returns it to page 1.
     */
    private val noticePagination: Pagination = Pagination()
    /** Pending jump after the posts load; null when there is none. */
    var detailJumpOrder: DetailJumpOrder? = null

    /**
     * Fed by checkNickName. The read-only view below is what getNickNameState hands out.
     */
    private val nickNameStateFlow = MutableEventFlow<NickNameState>()
    private val nickNameState = nickNameStateFlow.asEventFlow()
    /**
     * Created with default capacity, which is rendezvous. A send in removeProject therefore
     * suspends until a collector of getDetailViewSideEffect takes the element.
     */
    internal val sideEffectChannel = Channel<DetailViewSideEffect>()
    /**
     * Starts with an empty list and both flags true. The event collector switches isLoadingVisible
     * on BottomLoadingVisible and off on ReleaseLoading.
     */
    internal val detailViewState = DetailViewStateImpl(MutableLiveData(emptyList()), MutableLiveData(true), MutableLiveData(true))

    /**
     * Has no replay and no buffer. An event emitted while nothing collects is lost, and emit
     * suspends until the collector in collectEvent has received it.
     */
    private val eventSharedFlow = MutableSharedFlow<DetailViewModelEvent>()

    /**
     * Starts the collector before any caller can reach setEvent.
     */
    init {
        collectEvent()
    }

    /**
     * Each read wraps postEventFlow again as a read-only EventFlow.
     */
    val event: EventFlow<PostEvent>
        get() = postEventFlow.asEventFlow()

    /** Floating Menu Open 여부 반환 */
    val isFloatingMenuOpened: LiveData<Boolean>
        get() = floatingMenuOpened

    /** 프로젝트 존재 여부 반환 */
    val isProjectExist: LiveData<Boolean>
        get() = projectExist

    // 발생한 이벤트에 따라 로딩 상태 갱신
    private fun collectEvent() {
        // This collector lives as long as viewModelScope and is started in init. Events sent
        // through setEvent are therefore received for the whole life of the view model: the two
        // loading events change state here, the shimmer events in CollectEventCollector.
        val shimmerCollector = CollectEventCollector(this)
        viewModelScope.launch {
            eventSharedFlow.collect { event ->
                when (event) {
                    is DetailViewModelEvent.BottomLoadingVisible -> detailViewState.isLoadingVisible.value = true
                    is DetailViewModelEvent.ReleaseLoading -> detailViewState.isLoadingVisible.value = false
                    else -> shimmerCollector.emit(event)
                }
            }
        }
    }

    // 프로젝트 상세조회 (신규 API)
    fun initDetailViewData(
        colaboSrno : String,
        gubun: ProjectInfo,
        callback: (() -> Unit)? = null
    ) = viewModelScope.launch {
        // Sends one detail request with the user, institution and serial; gubun picks how the
        // response is used. Example: gubun SETTING with one response entry whose projectSetting
        // list holds two items builds Project.of from the first item.
        detailRepository.initDetailViewData(
            reqBody = RequestActProjectInfo(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                useInttId = BizPref.Config.getUseInttId(context),
                colaboSrno = colaboSrno,
                gubun = gubun.value
            )
        )
            .map {
                // When the code is flagged, throwing with resultCd as the message ends the flow.
                // The onEach step and the callback are skipped, and catch only logs the code.
                if (isResponseError(it.resultCd, it.resultMsg)) {
                    throw Throwable(it.resultCd)
                }
                it
            }
            .onEach {
                // INFO, INFO_UPDATE and SETTING all map the settings the same way. Any other gubun
                // leaves projectSetting unchanged but still runs the callback.
                when(gubun){
                    ProjectInfo.INFO -> { // 프로젝트 기본정보 주입
                        // projectSetting 프로젝트 설정에 데이터 할당
                        val projectSettingData : Project? = it?.respData?.let { info ->
                            if (info.isNotEmpty()) {
                                // Only the first response entry and its first projectSetting item
                                // are used. A null or empty list yields null.
                                info.first().projectSetting?.firstOrNull()?.let { Project.of(it) }
                            } else {
                                null
                            }
                        }
                        // Runs in viewModelScope on the main thread, so observers see the value at
                        // once. A null result is published too.
                        projectSetting.value = projectSettingData
                    }

                    ProjectInfo.INFO_UPDATE -> { // 수정완료
                        // projectSetting 프로젝트 설정에 데이터 할당
                        val projectSettingData : Project? = it?.respData?.let { info ->
                            if (info.isNotEmpty()) {
                                info.first().projectSetting?.firstOrNull()?.let { Project.of(it) }
                            } else {
                                null
                            }
                        }
                        projectSetting.value = projectSettingData
                    }

                    ProjectInfo.SETTING ->{ // 설정변경
                        // projectSetting 프로젝트 설정에 데이터 할당
                        val projectSettingData : Project? = it?.respData?.let { info ->
                            if (info.isNotEmpty()) {
                                info.first().projectSetting?.firstOrNull()?.let { Project.of(it) }
                            } else {
                                null
                            }
                        }
                        projectSetting.value = projectSettingData
                    }
                    else -> Unit
                }
                // Runs only after projectSetting is set, which the broadcast callback relies on.
                // An exception thrown by the callback is caught by the catch below and only
                // logged.
                callback?.invoke()
            }
            .catch { throwable ->
                PrintLog.printSingleLog("ERROR", "${throwable.message}")
            }
            .collect()
    }

    // 프로젝트 상세조회 API 변경 이전 초기조회
    fun requestDetailViewInfo(
        colaboSrno : String,
        callback: (() -> Unit)? = null    // 변경완료 및 설정변경 시 정보갱신(브로드캐스트 전송용)에 사용하는 Callback
    ) = viewModelScope.launch {
        // Older single-request path. The settings come from Project.mapper on the first entry
        // instead of Project.of.
        detailRepository.requestColaboR103(
            reqBody = RequestColabo2R103(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                colaboSrno = colaboSrno
            )
        )
            .map {
                if (isResponseError(it.resultCd, it.resultMsg)) {
                    throw Throwable(it.resultCd)
                }
                it
            }
            .onEach {
                // projectSetting 프로젝트 설정에 데이터 할당
                val projectSettingData : Project? = it?.respData?.let { info ->
                    if (info.isNotEmpty()) {
                        with(Project) { info.first().mapper() }
                    } else {
                        null
                    }
                }
                // Assigned before the callback, for the same reason as in initDetailViewData.
                projectSetting.value = projectSettingData
                callback?.invoke()
            }
            .catch { throwable ->
                PrintLog.printSingleLog("ERROR", "${throwable.message}")
            }
            .collect()
    }

    fun sendBroadcastAfterUpdateProjectSetting(
        apiKey: String,
        colaboSrno: String?
    ) {
        // Null and empty serials both return here, so nothing is loaded or broadcast.
        if(colaboSrno.isNullOrEmpty()) return

        viewModelScope.launch {
            // Reads projectSetting only after the refresh has stored it. If the request failed,
            // the callback never runs; if the stored value is null, no broadcast is sent.
            val callback: () -> Unit = {
                projectSetting.value?.let { project->
                    PrintLog.printSingleLog("DEV_C", "프로젝트 정보 조회 후 브로드캐스트 전송")
                    try {
                        // Converts the refreshed settings into the view item carried by the
                        // broadcast.
                        val collaboDetailViewItem = CollaboDetailViewItem.getCollaboDetailViewItem(project)
                        // The helper's Param carries the API key as tranCd, the serial and the
                        // view item. Its bundle becomes the intent extras.
                        Extra_DataChangedReceiver(context).apply {
                            Param.tranCd = apiKey
                            Param.collaboSrNo = colaboSrno
                            Param.collaboDetailViewItem = collaboDetailViewItem
                        }
                            .let {
                                val intent = Intent("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO").apply {
                                    putExtras(it.bundle)
                                }

                                // LocalBroadcastManager delivers only to receivers registered in
                                // this app process.
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                            }
                        PrintLog.printSingleLog("DEV_C", "프로젝트 정보 조회 후 브로드캐스트 전송완료")
                    } catch (e: NullPointerException) {
                        PrintLog.printSingleLog(
                            "DEV_C", "sendBroadcastAfterUpdateProjectSetting Error: ${e.message}")
                    } catch (e: Exception) {
                        PrintLog.printSingleLog(
                            "DEV_C", "sendBroadcastAfterUpdateProjectSetting Error: ${e.message}")
                    }
                }
            }

            // The deploy flag picks the API. On the new one, gubun SETTING maps the settings the
            // same way as INFO.
            if(funcDeployList.isOnNewProjectDetailApi()) {
                initDetailViewData(
                    colaboSrno = colaboSrno,
                    gubun = ProjectInfo.SETTING,
                    callback = callback
                )
            }else{
                requestDetailViewInfo(colaboSrno, callback)
            }
        }
    }

    fun checkModifyHistoryStatus(
        request: RequestCommtR003,
        requestCallback: (PostModifyStatusItem) -> Unit
    ) {
        viewModelScope.launch {
            // Checks the modify-history status and hands the first record, wrapped by
            // PostModifyStatusItem.of, to requestCallback.
            fetchModifyHistoryStatus.invoke(request)
                .map {
                    if (isResponseError(it.resultCd, it.resultMsg)) {
                        throw Throwable(it.resultCd)
                    }
                    // Null respData or an empty list throws here. The error lands in catch, which
                    // prints it, and requestCallback is not called.
                    it.respData!!.first()
                }
                .onEach {
                    requestCallback(PostModifyStatusItem.of(it))
                }
                .catch {
                    it.printStackTrace()
                    // 원본 데이터 조회 에러
                }
                .collect()
        }
    }

    fun checkNickName(colaboSrno: String) {
        viewModelScope.launch {
            // Asks whether the user may use a nickname in this project and reports the answer
            // through nickNameState.
            detailRepository.checkNickName(
                reqBody = RequestActEmployeeOpinionProjectR001(
                    userId = BizPref.Config.getUserId(context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                    colaboSrno = colaboSrno
                )
            )
                .map {
                    if (isResponseError(it.resultCd, it.resultMsg)) {
                        throw Throwable(it.resultCd)
                    }
                    it
                }
                .onEach {
                    // Only codes that pass isResponseError reach this step. "OK" maps to Enable,
                    // NOT_HAS_NICKNAME and any other code map to NeedToCreateNickName, and
                    // "NO_AUTH" emits nothing.
                    nickNameStateFlow.emit(
                        if (it.resultCd == "OK") {
                            NickNameState.Enable
                        } else if (it.resultCd == NOT_HAS_NICKNAME) {
                            NickNameState.NeedToCreateNickName
                        } else if (it.resultCd == "NO_AUTH") {
                            return@onEach
                        } else {
                            NickNameState.NeedToCreateNickName
                        }
                    )
                }
                .catch {
                    it.printStackTrace()
                }
                .collect()
        }
    }

    /**
     * 채팅 방이 생성되어 있는지 여부 확인
     */
    fun checkProjectChatRoomExist(
        colaboSrno: String,
        @MainThread
        onComplete: (Boolean) -> Unit
    ) {
        // Requests on the io scheduler and delivers on the main thread, matching the @MainThread
        // callback. The error handler is empty, so on any failure onComplete is never called.
        detailRepository.getActProjectChatR001(
            reqBody = RequestActProjectChatR001(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                colaboSrno = colaboSrno
            )
        )
            .subscribeOn(Schedulers.io())
            .map {
                if (isResponseError(it.resultCd, it.resultMsg)) {
                    throw Throwable(it.resultCd)
                }

                // An empty respData makes the index throw, which goes to the empty error handler.
                it.respData[0]
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Passes the response's noChatRoom flag on unchanged.
                onComplete.invoke(it.noChatRoom)
            }) {}
            .let(::addDisposable)
    }

    fun closeFloatingMenu() {
        this@DetailViewModel.floatingMenuOpened.value = false
    }

    // 일정 전부 삭제 API
    fun deleteAllReminder(
        colaboSrno: String,
        colaboCommtSrno: String,
        onDeleted: () -> Unit
    ) {
        val request = RequestActDeleteAllColaboReminder(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            colaboSrno = colaboSrno,
            colaboCommtSrno = colaboCommtSrno
        )

        viewModelScope.launch {
            // onDeleted runs once per emitted value. The empty catch drops errors, so on failure
            // the caller gets no signal at all.
            deleteAllReminderUseCase.invoke(request)
                .onEach {
                    onDeleted.invoke()
                }
                .catch {
                }
                .collect()
        }

    }

    fun deleteLocation(connKey: String, onDeleted: () -> Unit) {

        // Deletes by location key with CRUD type "D". Only a ResponseErrorException reaches
        // setGlobalErrorMessage; other errors are ignored.
        cudManageLocation.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = RequestCUDManageLocation(
                userId = BizPref.Config.getUserId(context),
                crudType = "D",
                connKey = connKey
            ),
            onStart = {},
            onSuccess = {
                PrintLog.printSingleLog("DEV_A", "D Location Response = $it")
                viewModelScope.launch { onDeleted() }
            },
            onError = {
                if(it is ResponseErrorException){
                    setGlobalErrorMessage(it.isResponseError)
                }
            }
        )
    }

    // Result message of the project complete / activate request.
    private fun showToast(message: String) {
        // Called from the collect block of setDisableProject, which runs in viewModelScope on the
        // main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    // Set when a calendar event was written from this project, so the schedule is read again.
    private var reloadSchedule = false

    fun setReloadSchedule(reload: Boolean) {
        reloadSchedule = reload
    }

    fun getAlarmInfo(): LiveData<AlarmInfo> = alarmInfo

    // 특정 프로젝트 뎁스 내 모든 뱃지 카운트 정보
    fun getBottomBadgeCount(colaboSrno: String) {
        // searchDay is today's date from Calendar.getInstance(), formatted by FormatUtil.
        detailRepository.getBottomBadgeCount(
            reqBody = RequestColabo2DetailR001(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                searchDay = FormatUtil.getCalendarToFormatYYYYMMDD(Calendar.getInstance()),
                colaboSrno = colaboSrno
            )
        )
            .subscribeOn(Schedulers.io())
            .map {
                if (isResponseError(it.resultCd, it.resultMsg)) {
                    throw Throwable(it.resultCd)
                }
                // Uses the first entry. Its schdCnt becomes the pair's first value and joinCnt the
                // second; on any error the previous pair stays.
                it.respData[0]
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                bottomBadgePair.value = Pair(res.schdCnt, res.joinCnt)
            }) {}
            .let(::addDisposable)
    }

    fun getBottomBadgePair(): LiveData<Pair<String, String>> = bottomBadgePair

    fun getCloseProject(): LiveData<String> = closeProject

    /**
     * receiveAsFlow hands each side effect to exactly one collector. Two collectors would split
     * the elements between them rather than both receiving them.
     */
    fun getDetailViewSideEffect(): Flow<DetailViewSideEffect> = sideEffectChannel.receiveAsFlow()

    /**
     * 상세조회 화면 상태
     */
    fun getDetailViewState(): DetailViewState = detailViewState

    fun getDisableDttm(): LiveData<String> = disableDttm

    /**
     * 로딩바 유무
     */
    fun getLoadingDialogVisible(): LiveData<Boolean> = loadingDialogVisible

    // 추가적인 최근 히스토리
    fun getMoreAlarmList(colaboSrno: String) {
        // Shown before the request and hidden again by both the success handler and the error
        // handler.
        _isVisibleProgressBar.postValue(true)
        // Requests 10 unread alarms at the current noticePagination page.
        detailRepository.getMoreAlarmList(
            RequestAlarm(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                BizPref.Config.getUseInttId(context),
                "10",
                noticePagination.pageNo,
                "UNREAD",
                colaboSrno
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // observeOn sits before map, so this check runs on the main thread. A failure only
                // hides the progress bar and leaves the page unchanged, so the next call asks for
                // the same page again.
                if (isResponseError(it.resultCd, it.resultMsg, it.debug)) {
                    throw Throwable(it.resultCd)
                }
                it.respData[0]
            }
            .subscribe({
                // updateAlarmTaskName rewrites the items' task names in place before they are
                // stored.
                val info = updateAlarmTaskName(context, AlarmInfo.of(it!!))
                // Page "1" replaces alarmInfo. Example for page "2": an old list of 10 plus a new
                // list of 10 gives 20 items, with the count and more flag taken from the new
                // response. If alarmInfo is still null on a later page nothing is stored, but the
                // page still advances.
                if (noticePagination.pageNo == "1") {
                    alarmInfo.value = info
                } else {
                    alarmInfo.value?.let { origin ->
                        val parse = AlarmInfo.of(it)
                        alarmInfo.value = origin.copy(
                            alarmCount = parse.alarmCount,
                            alarmMoreYn = parse.alarmMoreYn,
                            alarmList = origin.alarmList + info.alarmList
                        )
                    }
                }
                // Advances only after a successful response.
                noticePagination.addPageNo()
                _isVisibleProgressBar.postValue(false)
            }) {
                _isVisibleProgressBar.postValue(false)
            }
            .let {
                addDisposable(it)
            }
    }

    fun getNickNameState(): EventFlow<NickNameState> {
        return nickNameState
    }

    fun getPinList(): LiveData<List<Pin>> = pinList

    fun getPostExistCheck(colaboSrno: String) {
        // Posts the existence flag with postValue. A ResponseErrorException also sets the global
        // error message, and every error is logged.
        getProjectPostExistUseCase.execute(BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = colaboSrno,
            onStart = {},
            onSuccess = {
                projectExist.postValue(it)
            },
            onError = {
                if(it is ResponseErrorException){
                    setGlobalErrorMessage(it.isResponseError)
                }
                PrintLog.printSingleLog("DEV_B", "Get ProjectExist Error $it")
            })
    }

    fun getPostList(page: Pagination, commtSrno: String, initPage: Boolean){
        // Page size is 20. colaboSrno is read from the current project settings and is empty when
        // none are loaded yet.
        val request = RequestActPostListReqData(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            useInttId = BizPref.Config.getUseInttId(context),
            gubun = RequestActPostListReqData.Gubun.DETAIL,
            pgNo = page.pageNo,
            pgPerCnt = "20",
            colaboSrno = getProjectSetting().value?.colaboSrno ?: "",
            colaboCommtSrno = commtSrno
        )
        viewModelScope.launch {
            // 최초 로드면 새 목록, 추가 로드면 기존 목록 뒤에 붙임 (PostListCollector)
            PostListMappedFlow(postListRepository.getPostList(request), this@DetailViewModel, initPage, page)
                .onStart {
                    // Marks the page as in flight before the request is collected.
                    setPageSending(page)
                    PrintLog.printSingleLog("getPostList", "pageNo = ${page.pageNo}")
                }
                .onCompletion { throwable ->
                    throwable?.printStackTrace()
                    // onCompletion sits before catch, so it runs after both success and failure.
                    // The shimmer, the loading dialog and the bottom loading are always released,
                    // and the empty catch then drops the error.
                    hidePostListShimmer(page)
                    // 로딩바 지우기 (Dialog)
                    setLoadingDialogVisible(isVisible = false)
                    setEvent(DetailViewModelEvent.ReleaseLoading)
                }
                .catch {

                }
                .collect()
        }
    }

    /**
     * 프로젝트 설정
     */
    fun getProjectSetting(): LiveData<Project> = projectSetting

    /**
     * 태그 목록
     */
    fun getTagList(): LiveData<List<Tag>> = tagList


    /**
     * Task Summary Info
     */
    fun getTaskReport(): LiveData<TaskReport> = taskReport

    /**
     * Fetches the unread alarm count for the project with mode COUNT_UNLIMIT and passes alarmCount
     * to onSuccess on the main thread.
     */
    fun notifyLongRunningAlarmRead(
        colaboSrno: String,
        onSuccess: (String) -> Unit
    ) {
        /**
         * 장기 실행 중 알람 확인 처리
         * 실패 시 2초 지연 후 최대 3회 재시도
         */
        detailRepository.getNotReadNotification(
            reqBody = RequestAlarm(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                useInttId = BizPref.Config.getUseInttId(context),
                mode = "COUNT_UNLIMIT",
                colaboSrno = colaboSrno
            )
        )
            .subscribeOn(Schedulers.io())
            .retryWhen { flowable ->
                flowable
                    .take(3)
                    .delay(2, TimeUnit.SECONDS)
            }
            .map {
                // retryWhen above retries failed requests after a 2 second delay, bounded by
                // take(3). Once that handler completes, the chain ends without calling onSuccess.
                // This check runs after retryWhen, so a flagged response is not retried; it goes
                // straight to the empty error handler.
                if (isResponseError(it.resultCd, it.resultMsg, it.debug))
                    throw IllegalStateException(it.resultMsg.toString())

                // Uses only the first record. An empty list throws into the empty error handler.
                it.respData.first()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess.invoke(it.alarmCount)
            }) {
            }
            .apply {
                // Registers the subscription so it is disposed along with the view model's other
                // disposables.
                addDisposable(this)
            }
    }

    /**
     * Floating Action Menu 를 Open 시키는 메서드
     */
    fun openFloatingMenu() {
        floatingMenuOpened.value = true
    }

    /**
     * 프로젝트 삭제
     */
    fun removeProject(colaboSrno: String) {

        // On success, sends RemoveProject through the rendezvous channel. The launched coroutine
        // waits until the screen collects that side effect.
        removeProjectUseCase.execute(BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED, viewModelScope,
            params = colaboSrno,
            onStart = {},
            onSuccess = {
                // 프로젝트 삭제 완료 알림
                viewModelScope.launch {
                    sideEffectChannel.send(DetailViewSideEffect.RemoveProject(colaboSrno))
                }
            },
            onError = {
                if(it is ResponseErrorException){
                    setGlobalErrorMessage(it.isResponseError)
                }
                PrintLog.printSingleLog("DEV_B", "removeProject Error $it")
            })
    }

    fun resetNoticePage() {
        // The next getMoreAlarmList call then replaces the alarm list instead of appending to it.
        noticePagination.setPageNo(1)
    }

    fun setDisableProject(
        colaboSrno: String,
        closeDate: String,
        disableYn: String
    ) {
        viewModelScope.launch {
            // The catch sits before collect. Request errors are printed, the collect block never
            // runs, and no toast is shown.
            detailRepository.setProjectDisable(
                reqBody = RequestDisableProjectInfo(
                    userId = BizPref.Config.getUserId(context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                    colaboSrno = colaboSrno,
                    disableYn = disableYn,
                    disableDttm = closeDate
                )
            )
                .catch {
                    it.printStackTrace()
                }
                // 프로젝트 완료 및 활성화
                .collect {
                    // disableYn "0" takes the reactivate branch. Any other value, for example "1",
                    // takes the completion branch.
                    val toastMessage = if (disableYn == "0") "활성화 되었습니다." else "완료처리 되었습니다."
                    if (disableYn == "0"){
                        // The reload uses the serial from the current settings, not the colaboSrno
                        // parameter, and falls back to "" when nothing is loaded.
                        val projectColaboSrno = projectSetting.value?.colaboSrno ?: ""

                        // Reloads with INFO_UPDATE on the new API or the older request otherwise.
                        // Both paths store fresh settings in projectSetting.
                        if (funcDeployList.isOnNewProjectDetailApi()) {
                            initDetailViewData(
                                colaboSrno = projectColaboSrno,
                                gubun = ProjectInfo.INFO_UPDATE
                            )
                        } else {
                            requestDetailViewInfo(projectColaboSrno)
                        }

                        // Not a loading event, so the collector in collectEvent forwards it to
                        // CollectEventCollector.
                        setEvent(event = DetailViewModelEvent.ProjectClosed(
                            collaboSrno = projectColaboSrno,
                            actionType = ACTION_TYPE_ACTIVATE)
                        )

                        showToast(message = toastMessage)
                    } else {
                        showToast(message = toastMessage)

                        // The completion path does not reload the settings. It only signals
                        // DETAIL_COMPLETE to post observers after the toast.
                        postEventFlow.emit(
                            PostEvent.DETAIL_COMPLETE
                        )
                    }
                }
        }
    }

    /**
     * 이벤트 Post Value
     */
    fun setEvent(event: DetailViewModelEvent) {
        viewModelScope.launch {
            // Launched so that non-suspending callers can emit. The emit waits until the collector
            // started in init has received the event.
            eventSharedFlow.emit(event)
        }
    }

    /**
     * 로딩 다이얼로그 Post Value
     *
     * @param isVisible
     */
    fun setLoadingDialogVisible(isVisible: Boolean) {
        // postValue may be called from any thread and is delivered on the main thread. Several
        // posts before delivery keep only the last value.
        loadingDialogVisible.postValue(isVisible)
    }

    fun updateAlarmTaskName(context: Context, alarms: AlarmInfo): AlarmInfo {
        // Rewrites names only when both deploy entries are empty. Otherwise the alarms come back
        // unchanged.
        if (funcDeployList.NOTIFICATION_FRIENDLY_MODE.isEmpty() &&
            funcDeployList.MOBILE_TASK_NAME.isEmpty()) {
            val contextRef = WeakReference(context)
            for (item in alarms.alarmList) {
                // For each item with a task name, NOTI_A_011 is used as a format with the name as
                // its argument. alamCntn is reformatted with NOTI_A_012 only for those same items.
                if (!item.taskNm.isNullOrEmpty()) {
                    contextRef.get()?.getString(R.string.NOTI_A_011)?.let {
                        item.taskNm = String.format(it, item.taskNm)
                    }

                    if (!item.alamCntn.isNullOrEmpty()) {
                        contextRef.get()?.getString(R.string.NOTI_A_012)?.let {
                            item.alamCntn = String.format(it, item.alamCntn)
                        }
                    }
                }
            }
        }
        // The items were changed in place, and the same object is returned.
        return alarms
    }

    companion object {
        /**
         * Action type that setDisableProject attaches to ProjectClosed when a project is
         * reactivated.
         */
        const val ACTION_TYPE_ACTIVATE = "ACTIVATE"

        /** Retry rule of the unread-notification count: at most 3 retries, 2 seconds apart. */
        @JvmStatic
        fun applyTakeDelay(errors: io.reactivex.Flowable<Throwable>): io.reactivex.Flowable<Throwable> =
            errors.take(3).delay(2, java.util.concurrent.TimeUnit.SECONDS)

        /** The first record of a response; an empty respData throws. */
        @JvmStatic
        fun extractLocationData(response: core.data.model.BaseResponse<*>) = response.respData!!.first()

        /**
         * Returns its argument unchanged.
         */
        @JvmStatic
        fun identityBoolean(value: Boolean) = value

        /**
         * Drops the error and returns Unit. The two ignore helpers below do the same.
         */
        @JvmStatic
        fun ignoreDeleteError(error: Throwable) = Unit

        @JvmStatic
        fun ignoreError(error: Throwable) = Unit

        @JvmStatic
        fun ignoreThrowable(error: Throwable) = Unit

        /**
         * Returns the Unit it receives. returnUnit below returns Unit with no argument.
         */
        @JvmStatic
        fun passUnit(unit: Unit) = unit

        @JvmStatic
        fun returnUnit() = Unit

        /**
         * Result code that checkNickName maps to NeedToCreateNickName.
         */
        const val NOT_HAS_NICKNAME = "NOT_HAS_NICKNAME"
        const val PASS = "PASS"
        const val NOT_WITHIN_SIX_MONTHS_OF_EDTRDTTM =  "NOT_WITHIN_SIX_MONTHS_OF_EDTRDTTM"
    }
}
