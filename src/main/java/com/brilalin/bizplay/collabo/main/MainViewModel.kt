/*
 * Holds the state of the main screen and fills it from server calls. It exposes LiveData,
 * SingleLiveEvent, StateFlow and EventFlow streams for the hosting screen to observe, and nearly
 * every request carries the user id and registration timestamp read from BizPref. Two async styles
 * run side by side: coroutine Flow chains launched in viewModelScope, and RxJava chains whose
 * Disposables go to addDisposable so the base class can release them. The account path runs in a
 * fixed order: initAccountData fetches purchase info, then checkServiceStatus chooses between a
 * blocking popup, a password check and checkInvitation. checkInvitation can in turn open phone
 * input, onboarding or the invitation fetch. Badge counts come from three count streams zipped
 * together, and tab positions map to MainFragment values per build flavour and device type.
 */
package com.brilalin.bizplay.collabo.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.notice.RequestActNoticeFindDeploy
import com.data.remote.dto.version.RequestActPwdLimitSelect
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.entity.notice.NewNoticeData
import com.domain.entity.password.PasswordStatus
import com.domain.repository.NoteRepository
import com.domain.usecase.BaseUseCase
import com.domain.usecase.chat.GetNewNoticeUseCase
import com.domain.usecase.user.GetBuyR001UseCase
import com.domain.usecase.version.GetEditorVersion
import com.domain.usecase.version.GetPasswordStatusUseCase
import com.ui.screen.note.getDefaultEndDttm
import com.ui.screen.note.getDefaultStartDttm
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.NotificationSettingState
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.RequestFlowSecurityPledgeApi
import com.brilalin.bizplay.collabo.SignatureUtil
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2SetU101
import com.brilalin.bizplay.collabo.comm.extras.Extra_Invite
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.fcm.FlowNotificationManager
import com.brilalin.bizplay.collabo.comm.fcm.PushUtils
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.copy.ShareDataUtil
import com.brilalin.bizplay.collabo.eventbus.posturl.PostUrlData
import com.brilalin.bizplay.collabo.eventbus.posturl.PostUrlDataType
import com.brilalin.bizplay.collabo.eventbus.posturl.PostUrlDataUtil
import com.brilalin.bizplay.collabo.eventbus.posturl.PostUrlLinkClickEventBus
import com.brilalin.bizplay.collabo.eventbus.posturl.PostUrlRemoteDataSource
import com.brilalin.bizplay.collabo.eventbus.posturl.RequestActPostByTinyUrl
import com.brilalin.bizplay.collabo.ga.EventUtil
import com.brilalin.bizplay.collabo.holder.TemporaryDataHolder
import com.brilalin.bizplay.collabo.main.bottomtab.BottomTabConfig
import com.brilalin.bizplay.collabo.main.data.RequestActNoticeLogCreate
import com.brilalin.bizplay.collabo.main.data.RequestColabo2AdmC002
import com.brilalin.bizplay.collabo.main.data.RequestColabo2AdmR002
import com.brilalin.bizplay.collabo.main.data.RequestColabo2AlamR101
import com.brilalin.bizplay.collabo.main.data.RequestColabo2ChatNotReadR001
import com.brilalin.bizplay.collabo.main.data.RequestColabo2InvtR001
import com.brilalin.bizplay.collabo.main.data.RequestFlowMgR001
import com.brilalin.bizplay.collabo.main.data.mapperToAppUpdateInfo
import com.brilalin.bizplay.collabo.main.data.ResponseColabo2AdmR002Data
import com.brilalin.bizplay.collabo.main.repository.MainRepository
import com.brilalin.bizplay.collabo.main.viewevent.MainViewEvent
import com.brilalin.bizplay.collabo.notification.model.RequestAlarm
import com.brilalin.bizplay.collabo.notification.repository.NotificationListRepository
import com.brilalin.bizplay.collabo.project.data.RequestColabo2SetR101
import com.brilalin.bizplay.collabo.project.repository.CollaboListRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.toIntOrZero
import core.conf.Conf
import core.data.model.ResponseErrorException
import core.data.model.response.ResponseActPostByTinyUrl
import core.model.ResponseActPostByTinyUrlData
import core.data.model.response.ResponseFlowSecurityPledgeApi
import core.data.model.BaseResponseK
import core.model.version.ResponseFlowWsVerR001
import core.data.pref.BizPref
import core.data.retrofit.FlowRetrofit
import core.data.retrofit.service.FlowApiService
import core.data.utils.FlowApiUtils
import core.data.utils.isResponseError
import core.domain.usecase.GetFuncDeployListUseCase
import core.domain.usecase.GetLogEnableUseCase
import core.domain.usecase.SetFuncDeployListUseCase
import core.model.DeepLink
import core.model.ResponseColabo2BuyR001
import core.model.ResponseColabo2SetR101Data
import core.model.version.RequestFlowWsVerR001
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Built by Hilt. The injected Context is the application context, so reading preferences and
 * resources here does not hold on to an activity. getLogEnableUseCase is a plain constructor
 * parameter rather than a property because it is only needed once, to build logEnable during
 * initialization.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    internal val repository: MainRepository,
    private val noteRepository: NoteRepository,
    private val notificationRepository: NotificationListRepository,
    private val flowNotificationManager: FlowNotificationManager,
    private val collaboListRepository: CollaboListRepository,
    private val getBuyR001Usecase: GetBuyR001UseCase,
    private val getEditorVersion: GetEditorVersion,
    private val getPasswordStatusUseCase: GetPasswordStatusUseCase,
    getLogEnableUseCase: GetLogEnableUseCase,
    private val getNewNoticeUseCase: GetNewNoticeUseCase,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    private val setFuncDeployListUseCase: SetFuncDeployListUseCase,
    private val postUrlRemoteDataSource: PostUrlRemoteDataSource,
    val bottomTabConfig: BottomTabConfig,
    @ApplicationContext internal val context: Context,
) : BaseViewModel() {

    // 최근 push 이벤트 보관
    var latestPushEvent: MainRxEventBus.MethodName? = null
    /**
     * The launching Intent, assigned by the host screen. hasPushNotification, getInvitationData
     * and checkShareIntentData read extras from it. Until it is replaced it is an empty Intent, so
     * those reads find no extras and take their early-return or false paths.
     */
    var intentData = Intent()

    // 표시할 Fragment 정보 DisplayFragmentInfo
    private val _displayFragmentInfo = SingleLiveEvent<DisplayFragmentInfo>()
    /**
     * Exposed as plain LiveData so observers cannot post to it. Only setDisplayFragmentInfo writes
     * it, and showPostDetail is the path inside this class that does so.
     */
    val displayFragmentInfo: LiveData<DisplayFragmentInfo> = _displayFragmentInfo

    /**
     * A plain MutableLiveData, so the last tab selection stays stored and is handed to any
     * observer that attaches later. The Boolean is true when the same tab was chosen again or when
     * the selection came from the home dashboard.
     */
    private val _bottomTabSelectedEvent = MutableLiveData<Pair<MainFragment, Boolean>>()
    val bottomTabSelectedEvent: LiveData<Pair<MainFragment, Boolean>> = _bottomTabSelectedEvent

    /**
     * Fired through the private logoutEvent() function when saveAccountConfig sees logoutYn equal
     * to "Y".
     */
    val logoutEvent = SingleLiveEvent<Unit>()
    /**
     * Fired by checkPushNotification only when the launching Intent carries a push payload with at
     * least three parts.
     */
    val pushEvent = SingleLiveEvent<Unit>()

    private val _connectServerText = MutableLiveData<String>()
    /**
     * Stays without a value on production servers. checkConnectServer only writes it when the
     * stored domain matches one of its test-server markers.
     */
    val connectServerText: LiveData<String> = _connectServerText

    private val _responseBuyR001 = MutableLiveData<ResponseColabo2BuyR001>()
    /**
     * Filled from the purchase reply and also reachable through the internal accountData getter.
     * checkServiceStatus and checkInvitation return at once while it has no value, so the account
     * data must arrive before either of them does anything.
     */
    val responseBuyR001: LiveData<ResponseColabo2BuyR001> = _responseBuyR001

    private val _showBusinessPopup = MutableLiveData<ResponseColabo2BuyR001>()
    /**
     * Receives the very response that failed isBlockService, so the popup can show the status that
     * caused the block.
     */
    val showBusinessPopup: LiveData<ResponseColabo2BuyR001> = _showBusinessPopup // 이용 제한 팝업 표시

    private val _showInvitation = MutableLiveData<Extra_Invite>()

    /**
     * Written only when the invitation reply has a non-empty title, so an observer never sees a
     * half-filled invitation.
     */
    val showInvitation: LiveData<Extra_Invite> get() = _showInvitation

    private val _showOnboardingManager = SingleLiveEvent<Unit>()
    /**
     * Fired by checkInvitation for the MORNING_MATE flavour when the account status is "SP_E0",
     * before any invite key is handled.
     */
    val showOnboardingManager: LiveData<Unit> get() = _showOnboardingManager

    val shareEvent = SingleLiveEvent<Unit>()

    // 초대받은 데이터로 전화번호 수집 화면을 보여주는 이벤트
    private val _showInputPhoneNumber = SingleLiveEvent<Unit>()

    // 초대데이터로 전화번호 수집 화면 보여줄지 여부
    val showInputPhoneNumber: LiveData<Unit> get() = _showInputPhoneNumber

    // 캡처 제한 여부
    private val _isRestrictCapture = SingleLiveEvent<Boolean>()
    /**
     * Fed by checkRestrictCapture from the stored restriction flag, which saveAccountConfig writes
     * from the purchase reply's captHstrYn.
     */
    val isRestrictCapture: LiveData<Boolean> = _isRestrictCapture

    val callLockScreenActivityEvent = SingleLiveEvent<Unit>()
    /**
     * This function has the same name as the property above it. Kotlin tells them apart by call
     * syntax: with parentheses it is the function, without them it is the event object.
     */
    fun callLockScreenActivityEvent() {
        callLockScreenActivityEvent.call()
    }

    // viewpager에서 left menu 이동했는지 여부
    private val _leftMenuFold = MutableLiveData<Boolean>()
    /**
     * Has no value until the first toggle. toggleLeftMenuFold and isContentOpened both read that
     * missing value as false.
     */
    val leftMenuFold: LiveData<Boolean> = _leftMenuFold

    // main tab bottom menu bar 가 포그라운드일때 보이는지 여부
    private val _visibleMainTabBottomMenuBarForeground = MutableLiveData<Boolean>()
    val isVisibleMainTabBottomMenuBarForeground: LiveData<Boolean> = _visibleMainTabBottomMenuBarForeground

    // main floating menu 가 열렸는지 여부
    private val _isOpenAddFloatingMenu = MutableLiveData<Boolean>()
    val isOpenAddFloatingMenu: LiveData<Boolean> = _isOpenAddFloatingMenu

    // main 프로젝트 프래그먼트 새로고침 이벤트
    val refreshCollaboListEvent = SingleLiveEvent<Unit>()
    /**
     * Each call* helper below only fires its paired event. Observers decide what the event does.
     */
    fun callRefreshCollaboListEvent() {
        refreshCollaboListEvent.call()
    }

    // 프로젝트 생성 화면 열기 이벤트
    val openCreateProjectEvent = SingleLiveEvent<Unit>()
    fun callOpenCreateProjectEvent() {
        openCreateProjectEvent.call()
    }

    // main floating menu 닫아주는 이벤트
    val closeMainTabFloatingMenuEvent = SingleLiveEvent<Unit>()
    fun callCloseMainTabFloatingMenuEvent() {
        closeMainTabFloatingMenuEvent.call()
    }

    // 백버튼 클릭 이벤트
    val onBackPressedEvent = SingleLiveEvent<Unit>()
    fun callOnBackPressedEvent() {
        onBackPressedEvent.call()
    }


    private val _selectedChatRoomSrno = MutableLiveData<String>()
    /**
     * Serial number of the open chat room, set as given by setSelectedChatRoom with no checking.
     */
    val selectedChatRoomSrno: LiveData<String> = _selectedChatRoomSrno

    // list view type
    internal val _listViewType = MutableLiveData<String>()
    /**
     * The setter is internal so other code in the module can push a value without touching
     * preferences. setListViewType is the path that also persists the value and reports it to the
     * server.
     */
    val listViewType: LiveData<String> = _listViewType

    // chat badge count
    private val _chatBadgeCount = MutableLiveData<String>()
    /**
     * Badge counts are kept as the strings the server sends. "0" is the fallback whenever a count
     * is missing, blank or its request fails.
     */
    val chatBadgeCount: LiveData<String> = _chatBadgeCount

    // notification badge count
    private val _notificationBadgeCount = MutableLiveData<String>()
    val notificationBadgeCount: LiveData<String> = _notificationBadgeCount

    // 쪽지의 badge count
    private val _noteBadgeCount = MutableLiveData<String>()
    val noteBadgeCount: LiveData<String> = _noteBadgeCount

    /**
     * Only stores the value. The launcher badge is recomputed only by the updateBottom* methods,
     * so after this call it can disagree with the bottom bar until the next refresh.
     */
    fun setNotificationBadgeCount(count: String) {
        _notificationBadgeCount.value = count
    }

    fun setNoteBadgeCount(badgeCount: String) {
        _noteBadgeCount.value = badgeCount
    }

    /**
     * Uses "0" in string form, the same form as the fallback values, so observers handle every
     * value the same way.
     */
    fun clearNotificationBadgeByAllRead() {
        _notificationBadgeCount.value = "0"
    }

    internal val _responseAdmR002 = MutableLiveData<ResponseColabo2AdmR002Data>()
    /**
     * Filled by getNotice. checkNoticePopupEvent reads noticeSrno from it to decide whether a
     * notice popup is owed.
     */
    val responseAdmR002: LiveData<ResponseColabo2AdmR002Data> = _responseAdmR002

    private val _responseNoticeData = MutableLiveData<List<NewNoticeData>>()
    /**
     * Filled with postValue by getNewNotice, so the use case callback may run on a background
     * thread.
     */
    val responseNoticeData: LiveData<List<NewNoticeData>> = _responseNoticeData

    /**
     * This declaration comes before _changedPostData. That is fine because the body only runs when
     * the function is called, and by then construction has finished.
     */
    fun callChangedPostData() {
        _changedPostData.value = Unit
    }

    private val _changedPostData = MutableLiveData<Unit>()
    val changedPostData: LiveData<Unit> = _changedPostData

    fun callThemeIsSet() {
        _themeIsSet.value = Unit
    }

    private val _themeIsSet = MutableLiveData<Unit>()
    val themeIsSet: LiveData<Unit> = _themeIsSet

    /**
     * 알림 설정 상태
     */
    lateinit var notificationSettingState: NotificationSettingState
    /**
     * 알림 설정 바 color
     */
    private val _notificationBarColor = MutableLiveData<Int>(R.color.color_notification_alarm_off_popup)
    /**
     * The starting bar colour, button text and icon are the same as the FLOW_ALARM_OFF /
     * COMMENT_ALARM_OFF branch of updateNotificationBar. So the bar looks like the "alarm off"
     * style until a real state is applied.
     */
    val notificationBarColor: LiveData<Int> = _notificationBarColor

    /**
     * 알림 설정 바 button
     */
    private val _notificationButtonMessage = MutableLiveData<Int>(R.string.CHAT_A_063)
    val notificationButtonMessage: LiveData<Int> = _notificationButtonMessage

    /**
     * 알림 설정 바 title
     */
    private val _notificationTitleMessage = MutableLiveData<String>()
    val notificationTitleMessage: LiveData<String> = _notificationTitleMessage

    /**
     * Uses setValue, so it must be called on the main thread. updateNotificationBar calls it from
     * there.
     */
    fun setNotificationTitleMessage(value: String) {
        _notificationTitleMessage.value = value
    }

    /**
     * 알림 설정 resource id
     */
    private val _notificationResourceId = MutableLiveData<Int>(R.drawable.ico_099)
    /**
     * Starts with the same icon that the channel-off and alarm-off branches set. Only the
     * do-not-disturb branch switches it to ico_100.
     */
    val notificationResourceId: LiveData<Int> = _notificationResourceId

    /**
     * 채팅 알림 여부
     */
    internal val _notificationChatAlarmYn = MutableLiveData<String>()
    val notificationChatAlarmYn: LiveData<String> = _notificationChatAlarmYn

    fun requestNotificationPermission() {
        viewModelScope.launch {
            // emit suspends, so it is launched in viewModelScope rather than called directly. The
            // host collects mainViewEvent to run the permission request.
            _mainViewEvent.emit(MainViewEvent.RequestNotificationPermission)
        }
    }

    /**
     * Returns the Job so a caller can wait for the event to be emitted or cancel it.
     */
    fun changeTabletViewOption(): Job {
        return viewModelScope.launch {
            _mainViewEvent.emit(MainViewEvent.ChangeTabletViewOption)
        }
    }

    fun downgrade(){
        viewModelScope.launch {
            // A one-shot callbackFlow: it sends the stored plan id once, then close() ends the
            // flow so the collect below finishes. The value is only logged.
            val callbackProdCd = callbackFlow<String?> {
                trySend(BizPref.Config.getPLAN_ID(context))
                close()
            }
            callbackProdCd
                .onEach { prodCd -> PrintLog.printSingleLog("SG2", "downgrade prodCd : $prodCd") }
                .collect()
        }
    }

    /**
     * notificationSettingState is lateinit. If this runs before it is assigned, reading it throws
     * UninitializedPropertyAccessException, and the try block catches and logs that instead of
     * crashing.
     */
    fun onClickUpdateNotificationSetting(): Job = viewModelScope.launch{
        try {
            when(notificationSettingState){
                NotificationSettingState.NODISTURB_ALARM_ON_DAY,
                NotificationSettingState.NODISTURB_ALARM_ON_TIME,
                NotificationSettingState.CHATTING_ALARM_OFF,
                NotificationSettingState.FLOW_ALARM_OFF,
                NotificationSettingState.COMMENT_ALARM_OFF -> {
                    // States that the app itself can change travel with the event, so the receiver
                    // knows which setting to flip.
                    _mainViewEvent.emit(MainViewEvent.ChangeNotification(notificationSettingState))
                }

                NotificationSettingState.APP_CHANNEL_OFF -> {
                    // When the app's notification channel is off, only the system settings screen
                    // can fix it, so no state is passed.
                    _mainViewEvent.emit(MainViewEvent.MoveNotificationSetting)
                }

                // Nothing to change when alarms are already on.
                NotificationSettingState.ALARM_ON -> {

                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }


    private val _isVisibleMainTabBottomMenuBar = MutableStateFlow(false)
    /**
     * Starts false, so the bottom bar stays hidden until visibleBottomMenuBar(true) is called.
     */
    val visibleBottomMenuBarState = _isVisibleMainTabBottomMenuBar.asStateFlow()

    /**
     * Declared true but init resets it to false for the KRX and KSFC flavours. Other flavours
     * never read it, because isBlockApiCall returns false for them.
     */
    private var _isBlockApiCall = true

    /**
     * Worked example: in a build that is neither KRX nor KSFC, this returns false even after
     * updateBlockApiCall(true). In KRX or KSFC it returns the stored flag, which is false right
     * after construction.
     */
    fun isBlockApiCall(): Boolean {
        if (Conf.IS_KRX || Conf.IS_KSFC) {
            return _isBlockApiCall
        }
        return false

    }

    fun updateBlockApiCall(isBlock: Boolean) {
        _isBlockApiCall = isBlock
    }

    // 최상단 Fragment id
    private val _topFragmentId: MutableStateFlow<Int> = MutableStateFlow(-1)
    /**
     * -1 means no top fragment has been reported yet.
     */
    val topFragmentId: StateFlow<Int> = _topFragmentId.asStateFlow()

    private val _schemeStateFlow: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * StateFlow skips a value equal to the current one. Setting the same scheme URL twice in a row
     * therefore notifies collectors only once.
     */
    val schemeStateFlow: StateFlow<String> = _schemeStateFlow.asStateFlow()

    fun setTopFragmentId(id: Int) {
        viewModelScope.launch {
            _topFragmentId.value = id
        }
    }

    fun visibleBottomMenuBar(visible: Boolean){
        _isVisibleMainTabBottomMenuBar.value = visible
    }

    private val _selectBottomTabFromHomeDashBoard = MutableLiveData<Int>()
    /**
     * Holds the position the dashboard asked for. selectBottomTabFromHomeDashBoard sets it before
     * doing the tab selection itself.
     */
    val selectBottomTabFromHomeDashBoard: LiveData<Int> = _selectBottomTabFromHomeDashBoard

    val callSetAlarmEvent = SingleLiveEvent<Unit>()

    private val _callNoticePopupEvent = SingleLiveEvent<Unit>()
    /**
     * Exposed with its mutable SingleLiveEvent type. checkNoticePopupEvent is the method here that
     * fires it.
     */
    val noticePopupEvent: SingleLiveEvent<Unit> get() = _callNoticePopupEvent

    private val _callPasswordChangeEvent = MutableStateFlow<PasswordUiState>(PasswordUiState.Nothing)
    /**
     * Starts as Nothing. checkPasswordStatus treats any other value as a check that is running or
     * a change that is still pending, and refuses to start another.
     */
    val passwordChangeEvent: StateFlow<PasswordUiState> get() = _callPasswordChangeEvent

    /**
     * The state is set inside a launched coroutine, so it takes effect when that coroutine runs
     * and not necessarily before this call returns.
     */
    fun setPasswordState(state: PasswordUiState){
        viewModelScope.launch {
            _callPasswordChangeEvent.emit(state)
        }
    }

    private val _refreshDetailView = SingleLiveEvent<Unit>()
    /**
     * Fired by callRefreshDetailView so an open detail screen can reload.
     */
    val refreshDetailView: SingleLiveEvent<Unit> = _refreshDetailView

    fun callRefreshDetailView() {
        _refreshDetailView.call()
    }

    internal val _appUpdateAction = MutableEventFlow<AppUpDateCall>()
    /**
     * Internal so code elsewhere in the module can emit update actions. Observers read the
     * read-only EventFlow view.
     */
    val appUpdateAction: EventFlow<AppUpDateCall> = _appUpdateAction.asEventFlow()

    private val _homeSettingChanged = SingleLiveEvent<Unit>()
    val homeSettingChanged: SingleLiveEvent<Unit> get() = _homeSettingChanged

    fun homeSettingChanged() {
        _homeSettingChanged.call()
    }

    private val _callProjectChangedEvent = SingleLiveEvent<Unit>()
    val projectChanged: SingleLiveEvent<Unit> = _callProjectChangedEvent

    fun projectChanged() {
        _callProjectChangedEvent.call()
    }

    internal val _mainViewEvent = MutableEventFlow<MainViewEvent>()
    /**
     * A one-off channel for view commands: permission request, tablet view change and notification
     * navigation. These events are not stored as screen state.
     */
    val mainViewEvent: EventFlow<MainViewEvent> = _mainViewEvent.asEventFlow()

    private val _logoutEvent = SingleLiveEvent<Unit>()
    /**
     * This is a separate object from the public logoutEvent property. Only updatePushSettingChange
     * fires it, and it is exposed as pushSettingChangeEvent.
     */
    val pushSettingChangeEvent: SingleLiveEvent<Unit> get() = _logoutEvent

    fun updatePushSettingChange() {
        _logoutEvent.call()
    }

    /**
     * WhileSubscribed(5000) keeps the upstream collected for 5 seconds after the last collector
     * leaves, so a quick configuration change does not restart it. The value is false until the
     * first item arrives.
     */
    val logEnable: StateFlow<Boolean> = getLogEnableUseCase()
        .map { it }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    private val _funcDeployList = MutableLiveData<FUNC_DEPLOY_LIST>()
    /**
     * This LiveData is separate from funcDeployListData. setFuncDeployList updates only the
     * LiveData, so the synchronous checks in this class keep reading the older snapshot.
     */
    val funcDeployList: LiveData<FUNC_DEPLOY_LIST> = _funcDeployList

    fun setFuncDeployList(funcDeployList: FUNC_DEPLOY_LIST){
        _funcDeployList.value = funcDeployList
    }

    // true : 무료, false : 유료
    var isFreeUser: Boolean = true

    /**
     * Read once while the ViewModel is built. The count, tab and service-status decisions read
     * this snapshot, so later preference changes are not seen unless the property is reassigned.
     */
    var funcDeployListData: FUNC_DEPLOY_LIST = getFuncDeployListUseCase()

    /**
     * Runs after the property initializers above it, so _isBlockApiCall already exists when it is
     * changed here. Link-click events go to getPostByTinyUrl. The empty error handler keeps a bus
     * error from reaching RxJava's global handler, and the subscription is tied to this ViewModel
     * through addDisposable.
     */
    init{
        // 게시물 링크 클릭 시 게시물 정보 조회
        addDisposable(PostUrlLinkClickEventBus.getInstance().toObservable().subscribe(
            { linkUrl -> getPostByTinyUrl(linkUrl) },
            {}
        ))

        // With this reset, isBlockApiCall() returns false in every flavour right after
        // construction, until someone calls updateBlockApiCall(true).
        if(Conf.IS_KRX || Conf.IS_KSFC){
            updateBlockApiCall(false)
        }
    }

    private val _securityPledgeUrl = SingleLiveEvent<Pair<Boolean, String>>()
    /**
     * The first value tells whether the pledge was asked for at login (true) or for a project
     * (false). The second is the value returned by the server.
     */
    val securityPledgeUrl: LiveData<Pair<Boolean, String>> = _securityPledgeUrl

    // main tab bottom menu bar 가 포그라운드일때 보이는지 여부
    fun setVisibleMainTabBottomMenuBarForeground(visible: Boolean) {
        _visibleMainTabBottomMenuBarForeground.value = visible
    }

    // main tab floating menu 가 열렸는지 여부
    fun setOpenAddFloatingMenu(opened: Boolean) {
        _isOpenAddFloatingMenu.value = opened
    }

    fun setDisplayFragmentInfo(value: DisplayFragmentInfo?) {
        // The parameter is nullable but is force-unwrapped. Callers must pass a non-null value,
        // because null throws NullPointerException here.
        _displayFragmentInfo.value = value!!
    }

    fun toggleLeftMenuFold() {
        // A missing value counts as false, so the first toggle sets the menu to folded (true).
        val isFolded = leftMenuFold.value ?: false
        _leftMenuFold.value = !isFolded
    }

    fun isContentOpened(): Boolean {
        // Reads the same fold flag that toggleLeftMenuFold flips and does not change it.
        return leftMenuFold.value ?: false
    }

    fun checkConnectServer() {
        // The three checks run in order and do not stop at a match. When several markers match,
        // the last matching branch decides the text. When none match, the text keeps whatever
        // value it had.
        if (BizPref.Config.getBizDomainUrl(context).contains("qa-server.example")) {
            _connectServerText.value = "\n\n  SERVER : QA TEST \n\n "
        }
        if (BizPref.Config.getBizDomainUrl(context).contains("dev-server.example")) {
            _connectServerText.value = "\n\n  SERVER : FLOW DEV \n\n "
        }
        // The domain is read once here for the third check. The two checks above each read the
        // preference again.
        val bizDomainUrl = BizPref.Config.getBizDomainUrl(context)
        if (bizDomainUrl.contains(ServiceUtil.Server.DOMAIN_TEST)) {
            _connectServerText.value = "\n\n  SERVER : " + ServiceUtil.Server.DOMAIN_TEST + " TEST \n\n "
        }
    }

    fun checkPushNotification() {
        // Goes through hasPushNotification, so the rules about the payload's parts apply here too.
        if (hasPushNotification()) {
            pushEvent.call()
        }
    }

    /**
     * A push payload counts only if the "_c" extra splits on "|" into at least three parts. For
     * example "a|b|c" gives 3 and returns true, "a|b" gives 2 and returns false, and a missing or
     * null extra returns false. Any exception is logged and the result stays false.
     */
    fun hasPushNotification(): Boolean {
        var hasNotification = false
        try {
            if (intentData.hasExtra("_c")) {
                val pushData = intentData.getStringExtra("_c") ?: return false
                if (pushData.split("|").size >= 3) {
                    hasNotification = true
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return hasNotification
    }

    fun checkNoticePopupEvent() {
        // The popup is owed if the notice reply has a noticeSrno, or else if the new-notice list
        // has items. With a null reply and an empty list it returns without firing. With an empty
        // noticeSrno but one new notice it fires.
        val admR002 = responseAdmR002.value
        if (admR002?.noticeSrno.isNullOrEmpty()) {
            val noticeData = responseNoticeData.value
            if (noticeData.isNullOrEmpty()) return
        }
        _callNoticePopupEvent.call()
    }

    // 서버 에디터 버전이 바뀌면 에디터 캐시 초기화 표시
    fun checkEditorVersion() {
        // The map step takes the first entry of respData and the first version record inside it.
        // first() throws NoSuchElementException on an empty list. The success step then compares
        // the result with the version and date stored on the device.
        getEditorVersion.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            RequestFlowWsVerR001(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                "1",
                "1"
            ),
            null,
            { response ->
                response.isResponseError()
                response.respData.first().verRec.first()
            },
            { flowWsVer ->
                val editorVersion = BizPref.Config.getEditorVersion(context)
                val editorDate = BizPref.Config.getEditorDate(context)
                // The cache-clear flag is set only when both the version serial and the date
                // differ from the stored ones. For example, the same serial with a new date leaves
                // all three preferences unchanged.
                if (flowWsVer.flowWsVerSrno != editorVersion && flowWsVer.rgsnDttm != editorDate) {
                    BizPref.Config.putEditorVersion(context, flowWsVer.flowWsVerSrno)
                    BizPref.Config.putEditorDate(context, flowWsVer.rgsnDttm)
                    BizPref.Config.putIsEditorCacheClear(context, true)
                }
            },
            { e ->
                if (e is ResponseErrorException) {
                    // Only server-reported errors reach the global error message. Any other
                    // failure is dropped without a message.
                    setGlobalErrorMessage(e.isResponseError)
                }
            }
        )
    }

    fun getLinkUrl(url: String) {
        viewModelScope.launch {
            // check throws IllegalStateException carrying resultMsg when the reply is an error. An
            // empty respData makes first() throw as well. Both end in catch, which only logs, so
            // the scheme is set only on success.
            repository.getLinkUrl(url)
                .map { response ->
                    check(!isResponseError(response.resultCd, response.resultMsg)) { response.resultMsg }
                    response.respData.first().linkUrl
                }
                .catch { e -> PrintLog.printSingleLog("SG2", "getLinkUrl error : ${e.message}") }
                .collect { linkUrl -> setSchemeUrl(linkUrl) }
        }
    }

    internal fun setSchemeUrl(url: String) {
        // update with a constant replaces the value. It behaves like assigning it, as
        // setTopFragmentId does.
        _schemeStateFlow.update { url }
    }

    fun getRsaKey() {
        viewModelScope.launch {
            // The reply is checked and logged but not stored anywhere in this class.
            repository.getRsaKey()
                .map { response ->
                    check(!isResponseError(response.resultCd, response.resultMsg)) { response.resultMsg }
                    response
                }
                .onEach { PrintLog.printSingleLog("SG2", "getRsaKey success") }
                .catch { e -> PrintLog.printSingleLog("SG2", "getRsaKey error : ${e.message}") }
                .collect()
        }
    }

    /**
     * 신규 공지사항
     */
    fun getNewNotice() {
        // CANCEL_AND_RELAUNCH is passed, so each call asks for the latest notice list. The list is
        // published with postValue because the callback thread is not fixed here.
        getNewNoticeUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            RequestActNoticeFindDeploy(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context)
            ),
            null,
            { noticeList: List<NewNoticeData> ->
                _responseNoticeData.postValue(noticeList)
            },
            { e ->
                PrintLog.printSingleLog("SG2", "notice // getNewNotice // error >> " + e.message)
            }
        )

    }

    /**
     * 공지사항 가져오기
     */
    fun getNotice() {
        viewModelScope.launch {

            // The request carries the device id as well as the user id and timestamp. The "A"
            // value is sent as given.
            val _request = RequestColabo2AdmR002(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                "A",
                BizPref.Device.getDEVICE_ID(context)
            )
            // The check-then-first mapping makes error replies and empty replies both fall to
            // catch. _responseAdmR002 is updated only with a real first entry, and setValue runs
            // in the collector of viewModelScope.
            repository.getNotice(_request)
                .map { response ->
                    check(!isResponseError(response.resultCd, response.resultMsg)) { response.resultMsg }
                    response.respData.first()
                }
                .onEach { data -> _responseAdmR002.value = data }
                .catch { e -> PrintLog.printSingleLog("SG2", "getNotice error : ${e.message}") }
                .collect()
        }
    }

    /**
     * 신규 공지사항 읽음 처리
     */
    fun updateReadNewNotice(
        noticeSrno: String,
    ) {
        // Fire-and-forget: a failed reply is turned into a Throwable carrying resultCd, and both
        // handlers ignore the outcome. Having an error consumer at all keeps the failure away from
        // RxJava's global error handler.
        val disposable = repository.updateReadNewNotice(
            RequestActNoticeLogCreate(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                noticeSrno
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                if (isResponseError(response.resultCd, response.resultMsg)) {
                    throw Throwable(response.resultCd)
                }
            }
            .subscribe(
                {

                },
                {

                }
            )
        addDisposable(disposable)
    }


    /**
     * 공지사항 읽음 처리
     */
    fun updateReadNotice(noticeSrno: String) {
        // Same shape as updateReadNewNotice but for the older notice API, with "A" sent as in
        // getNotice.
        val disposable = repository.updateReadNotice(
            RequestColabo2AdmC002(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                "A",
                noticeSrno
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                if (isResponseError(response.resultCd, response.resultMsg)) {
                    throw Throwable(response.resultCd)
                }
            }
            .subscribe(
                {

                },
                {

                }
            )
        addDisposable(disposable)
    }

    /**
     * 알람설정값 저장
     */
    internal fun saveAlarmSetting(response: ResponseColabo2SetR101Data) {
        // Saves both alarm flags from the same settings reply, so push handling reads matching
        // values.
        BizPref.Push.putFLOW_YN(context, response.flowAlamYn)
        BizPref.Push.putCHAT_YN(context, response.chatAlamYn)
    }

    /**
     * Each state sets title, colour, button text and icon together so the bar never mixes styles.
     * The last branch is the exception: it only clears the title and leaves the other three values
     * as they were.
     */
    internal fun updateNotificationBar(response: ResponseColabo2SetR101Data) {
        when(notificationSettingState){
            NotificationSettingState.APP_CHANNEL_OFF -> {
                setNotificationTitleMessage(context.getString(R.string.CHAT_A_061))
                _notificationBarColor.value = R.color.color_notification_alarm_cant_popup
                _notificationButtonMessage.value = R.string.CHAT_A_064
                _notificationResourceId.value = R.drawable.ico_099
            }

            NotificationSettingState.FLOW_ALARM_OFF,
            NotificationSettingState.COMMENT_ALARM_OFF -> {
                setNotificationTitleMessage(context.getString(R.string.CHAT_A_060))
                _notificationBarColor.value = R.color.color_notification_alarm_off_popup
                _notificationButtonMessage.value = R.string.CHAT_A_063
                _notificationResourceId.value = R.drawable.ico_099
            }

            NotificationSettingState.NODISTURB_ALARM_ON_DAY,
            NotificationSettingState.NODISTURB_ALARM_ON_TIME -> {
                val text = context.getString(R.string.CHAT_A_059)
                // The start and end times are expected as four-character HHmm strings. For example
                // notdisturbStime "2230" and notdisturbEtime "0700" give "22:30~07:00", which is
                // put into the CHAT_A_059 text. A value shorter than two characters makes
                // substring throw.
                val startTime = "${response.notdisturbStime.substring(0, 2)}:${response.notdisturbStime.substring(2)}"
                val endTime = "${response.notdisturbEtime.substring(0, 2)}:${response.notdisturbEtime.substring(2)}"
                val time = "$startTime~$endTime"
                setNotificationTitleMessage(String.format(text, time))

                _notificationBarColor.value = R.color.color_notification_not_disturb_popup
                _notificationButtonMessage.value = R.string.CHAT_A_062
                _notificationResourceId.value = R.drawable.ico_100
            }

            // No bar text is shown for these two states, and the bar keeps its previous colour,
            // button and icon.
            NotificationSettingState.CHATTING_ALARM_OFF,
            NotificationSettingState.ALARM_ON -> {
                setNotificationTitleMessage("")
            }
        }
    }


    fun getAlarmSettingState(isRefresh: Boolean = false) {
        viewModelScope.launch {
            val request = RequestColabo2SetR101(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context)
            )

            // onCompletion sits before catch, so alarmSettingCatch(isRefresh) runs after both
            // success and failure. An upstream error first passes through onCompletion and is then
            // logged by catch.
            AlarmSettingMapFlow(collaboListRepository.getAlarmData(request), this@MainViewModel)
                .onEach { data -> applyAlarmSetting(data) }
                .onCompletion { alarmSettingCatch(isRefresh) }
                .catch { e -> logAlarmSettingError(e) }
                .collect()
        }
    }

    /**
     * 알림설정 동작 수행
     */
    fun updateNotificationSetting() {
        viewModelScope.launch {
            // Sends fixed values that turn the notification settings back on. After a successful
            // reply, getAlarmSettingState(true) reads the settings again so the bar reflects the
            // new state.
            val request = RequestColabo2SetU101(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                "Y",
                "Y",
                "",
                "",
                "Y",
                "",
                "",
                "N"
            )
            repository.updateUserSetting(request)
                .map { response ->
                    check(!isResponseError(response.resultCd, response.resultMsg)) { response.resultMsg }
                    response
                }
                .onEach { getAlarmSettingState(true) }
                .catch { e -> PrintLog.printSingleLog("SG2", "updateNotificationSetting error : ${e.message}") }
                .collect()
        }
    }

    /**
     * 채팅 미확인 건수
     */
    fun getChatCountObservable(): Observable<String> {
        val request = RequestColabo2ChatNotReadR001(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
        )


        // Each failure, whether an error reply, an empty list or a blank cnt, ends as "0". With
        // onErrorReturn in place this stream never errors, which keeps the zip in
        // updateBottomBadgeCount alive.
        val chatCount = repository.getChatCount(request)
            .subscribeOn(Schedulers.io())
            .map { response ->
                check(!isResponseError(response.resultCd, response.resultMsg, response.debug)) { response.resultMsg }
                response.respData.firstOrNull()?.cnt?.takeIf { it.isNotNullOrBlank() } ?: "0"
            }
            .onErrorReturn {
                "0"
            }


        return chatCount.toObservable()
    }

    /**
     * 알림 건수
     */
    fun getNotificationCountObservable(): Observable<String> {
        // A non-empty FLOW_NEW_MOBILE_API flag switches to the newer alarm-list API in "COUNT"
        // mode. Otherwise the older count API is used. Both branches share the same "0" fallback
        // rules.
        return if(funcDeployListData.FLOW_NEW_MOBILE_API.isNotNullOrEmpty()){
            val request = RequestAlarm(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                BizPref.Config.getUseInttId(context),
                "",
                "",
                "COUNT",
                "",
                ""
            )

            val noti = notificationRepository.getAllNotificationListRx(request)
                .subscribeOn(Schedulers.io())
                .map { response ->
                    check(!isResponseError(response.resultCd, response.resultMsg, response.debug)) { response.resultMsg }
                    response.respData.firstOrNull()?.alarmCount?.takeIf { it.isNotNullOrBlank() } ?: "0"
                }
                .onErrorReturn {
                    "0"
                }
            noti.toObservable()
        }else {
            val request = RequestColabo2AlamR101(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context)
            )
            val noti = repository.getNotificationCount(request)
                .subscribeOn(Schedulers.io())
                .map { response ->
                    check(!isResponseError(response.resultCd, response.resultMsg, response.debug)) { response.resultMsg }
                    response.respData.firstOrNull()?.newAlamCnt?.takeIf { it.isNotNullOrBlank() } ?: "0"
                }
                .onErrorReturn {
                    "0"
                }
            noti.toObservable()
        }
    }

    fun updateBottomBadgeCount() {
        val notificationCountObservable = getNotificationCountObservable()
        val chatCountObservable = getChatCountObservable()
        // The result is null unless this is a KSFC phone build. On a KSFC phone it is true only
        // when MOBILE_HIDE_MESSAGE is blank. When it is null, the elvis below lets a non-blank
        // MESSAGE_POPUP decide. For example, a KSFC phone with MOBILE_HIDE_MESSAGE set never
        // fetches, whatever MESSAGE_POPUP holds.
        val isNoteCountVisible = funcDeployListData.MOBILE_HIDE_MESSAGE.isBlank()
            .takeIf { Conf.IS_KSFC && Collabo.isPhone() }

        val noteCountObservable: Observable<String> =
            if (isNoteCountVisible ?: funcDeployListData.MESSAGE_POPUP.isNotNullOrBlank()) {
                noteRepository.getNoteUnreadCount(getDefaultStartDttm(), getDefaultEndDttm())
                    .subscribeOn(Schedulers.io())
                    .map { response ->
                        check(!isResponseError(response.resultCd, response.resultMsg, response.debug)) { response.resultMsg }
                        response.respData.firstOrNull()?.notReadCnt?.takeIf { it.isNotNullOrBlank() } ?: "0"
                    }
                    .onErrorReturn { "0" }
                    .toObservable()
            } else {
                // When note counts are not shown, a constant "0" keeps the three-way zip shape
                // unchanged.
                Single.just("0").toObservable()
            }

        // zip waits for one item from each stream. Each comes from a Single that already falls
        // back to "0", so exactly one triple is emitted and one slow request delays all three
        // badges.
        val disposable = Observable.zip(
            notificationCountObservable,
            chatCountObservable,
            noteCountObservable,
            Function3 { notificationCount: String, chatCount: String, noteCount: String ->
                Triple(notificationCount, chatCount, noteCount)
            }
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ triple ->
                val notificationCount = triple.first
                var chatCount = triple.second
                val noteCount = triple.third
                // KSFC phones with MOBILE_HIDE_CHAT set show no chat count, and the hidden count
                // is also left out of the launcher total.
                if (Conf.IS_KSFC && Collabo.isPhone() && funcDeployListData.MOBILE_HIDE_CHAT.isNotNullOrBlank()) {
                    chatCount = "0"
                }
                PrintLog.printSingleLog("SG2", "updateBottomBadgeCount isMain? : " + UIUtils.isMainLooper())
                PrintLog.printSingleLog(
                    "SG2",
                    "updateBottomCount noti : ${notificationCount.toIntOrZero()}, chat : ${chatCount.toIntOrZero()}, note : ${noteCount.toIntOrZero()}"
                )
                // The launcher badge is the sum of the three counts. For example noti "3", chat
                // "2" and note "0" give "5".
                UIUtils.setBadge(context, (notificationCount.toInt() + chatCount.toInt() + noteCount.toInt()).toString())
                // The per-tab values are set after the launcher badge, on the main thread because
                // of observeOn.
                _notificationBadgeCount.value = notificationCount
                _chatBadgeCount.value = chatCount
                _noteBadgeCount.value = noteCount
            }, { e ->
                PrintLog.printSingleLog("SG2", "updateBottomBadgeCount Error : $e")
            })
        addDisposable(disposable)
    }

    fun updateBottomChattingCount() {
        // Only the chat count is fetched. The notification and note counts are the last stored
        // values, which can still be null before the first full refresh, and they go through
        // toIntOrZero for the sum.
        val disposable = getChatCountObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ chatCount ->
                val notificationCount = _notificationBadgeCount.value
                val noteCount = _noteBadgeCount.value
                PrintLog.printSingleLog(
                    "SG2",
                    "updateBottomCount noti : ${notificationCount.toIntOrZero()}, chat : ${chatCount.toIntOrZero()}, note : ${noteCount.toIntOrZero()}"
                )
                UIUtils.setBadge(
                    context,
                    (notificationCount.toIntOrZero() + chatCount.toIntOrZero() + noteCount.toIntOrZero()).toString()
                )
                // Only the chat badge LiveData changes. The other two stay as they were.
                _chatBadgeCount.value = chatCount
            }, {})
        addDisposable(disposable)
    }

    fun updateBottomNotificationCount() {
        // Mirrors updateBottomChattingCount: only the notification count is fetched, and the chat
        // and note counts are taken from the stored values.
        val disposable = getNotificationCountObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ notificationCount ->
                var chatCount = _chatBadgeCount.value
                val noteCount = _noteBadgeCount.value
                // Applies the same KSFC phone chat-hiding rule as the full refresh, so the
                // launcher total matches. The stored chat badge itself is not overwritten.
                if (Conf.IS_KSFC && Collabo.isPhone() && funcDeployListData.MOBILE_HIDE_CHAT.isNotNullOrBlank()) {
                    chatCount = "0"
                }
                PrintLog.printSingleLog(
                    "SG2",
                    "updateBottomCount noti : ${notificationCount.toIntOrZero()}, chat : ${chatCount.toIntOrZero()}, note : ${noteCount.toIntOrZero()}"
                )
                UIUtils.setBadge(
                    context,
                    (notificationCount.toIntOrZero() + chatCount.toIntOrZero() + noteCount.toIntOrZero()).toString()
                )
                _notificationBadgeCount.value = notificationCount
            }, {})
        addDisposable(disposable)
    }

    fun checkUpdateApp() {
        viewModelScope.launch {
            val userId = BizPref.Config.getUserId(context)
            val packageName = context.packageName
            val applicationSignature = SignatureUtil.getApplicationSignature(context)
            // Sends the package name, the user id and the app's signature with a null first field.
            // The reply is handed to handleAppUpdateInfo, and failures are only logged.
            repository.checkUpdateApp(RequestFlowMgR001(null, packageName, userId, applicationSignature))
                .onEach { response -> handleAppUpdateInfo(response) }
                .catch { e -> PrintLog.printSingleLog("SG2", "checkUpdateApp error : ${e.message}") }
                .collect()
        }
    }

    fun setSelectedChatRoom(srno: String) {
        _selectedChatRoomSrno.value = srno
    }

    /**
     * list view type 변경하기
     */
    fun setListViewType(viewType: String) {
        // The preference is written first on purpose: updateProjectListType reads it back inside
        // its coroutine, so reversing the order would send the old view type to the server.
        BizPref.Config.putListViewType(context, viewType)

        //사용자 설정 업데이트
        updateProjectListType()
        _listViewType.value = viewType
    }

    /**
     * list view type 저장하기
     */
    private fun updateProjectListType() {
        // Only listViewCd is named. The other setting fields keep the defaults of
        // RequestColabo2SetU101, so this call does not carry the fixed alarm values that
        // updateNotificationSetting sends.
        viewModelScope.launch{
            val listViewType = BizPref.Config.getListViewType(context)
            val request = RequestColabo2SetU101(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                listViewCd = listViewType
            )
            repository.updateUserSetting(request)
                .map { response ->
                    check(!isResponseError(response.resultCd, response.resultMsg)) { response.resultMsg }
                    response
                }
                .onEach { PrintLog.printSingleLog("SG2", "updateProjectListType : $listViewType") }
                .catch { e -> PrintLog.printSingleLog("SG2", "updateProjectListType error : ${e.message}") }
                .collect()
        }
    }

    fun initAccountData(inviteKey: String) {
        viewModelScope.launch {
            // The reply is checked and reduced to its first entry before applyAccountData receives
            // it together with the invite key. An error reply or an empty reply is only logged.
            getBuyR001Usecase()
                .map { response ->
                    check(!isResponseError(response.resultCd, response.resultMsg)) { response.resultMsg }
                    response.respData.first()
                }
                .onEach { response -> applyAccountData(response, inviteKey) }
                .catch { e -> PrintLog.printSingleLog("SG2", "initAccountData error : ${e.message}") }
                .collect()
        }
    }

    /** The steps of [applyAccountData]: the deploy list kept and read back, the reply stored, the service gate and the screen's flags. */
    internal val saveFuncDeployList: SetFuncDeployListUseCase get() = setFuncDeployListUseCase
    /**
     * These getters and wrappers give module code the same objects and calls under the names used
     * by the account steps. Each forwards to exactly one member of this class.
     */
    internal val loadFuncDeployList: GetFuncDeployListUseCase get() = getFuncDeployListUseCase
    /**
     * This is the same MutableLiveData as responseBuyR001, so writing through it feeds
     * checkServiceStatus and checkInvitation.
     */
    internal val accountData: MutableLiveData<ResponseColabo2BuyR001> get() = _responseBuyR001

    internal fun updateAccountInfo(response: ResponseColabo2BuyR001) = saveAccountConfig(response)

    internal fun applyInviteKey(inviteKey: String) = checkServiceStatus(inviteKey)

    internal fun refreshMenu() = checkRestrictCapture()

    internal fun showAccountNotice() = getNotice()

    /**
     * When logoutYn is "Y", only the logout event is fired and no preferences are written. Any
     * exception during saving goes to callErrorEvent.
     */
    fun saveAccountConfig(response: ResponseColabo2BuyR001) {
        try {
            // 값이 로그인 오류 있을때
            if ("Y" == response.logoutYn) {
                logoutEvent()
                return
            }
            BizPref.Config.run {
                this.putMOBILE_WATERMARK_YN(context, response.moblieWatermarkYn)
                this.putFUNC_DEPLOY_LIST(context, response.funcDeployList)
                this.putUSER_BUY_YN(context, response.buyYn)
                // An empty planRes list stores null for both plan id and plan name.
                this.putPLAN_ID(context, response.planRes.firstOrNull()?.planId)
                this.putPLAN_NAME(context, response.planRes.firstOrNull()?.planName)
                this.putRestrictFileDownYN(context, response.mbDownYn)
                this.putRestrictCaptureYN(context, response.captHstrYn)
                this.putInvisibleInviteMenuYN(context, response.innerNetworkYn)
                this.putEverNoteYn(context, response.evernoteYn)
                this.putStorageFullYn(context, response.storageFullYn)
                this.putTourBannerYN(context, response.tourBannerYn)
                this.putPublicLinkYN(context, response.publicLinkYn)
                // The Wi-Fi flag is taken from the funcDeployListData snapshot made at
                // construction, not from the response.funcDeployList stored two lines up. A blank
                // or empty DBFI_WIFI_ON gives "N", any other value gives "Y".
                if(Conf.IS_DBFINANCE) this.putDBFI_WIFI_ON(context, if(TextUtils.isEmpty(funcDeployListData.DBFI_WIFI_ON)) "N" else "Y")
                // 프로젝트 생성제한 여부
                if(Conf.IS_PSNM) {
                    // Only PSNM builds store the project-creation limit.
                    this.putPRJ_MK_LMT_YN(context, response.prjMkLmtYn)
                    PrintLog.printSingleLog("buy_r001","PRJ_MK_LMT_YN ${response.prjMkLmtYn}")
                }
            }

        } catch (e: Exception) {
            callErrorEvent(e)
        }
    }

    fun checkRestrictCapture() {
        // Only the exact string "Y" turns capture restriction on. Null or any other value gives
        // false.
        _isRestrictCapture.value = BizPref.Config.getRestrictCaptureYN(context) == "Y"
    }

    // 접근 차단 서비스 확인
    private fun isBlockService(response: ResponseColabo2BuyR001): Boolean {
        // Lists the statuses that block access, plus useYn "N". For example stts "E2" returns
        // true, while "SP_E0" is not listed, returns false and goes on to checkInvitation's
        // onboarding branch.
        val stts = response.stts
        return "P1" == stts ||
                "E1" == stts ||
                "E2" == stts ||
                "E3" == stts ||
                response.useYn == "N" ||
                "SP_E1" == stts ||
                "SP_E2" == stts ||
                "SP_E3" == stts ||
                "SP_E4" == stts ||
                "SP_E5" == stts ||
                "SP_E6" == stts ||
                "SP_E7" == stts ||
                "SP_E8" == stts
    }

    /**
     * The order is: blocked account first, then the password check, then invitation. The password
     * check is skipped only when both REQUEST_PASSWORD_INIT and REQUEST_PASSWORD_CHANGE are null
     * or empty. If either has a value, checkPasswordStatus runs, and it reaches checkInvitation
     * itself once it finishes.
     */
    fun checkServiceStatus(inviteKey: String) {
        val response = responseBuyR001.value ?: return
        if (isBlockService(response)) {
            _showBusinessPopup.value = response
        } else if (!funcDeployListData.REQUEST_PASSWORD_INIT.isNotNullOrEmpty() &&
            !funcDeployListData.REQUEST_PASSWORD_CHANGE.isNotNullOrEmpty()
        ) {
            checkInvitation(inviteKey)
        } else {
            checkPasswordStatus(inviteKey)
        }
    }

    fun checkInvitation(inviteKey: String) {
        val response = responseBuyR001.value ?: return
        // "N" means the phone number still has to be collected. The invite key is not acted on in
        // this call, so a later call is needed for it.
        if (response.phoneSetBeforeTrialYn == "N") {
            PrintLog.printSingleLog(
                "SG2",
                "\uc804\ud654\ubc88\ud638 \uc218\uc9d1\uc774\ud6c4 \ucd08\ub300\ud0a4 \ub3d9\uc791 \uc218\ud589"
            )
            _showInputPhoneNumber.call()
        } else if (Conf.IS_MORNING_MATE && response.stts == "SP_E0") {
            PrintLog.printSingleLog("SG2", "\uc628\ubcf4\ub529 \uc774\ud6c4 \ucd08\ub300\ud0a4 \ub3d9\uc791 \uc218\ud589")
            _showOnboardingManager.call()
        } else if (inviteKey.isNotBlank()) {
            getInvitationData(inviteKey)
        }
    }

    fun checkPasswordStatus(inviteKey: String) {
        // Prevents overlapping checks. While the state is Checking, or Change is waiting for the
        // user, a second call returns at once.
        if (passwordChangeEvent.value != PasswordUiState.Nothing) {
            PrintLog.printSingleLog("SG2", "checkPasswordStatus return!")
            return
        }
        // The fourth argument runs when the use case starts and marks the state as Checking, so
        // the guard above holds for the duration of the request.
        getPasswordStatusUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            RequestActPwdLimitSelect(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context)
            ),
            { setPasswordState(PasswordUiState.Checking) },
            { status: PasswordStatus ->
                if (status.isChanged) {
                    // A required change keeps the state non-Nothing, so the invitation is not
                    // opened until the password flow resets the state.
                    setPasswordState(PasswordUiState.Change(status))
                } else {
                    setPasswordState(PasswordUiState.Nothing)
                    checkInvitation(inviteKey)
                }
            },
            { e ->
                if (e is ResponseErrorException) {
                    setGlobalErrorMessage(e.isResponseError)
                }
                // On failure the state goes back to Nothing and the flow continues to the
                // invitation, so a failed check does not leave the user stuck.
                setPasswordState(PasswordUiState.Nothing)
                checkInvitation(inviteKey)
            }
        )
    }

    fun getInvitationData(inviteKey: String) {
        // Built from the launching Intent so its project serial can go out with the request. A
        // missing serial is sent as an empty string.
        val extraInvite = Extra_Invite(context, intentData)
        val disposable = repository.getInvitationData(
            RequestColabo2InvtR001(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                inviteKey,
                extraInvite.Param.collaboSrNo.orEmpty()
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                if (isResponseError(response.resultCd, response.resultMsg)) {
                    throw Throwable(response.resultCd)
                }
                // respData[0] throws on an empty list, and the empty error consumer then drops
                // that failure.
                response.respData[0]
            }
            .subscribe({ data ->
                if (!data.ttl.isNullOrEmpty()) {
                    extraInvite.Param.inviteKey = inviteKey
                    extraInvite.Param.RES_COLABO_SRNO = data.colaboSrno
                    extraInvite.Param.RES_FLNM = data.flnm
                    extraInvite.Param.RES_JNNG_ATHZ_YN = data.jnngAthzYn
                    extraInvite.Param.RES_PASS_YN = data.passYn
                    extraInvite.Param.RES_PRFL_PHTG = data.prflPhtg
                    extraInvite.Param.RES_SENDIENCE_CNT = data.sendienceCnt
                    extraInvite.Param.RES_STTS = data.stts
                    extraInvite.Param.RES_TTL = data.ttl
                    extraInvite.Param.INVITE_STTS = data.stts
                    _showInvitation.value = extraInvite
                }
            }, {})
        addDisposable(disposable)
    }

    fun getPostUrlInfo(userId: String, rgsnDttm: String, linkUrl: String): Single<ResponseActPostByTinyUrl> {
        // Returns the Single without scheduling it. The caller chooses the threads and the
        // subscription.
        return postUrlRemoteDataSource.getPostUrlInfo(RequestActPostByTinyUrl(userId, rgsnDttm, linkUrl))
    }

    fun getPostByTinyUrl(linkUrl: String) {
        // A blank link is ignored before any request is made.
        if (linkUrl.isBlank()) return
        val disposable = getPostUrlInfo(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            linkUrl
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                if (response.respData.isNullOrEmpty()) {
                    throw Throwable("Error occur :" + response.resultCd)
                }
                val data = response.respData?.first()
                // 응답 메시지가 비어 있을 때만 정상 처리
                if (data != null && data.returnMsg?.isBlank() == true) {
                    data
                } else {
                    throw Throwable(data?.returnMsg)
                }
            }
            .subscribe({ data ->
                showPostDetail(data.colaboSrno, data.colaboCommtSrno)
            }, { e ->
                PrintLog.printSingleLog("sjk", "ACT_POST_BY_TINY ERROR :" + e.message)
                UIUtils.CollaboToast.makeText(context, e.message, 0).show()
            })
        addDisposable(disposable)
    }

    fun checkPostUrlData() {
        // Returns early when there is no pending data, and in that case clear() is not called.
        val postUrlData: PostUrlData = PostUrlDataUtil.getPostUrlData() ?: return
        when (postUrlData.type) {
            PostUrlDataType.WEB_SESSION -> getPostByTinyUrl(postUrlData.linkUrl)
            PostUrlDataType.NO_WEB_SESSION -> {
                val colaboSrno = postUrlData.colaboSrno
                val colaboCommtSrno = postUrlData.colaboCommtSrno
                // Without a web session, both serials must be non-blank for the detail screen to
                // open.
                if (colaboSrno.isNotBlank() && colaboCommtSrno.isNotBlank()) {
                    showPostDetail(colaboSrno, colaboCommtSrno)
                }
            }
        }
        // Cleared after either type is handled, so the same pending link is not opened twice.
        PostUrlDataUtil.clear()
    }

    fun showPostDetail(colaboSrno: String, colaboCommtSrno: String) {
        // Sets the bundle fields the detail screen reads: the project name is shown, the soft
        // keyboard stays closed, and the list is not stacked from the bottom.
        val extraPostDetailView = Extra_PostDetailView(context)
        extraPostDetailView.Param.setShowProjectName("Y")
        extraPostDetailView.Param.setCollaboSrNo(colaboSrno)
        extraPostDetailView.Param.setCollaboPostSrno(colaboCommtSrno)
        extraPostDetailView.Param.setShowSoftkeyboardYN("N")
        extraPostDetailView.Param.setStackFromBottom(false)
        val intent = Intent()
        intent.putExtras(extraPostDetailView.bundle)
        // Goes through setDisplayFragmentInfo, so the host receives the request through
        // displayFragmentInfo.
        setDisplayFragmentInfo(DisplayFragmentInfo("PostDetailFragment", intent, true))
    }

    fun getSecurityPledgeInfo(isLogin: Boolean, passSecurityPledgeCallback: () -> Unit = {}) {
        // "LOGIN" or "PROJECT" is chosen by isLogin. The request also carries the user id, the org
        // id from preferences and "R".
        val request = RequestFlowSecurityPledgeApi(
            BizPref.Config.getUserId(context),
            BizPref.Config.getUseInttId(context),
            "R",
            if (isLogin) "LOGIN" else "PROJECT"
        )
        // Uses the decode client from FlowRetrofit and attaches the common parameters built by
        // FlowApiUtils for this request's API key.
        val decodeClient = FlowRetrofit.getInstance(context).getDecodeClient(FlowApiService::class.java, context)
        val params = FlowApiUtils.addCommonData(context, request, request.apiKey)
        val disposable = decodeClient.getSecurityPledgeInfo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                if (response.respData.isEmpty()) {
                    throw Throwable("Error occur :" + response.resultCd)
                }
                response.respData.first().resultValue
            }
            .subscribe({ resultValue ->
                if (resultValue != "N") {
                    _securityPledgeUrl.value = isLogin to resultValue
                } else {
                    passSecurityPledgeCallback()
                }
            }, { e ->
                passSecurityPledgeCallback()
                PrintLog.printSingleLog("sjk", "SECURITY PLEDGE ERROR :" + e.message)
            })
        addDisposable(disposable)
    }

    fun checkShareIntentData() {
        // Needs a pending share event and a "type" extra in the launching Intent.
        if (ShareDataUtil.hasShareDataEvent().not()) return
        val type = intentData.getStringExtra("type") ?: return
        // Sharing goes ahead on Android R or later, when write-storage permission is granted, or
        // for any type starting with "text". For example "text/plain" passes on every version,
        // while "image/png" on an older OS without the permission does not.
        if (OsVersions.isGreaterThanOrEqualsR() || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED || type.startsWith("text")
        ) {
            shareEvent.call()
        }
    }

    private fun logoutEvent() {
        // This private function and the public logoutEvent property share a name. Inside it,
        // logoutEvent without parentheses refers to the property.
        logoutEvent.call()
    }

    fun createChannel() {
        flowNotificationManager.createChannel()
    }

    /**
     * Maps a bottom-bar position to a tab, and the order depends on flavour, home-tab flag and
     * device type. For example, position 2 gives CHAT on a default-flavour phone with the home tab
     * off, but NOTIFICATION on a tablet. Positions outside 0..4 fall back to PROJECT, or to HOME
     * when the home tab is on.
     */
    fun setSelectedItem(position: Int): MainFragment {
        return if (Conf.IS_KRX){
            if (Collabo.isTablet()){
                when(position){
                    0 -> MainFragment.MORE
                    1 -> MainFragment.CHAT
                    2 -> MainFragment.NOTIFICATION
                    3 -> MainFragment.PROJECT
                    4 -> MainFragment.PROJECT
                    else -> MainFragment.PROJECT
                }
            }else{
                when(position){
                    0 -> MainFragment.MORE
                    1 -> MainFragment.TASK
                    2 -> MainFragment.CHAT
                    3 -> MainFragment.NOTIFICATION
                    4 -> MainFragment.PROJECT
                    else -> MainFragment.PROJECT
                }
            }
        } else if (Conf.IS_KSFC) {
            when(position){
                0 -> MainFragment.MORE
                1 -> MainFragment.PROJECT
                2 -> MainFragment.TASK
                3 -> MainFragment.CHAT
                4 -> MainFragment.NOTIFICATION
                else -> MainFragment.PROJECT
            }
        } else {
            if(funcDeployListData.isEnabledHomeTab) {
                when(position){
                    0 -> MainFragment.HOME
                    1 -> MainFragment.PROJECT
                    2 -> MainFragment.TASK
                    3 -> MainFragment.NOTIFICATION
                    4 -> MainFragment.CHAT
                    else -> MainFragment.HOME
                }
            }else{
                if (Collabo.isTablet()){
                    when(position){
                        0 -> MainFragment.PROJECT
                        1 -> MainFragment.CHAT
                        2 -> MainFragment.NOTIFICATION
                        3 -> MainFragment.MORE
                        4 -> MainFragment.MORE
                        else -> MainFragment.PROJECT
                    }
                }else{
                    when(position){
                        0 -> MainFragment.PROJECT
                        1 -> MainFragment.TASK
                        2 -> MainFragment.CHAT
                        3 -> MainFragment.NOTIFICATION
                        4 -> MainFragment.MORE
                        else -> MainFragment.PROJECT
                    }
                }

            }

        }
    }

    fun selectedBottomTab(position: Int, isReSelected: Boolean = false) {
        val selectedItem = setSelectedItem(position)
        _bottomTabSelectedEvent.value = selectedItem to isReSelected

        // The when below has no else branch, so it compiles only while it covers every
        // MainFragment value, and adding a tab forces an update here. The analytics event is
        // logged only in cloud builds and only for a fresh selection.
        if(Conf.isCloud() && !isReSelected){
            val param = when (selectedItem) {
                MainFragment.PROJECT -> "project"
                MainFragment.TASK -> "task"
                MainFragment.NOTIFICATION -> "alarm"
                MainFragment.CHAT -> "chatting"
                MainFragment.HOME -> "home"
                MainFragment.MORE -> "more"
            }
            val params = Bundle().apply{ putString("func", param) }
            EventUtil.logGAEvent("MOBILE_MAIN_TAB", params)
        }
    }

    fun selectBottomTabFromHomeDashBoard(position: Int) {
        _selectBottomTabFromHomeDashBoard.value = position
        // Passes isReSelected = true, so a selection coming from the dashboard is never logged as
        // a tab event.
        selectedBottomTab(position, true)
    }

    fun checkDeepLink() {
        if(TemporaryDataHolder.deepLinks.isNotEmpty()) {
            // The loop runs over a toMap() copy because clearDeepLinks changes the holder inside
            // the loop. Iterating the live map while it changes could throw
            // ConcurrentModificationException. Only the chatting key is acted on, and other keys
            // stay in the holder.
            for((key, value) in TemporaryDataHolder.deepLinks.toMap()){
                if (key == DeepLink.Chatting.param) {
                    PrintLog.printSingleLog("SG2","scheme param roomSrno sendMoveChatRoomEvent : $value")
                    val pushUtils = PushUtils()
                    pushUtils.moveChatRoomProvidedBYPush(context, Intent().also {
                        it.putExtra("_room_srno", value)
                    })
                    TemporaryDataHolder.clearDeepLinks(DeepLink.Chatting)
                }
            }
        }
    }

    /**
     * The stream steps of this screen as plain functions, for the function objects of this
     * package (MainViewModel*Adapter). Error steps log and give the neutral value.
     */
    companion object {
        /**
         * Builds the same triple as the Function3 inside updateBottomBadgeCount.
         */
        @JvmStatic
        fun createCountTriple(first: String, second: String, third: String): Triple<String, String, String> =
            Triple(first, second, third)

        /**
         * Same extraction as checkEditorVersion's map step: the result of the error check is not
         * used, and an empty respData or verRec makes first() throw.
         */
        @JvmStatic
        fun extractFlowWsVer(response: BaseResponseK<ResponseFlowWsVerR001>): ResponseFlowWsVerR001.FlowWsVer {
            response.isResponseError()
            return response.respData.first().verRec.first()
        }

        /**
         * Same acceptance rule as the map step in getPostByTinyUrl: only a first entry whose
         * returnMsg is non-null and blank is returned.
         */
        @JvmStatic
        fun extractPostUrlData(response: ResponseActPostByTinyUrl): ResponseActPostByTinyUrlData {
            if (response.respData.isNullOrEmpty()) {
                throw Throwable("Error occur :" + response.resultCd)
            }
            val data = response.respData?.first()
            // 응답 메시지가 비어 있을 때만 정상 처리
            if (data != null && data.returnMsg?.isBlank() == true) return data
            throw Throwable(data?.returnMsg)
        }

        /**
         * Same rule as getSecurityPledgeInfo: an empty respData throws with resultCd, otherwise
         * the first resultValue is returned.
         */
        @JvmStatic
        fun pledgeResultValue(response: ResponseFlowSecurityPledgeApi): String {
            if (response.respData.isEmpty()) {
                throw Throwable("Error occur :" + response.resultCd)
            }
            return response.respData.first().resultValue
        }

        /**
         * Always returns Unit, typed as Unit? so it fits function objects that expect a nullable
         * result.
         */
        private fun logError(tag: String, throwable: Throwable): Unit? {
            PrintLog.printSingleLog("SG2", "$tag error : ${throwable.message}")
            return Unit
        }

        /**
         * These handlers differ only in the tag that appears in the log line.
         */
        @JvmStatic fun ignoreError(throwable: Throwable): Unit? = logError("main", throwable)
        @JvmStatic fun ignoreDownloadError(throwable: Throwable): Unit? = logError("downgrade", throwable)
        @JvmStatic fun ignoreNoticeError(throwable: Throwable): Unit? = logError("getNotice", throwable)
        @JvmStatic fun ignorePledgeError(throwable: Throwable): Unit? = logError("securityPledge", throwable)
        @JvmStatic fun ignorePostError(throwable: Throwable): Unit? = logError("getPostByTinyUrl", throwable)
        @JvmStatic fun ignoreSecurityError(throwable: Throwable): Unit? = logError("security", throwable)
        @JvmStatic fun logNewNoticeErrorAlias(throwable: Throwable): Unit? = logError("getNewNotice", throwable)
        @JvmStatic fun updateBadgeError(throwable: Throwable): Unit? = logError("updateBottomBadgeCount", throwable)

        /**
         * Identity helpers: each returns its input, or Unit, unchanged.
         */
        @JvmStatic fun passUnitCheck(unit: Unit?): Unit? = unit
        @JvmStatic fun passUnitEvent(): Unit? = Unit
        @JvmStatic fun passUnitValue(unit: Unit?): Unit? = unit

        /** Count streams fall back to "0" on error, so one failed count does not hide the others. */
        @JvmStatic fun zeroCountOnError(throwable: Throwable): String = "0"
        /**
         * Same "0" fallback for other stream names. The throwable is ignored and not logged.
         */
        @JvmStatic fun zeroCountOnErrorPledge(throwable: Throwable): String = "0"
        @JvmStatic fun zeroCountOnErrorPost(throwable: Throwable): String = "0"
        /**
         * Gives "0" for all three badges at once, matching the per-count fallbacks.
         */
        @JvmStatic fun zeroCountOnErrorTriple(throwable: Throwable): Triple<String, String, String> = Triple("0", "0", "0")
    }
}
