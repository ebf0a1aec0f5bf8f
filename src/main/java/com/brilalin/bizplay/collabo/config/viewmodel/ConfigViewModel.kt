/*
 * Each action reads userId and rgsnDttm from BizPref at call time, sends a request through the
 * repository or a use case, and publishes the first element of respData to a LiveData, StateFlow
 * or SharedFlow for the fragment. RxJava calls run on the io scheduler, deliver on the main thread
 * and are registered with addDisposable. Flow calls are collected in viewModelScope. Responses
 * flagged by isResponseError are dropped and the previous value stays, while stream errors are
 * mostly only logged. Navigation calls are forwarded to the navigator, which must be set with
 * setNavigator first.
 */
package com.brilalin.bizplay.collabo.config.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.enter.krx.RequestActKrxSecretR001
import com.data.remote.dto.groupware.RequestFlowUseInttLinkR001
import com.domain.usecase.enter.krx.GetActKrxSecretR001UseCase
import com.domain.usecase.groupware.GetGroupwareLinkUseCase
import com.domain.usecase.user.GetBuyR001UseCase
import com.domain.usecase.user.UpdateUserProfileUseCase
import com.talrero.krx.KrxSecret
import com.talrero.ksfc.types.KsfcMenu
import com.brilalin.bizplay.collabo.config.adapter.item.ConfigBannerItem2
import com.brilalin.bizplay.collabo.config.adapter.item.PortalItem
import com.brilalin.bizplay.collabo.config.data.BannerChannel
import com.brilalin.bizplay.collabo.config.model.DayOffInformation
import com.brilalin.bizplay.collabo.config.model.KrxMenuBadgeCount
import com.brilalin.bizplay.collabo.config.model.RequestActDayoffInfmR001
import com.brilalin.bizplay.collabo.config.model.RequestActInquiryChatRoomInfo
import com.brilalin.bizplay.collabo.config.model.RequestActMobileMenuR001
import com.brilalin.bizplay.collabo.config.model.RequestActPortalTotalAppListReqData
import com.brilalin.bizplay.collabo.config.model.RequestActPublicKeyInfoReqData
import com.brilalin.bizplay.collabo.config.model.RequestActUserPrflDayoffUpdate
import com.brilalin.bizplay.collabo.config.model.RequestFlowBranchR002ReqData
import com.brilalin.bizplay.collabo.config.model.RequestFlowCalendarCountApi
import com.brilalin.bizplay.collabo.config.model.RequestFlowCurTimeR001ReqData
import com.brilalin.bizplay.collabo.config.model.RequestFlowOneProjReqData
import com.brilalin.bizplay.collabo.config.model.RequestKrxMenuCntInfmR001
import com.brilalin.bizplay.collabo.config.model.UserProfileItem
import com.brilalin.bizplay.collabo.config.model.mapperToUserProfile
import com.brilalin.bizplay.collabo.config.repository.ConfigRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseAndroidViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.data.model.request.home.RequestActBannerLogInsert
import core.data.model.request.home.RequestActBannerOpenReqData
import core.data.model.response.RequestColabo2UserPrflR002
import core.data.model.request.user.RequestColabo2UserPrflU002
import core.data.model.response.ResponseFlowBranchR002RespData
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import core.domain.usecase.home.GetEdmsUrlUseCase
import core.domain.usecase.home.mail.GetMailBoxUrlUseCase
import core.model.CounselingProjectItem
import core.model.ResponseColabo2BuyR001
import core.model.ResponseFlowCurTimeR001Data
import core.model.ResponseFlowOneProjRespData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * View model of the settings (more) tab: profile header, banners, portal and brand menus, and the
 * menu clicks handed to the [ConfigNavigator].
 */
@HiltViewModel
class ConfigViewModel @Inject constructor(
    private val context: Application,
    private val repository: ConfigRepository,
    private val getGroupwareLinkUseCase: GetGroupwareLinkUseCase,
    private val getBuyR001Usecase: GetBuyR001UseCase,
    private val updateUserProfileUseCase: UpdateUserProfileUseCase,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    private val getMailBoxUrlUseCase: GetMailBoxUrlUseCase,
    private val getEdmsUrlUseCase: GetEdmsUrlUseCase,
    private val getActKrxSecretR001UseCase: GetActKrxSecretR001UseCase,
) : BaseAndroidViewModel(context) {

    /**
     * Stays null until setNavigator is called; every move call made before then is silently
     * dropped.
     */
    private var navigator: ConfigNavigator? = null

    /**
     * Re-read from the use case on every access, so each check sees the current deploy flags.
     */
    val funcDeployList: FUNC_DEPLOY_LIST
        get() = getFuncDeployListUseCase()

    private val _responseCurrentTime = MutableLiveData<ResponseFlowCurTimeR001Data>()
    val responseCurrentTime: LiveData<ResponseFlowCurTimeR001Data> = _responseCurrentTime

    private val _responseUserProfile = MutableStateFlow<UserProfileItem?>(null)
    val responseUserProfile: StateFlow<UserProfileItem?> = _responseUserProfile.asStateFlow()

    private val _portalItems = MutableLiveData<ArrayList<PortalItem>>()
    val portalItems: LiveData<ArrayList<PortalItem>> = _portalItems

    private val _responseQAProject = MutableLiveData<ResponseFlowOneProjRespData>()
    val responseQAProject: LiveData<ResponseFlowOneProjRespData> = _responseQAProject

    private val _responseBanner = MutableLiveData<List<ConfigBannerItem2>>()
    val responseBanner: LiveData<List<ConfigBannerItem2>> = _responseBanner

    /**
     * The URL travels with the time the key arrived, so two requests for the same URL still
     * publish values that differ.
     */
    private val _publicKeyUrl = MutableLiveData<Pair<String, Long>>()
    val publicKeyUrl: LiveData<Pair<String, Long>> = _publicKeyUrl

    private val _responseFlowBranchR002 = MutableLiveData<ResponseFlowBranchR002RespData>()
    val responseFlowBranchR002: LiveData<ResponseFlowBranchR002RespData> = _responseFlowBranchR002

    /**
     * Starts as Nothing, so an observer attached before any KRX request sees no loading or result.
     */
    private val _krxMenuState = MutableLiveData<MenuUiState<KrxSecret>>(MenuUiState.Nothing)
    val krxMenuState: LiveData<MenuUiState<KrxSecret>> = _krxMenuState

    private val _krxMailAppScheme = MutableLiveData<String>()
    val krxMailAppScheme: LiveData<String> = _krxMailAppScheme

    private val _krxMailAppInstallUrl = MutableLiveData<String>()
    val krxMailAppInstallUrl: LiveData<String> = _krxMailAppInstallUrl

    /**
     * Only ever moves from Nothing to Success, which getKrxMenuCountList sets even when both of
     * its requests fail.
     */
    private val _krxMenuBadgeCount = MutableStateFlow<MenuBadgeUiState>(MenuBadgeUiState.Nothing)
    val krxMenuBadgeCount: StateFlow<MenuBadgeUiState> = _krxMenuBadgeCount.asStateFlow()

    /**
     * No replay and no buffer: emit waits for the current collectors, and a value emitted while
     * nobody collects is lost. The same holds for the other SharedFlows below.
     */
    private val _ksfcMenuState = MutableSharedFlow<MenuUiState<KsfcMenu>>()
    val ksfcMenuState: SharedFlow<MenuUiState<KsfcMenu>> = _ksfcMenuState.asSharedFlow()

    private val _chatRoomState = MutableSharedFlow<ChatRoomState>()
    val chatRoomState: SharedFlow<ChatRoomState> = _chatRoomState.asSharedFlow()

    private val _groupwareLink = MutableSharedFlow<String>()
    val groupwareLink: SharedFlow<String> = _groupwareLink.asSharedFlow()

    private val _showToast = MutableSharedFlow<String>()
    val showToast: SharedFlow<String> = _showToast.asSharedFlow()

    private val _mailUrl = MutableLiveData<String>()
    val mailUrl: LiveData<String> = _mailUrl

    private val _edsmUrl = MutableLiveData<String>()
    val edsmUrl: LiveData<String> = _edsmUrl

    private val _dayOffList = MutableLiveData<ArrayList<DayOffInformation>>()
    val dayOffList: LiveData<ArrayList<DayOffInformation>> = _dayOffList

    private val _responseBuyR001 = MutableLiveData<ResponseColabo2BuyR001>()
    val responseBuyR001: LiveData<ResponseColabo2BuyR001> = _responseBuyR001

    private val _profileChanged = MutableLiveData<Unit>()
    val profileChanged: LiveData<Unit> = _profileChanged

    /**
     * Getters, not stored values, so a changed login in preferences is used by the next request.
     */
    private val userId: String get() = BizPref.Config.getUserId(context)
    private val rgsnDttm: String get() = BizPref.Config.getRGSN_DTTM(context)

    fun setNavigator(navigator: ConfigNavigator) {
        this.navigator = navigator
    }

    fun moveCallCenter() { navigator?.moveCallCenter() }
    fun moveConfigSetting() { navigator?.moveConfigSetting() }
    fun moveDashboard() { navigator?.moveDashboard() }
    fun moveDisconnectVpn() { navigator?.moveDisconnectVpn() }
    /** The layout's invite button: same as the invite menu item (web page only with INVITE_EMPL_RENEWAL_MOBILE). */
    fun moveInvitationSettings() {
        // isWebView is true only when the INVITE_EMPL_RENEWAL_MOBILE flag is non-blank; the dialog
        // is always requested.
        moveInvitationSettings(!funcDeployList.getINVITE_EMPL_RENEWAL_MOBILE().isNullOrBlank(), true)
    }

    fun moveInvitationSettings(isWebView: Boolean, isShowDialog: Boolean) {
        navigator?.moveInvitationSettings(isWebView, isShowDialog)
    }
    fun moveMyProfile() { navigator?.moveMyProfile() }
    fun moveNotice() { navigator?.moveNotice() }
    fun moveOrganization() { navigator?.moveOrganization() }
    fun moveQAProject() { navigator?.moveQAProject() }
    fun moveTeamJoin() { navigator?.moveTeamJoin() }
    fun onClickCounselingProject(item: CounselingProjectItem) { navigator?.onClickCounselingProject(item) }

    /**
     * Server time; its KEY is used by the fragment to encrypt the profile request.
     */
    fun getFlowCurrentTime() {
        // Subscribes on io and observes on the main thread, so assigning the LiveData value
        // directly is allowed.
        repository.getFlowCurrentTime(RequestFlowCurTimeR001ReqData())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (!isResponseError(response.resultCd, response.resultMsg)) {
                    // An empty respData leaves the previous time in place.
                    response.respData.firstOrNull()?.let { _responseCurrentTime.value = it }
                }
            }, { PrintLog.printException(it) })
            .run(::addDisposable)
    }

    /**
     * Own profile; a non-empty token sends the request encrypted.
     */
    fun getUserProfile(token: String = "") {
        // encryptYn is "Y" only when a token is given; with the default empty token it is "" and
        // the request goes plain.
        val request = RequestColabo2UserPrflR002(
            userId = userId,
            rgsnDttm = rgsnDttm,
            srchUserId = userId,
            encryptYn = if (token.isEmpty()) "" else "Y",
            token = token
        )
        // Each emission is mapped to a UserProfileItem. A failure is logged and the StateFlow
        // keeps its last value, null at first.
        viewModelScope.launch {
            repository.getUserProfile(request)
                .onEach { _responseUserProfile.value = it.mapperToUserProfile() }
                .catch { PrintLog.printException(it) }
                .collect()
        }
    }

    fun loadPortalTotalList() {
        viewModelScope.launch {
            repository.requestPortalTotalMenu(RequestActPortalTotalAppListReqData(userId, rgsnDttm))
                .onEach { response ->
                    if (isResponseError(response.resultCd, response.resultMsg)) return@onEach
                    val items = ArrayList<PortalItem>()
                    // A null respData or app list publishes an empty list and clears earlier
                    // items. Missing fields become "", except the share link, which is passed on
                    // as it is.
                    response.respData?.firstOrNull()?.portalAppRec?.forEach {
                        items.add(
                            PortalItem(
                                appId = it.appId ?: "",
                                appName = it.appName ?: "",
                                thumbnail = it.appThumbnailImgPath ?: "",
                                storeImage = it.appStoreImgPath ?: "",
                                type = it.appType ?: "",
                                shortDesc = it.appShortDesc ?: "",
                                mainDesc = it.appMainDesc ?: "",
                                rgsrDttm = it.rgsrDttm ?: "",
                                appShareLinkUrl = it.appShareLinkUrl
                            )
                        )
                    }
                    // A new list is published on every successful emission, even when it is
                    // unchanged.
                    _portalItems.value = items
                }
                .catch { PrintLog.printException(it) }
                .collect()
        }
    }

    fun getFlowQAProject() {
        repository.getFlowQAProject(RequestFlowOneProjReqData(userId, rgsnDttm))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (!isResponseError(response.resultCd, response.resultMsg)) {
                    // Only the first project of the response is used; an empty array publishes
                    // nothing.
                    response.respData.firstOrNull()?.let { _responseQAProject.value = it }
                }
            }, { PrintLog.printException(it) })
            .run(::addDisposable)
    }

    /**
     * Banners of the channel, in their sort order.
     */
    fun getBanners(channel: BannerChannel) {
        viewModelScope.launch {
            repository.getBannerOpen(RequestActBannerOpenReqData(userId, rgsnDttm, channel.value))
                .onEach { response ->
                    if (isResponseError(response.resultCd, response.resultMsg)) return@onEach
                    // srno belongs to the parent record and is copied into every banner item; a
                    // missing record gives an empty, sorted list.
                    val data = response.respData.firstOrNull()
                    _responseBanner.value = data?.bannerDetailRec.orEmpty()
                        .sortedBy { it.sortIdx }
                        .map {
                            ConfigBannerItem2(
                                srno = data?.srno ?: "",
                                sortIdx = it.sortIdx,
                                imgUrl = it.imgUrl,
                                bannerUrl = it.bannerUrl,
                                dotColor = it.dotColor,
                                bannerText = it.bannerText
                            )
                        }
                }
                .catch { PrintLog.printException(it) }
                .collect()
        }
    }

    /**
     * Records a click on the banner with this serial number.
     */
    fun sendBannerLog(srno: String) {
        viewModelScope.launch {
            // The response is not inspected; only a stream failure is noticed, and it is only
            // logged.
            repository.insertBannerLog(RequestActBannerLogInsert(userId, rgsnDttm, srno))
                .catch { PrintLog.printException(it) }
                .collect()
        }
    }

    /**
     * Counselling projects (enterprise builds): the companies of the branch list.
     */
    fun getCounselingProjectList(context: Context) {
        // Reads the user, time and sub-domain from the passed context rather than the view model's
        // application, and adds subDom to the usual pair.
        repository.getFlowBranch(
            RequestFlowBranchR002ReqData(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                subDom = BizPref.Config.getSubDomain(context)
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (!isResponseError(response.resultCd, response.resultMsg)) {
                    response.respData.firstOrNull()?.let { _responseFlowBranchR002.value = it }
                }
            }, { PrintLog.printException(it) })
            .run(::addDisposable)
    }

    /**
     * Opens a link that needs the public key first; the link is handed on once the key arrives.
     */
    fun getPublicKeyInfo(url: String) {
        viewModelScope.launch {
            repository.getPublicKeyInfo(RequestActPublicKeyInfoReqData(userId, rgsnDttm))
                .onEach { response ->
                    if (isResponseError(response.resultCd, response.resultMsg)) return@onEach
                    // The key response itself is not stored; its arrival merely releases the URL
                    // to the observer.
                    _publicKeyUrl.value = Pair(url, System.currentTimeMillis())
                }
                .catch { PrintLog.printException(it) }
                .collect()
        }
    }

    /**
     * KRX menus: the connect URL of the menu. MAIL gives the mail app's scheme and MAIL_APP its
     * install page; any other menu is opened by the fragment from [krxMenuState].
     */
    fun getKrxSecretR001(krxMenu: KrxSecret, title: String) {
        // onStart sets Loading(true). onSuccess first sets Loading(false) and then routes the URL
        // by menu. onError replaces the state with Error, without a Loading(false).
        getActKrxSecretR001UseCase.execute(
            scope = viewModelScope,
            params = RequestActKrxSecretR001(userId = userId, rgsnDttm = rgsnDttm, gubun = krxMenu.value),
            onStart = { _krxMenuState.value = MenuUiState.Loading(true) },
            onSuccess = { response ->
                _krxMenuState.value = MenuUiState.Loading(false)
                when (krxMenu) {
                    // MAIL and MAIL_APP deliver through their own LiveData, so krxMenuState stays
                    // at Loading(false) for them.
                    KrxSecret.MAIL -> _krxMailAppScheme.value = response.connectUrl
                    KrxSecret.MAIL_APP -> _krxMailAppInstallUrl.value = response.connectUrl
                    else -> _krxMenuState.value = MenuUiState.Success(response.connectUrl, krxMenu, title)
                }
            },
            onError = { _krxMenuState.value = MenuUiState.Error(it.message ?: "") },
        )
    }

    /**
     * Badge counts of the KRX menus, with the planner fed from the calendar count of today.
     */
    fun getKrxMenuCountList() {
        viewModelScope.launch {
            // The two requests run one after the other in this coroutine. Each catch logs and ends
            // its flow empty, so firstOrNull yields null instead of throwing.
            val dvsnCd = BizPref.Config.getDVSN_CD(context)
            val menuCount = repository.getKrxMenuCntInfmR001(RequestKrxMenuCntInfmR001(userId, rgsnDttm, dvsnCd))
                .catch { PrintLog.printException(it) }
                .firstOrNull()?.respData?.firstOrNull()
            // Today's date as eight digits, year, month, day, in the device's default locale, for
            // the calendar count request.
            val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
            val calendarCount = repository.getFlowCalendarCountApi(
                RequestFlowCalendarCountApi(BizPref.Config.getUseInttId(context), userId, rgsnDttm, today)
            )
                .catch { PrintLog.printException(it) }
                .firstOrNull()?.respData?.firstOrNull()?.cnt
            // Always published. For example, if the menu call fails and the calendar returns "3",
            // the planner shows "3" and every KRX count is "".
            _krxMenuBadgeCount.value = MenuBadgeUiState.Success(
                KrxMenuBadgeCount(
                    flowCalendarCount = calendarCount ?: "",
                    krxApprovalCount = menuCount?.apprCnt ?: "",
                    krxCoachingCount = menuCount?.coachingCnt ?: "",
                    krxMailCount = menuCount?.krxMailCnt ?: "",
                    krxReportCount = menuCount?.reportCnt ?: "",
                    krxSaehaCount = menuCount?.saehaCnt ?: ""
                )
            )
        }
    }

    /**
     * KSFC menus: the connect URL of the menu, reported through [ksfcMenuState].
     */
    fun getActMobileMenuR001(menu: KsfcMenu, title: String) {
        viewModelScope.launch {
            val request = RequestActMobileMenuR001(userId, rgsnDttm, menu.value, BizPref.Config.getDVSN_CD(context))
            // Order on success is Loading(true), Success, Loading(false). On failure, onCompletion
            // runs before the downstream catch, so it is Loading(true), Loading(false), Error.
            repository.getActMobileMenuR001(request)
                .onStart { _ksfcMenuState.emit(MenuUiState.Loading(true)) }
                .onCompletion { _ksfcMenuState.emit(MenuUiState.Loading(false)) }
                .onEach { response ->
                    if (isResponseError(response.resultCd, response.resultMsg)) return@onEach
                    // A missing connect URL is still reported as Success with an empty string.
                    val url = response.respData.firstOrNull()?.connectUrl ?: ""
                    _ksfcMenuState.emit(MenuUiState.Success(url, menu, title))
                }
                .catch { _ksfcMenuState.emit(MenuUiState.Error(it.message ?: "")) }
                .collect()
        }
    }

    fun getGroupwareLink(gubun: String) {
        viewModelScope.launch {
            // Unlike the other calls, resultCd is not checked here; only a non-empty linkUrl is
            // emitted, so an empty or missing link produces no event.
            getGroupwareLinkUseCase(
                RequestFlowUseInttLinkR001(
                    userId = userId,
                    rgsnDttm = rgsnDttm,
                    useInttId = BizPref.Config.getUseInttId(context),
                    gubun = gubun
                )
            )
                .onEach { response ->
                    response.respData.firstOrNull()?.linkUrl?.takeIf { it.isNotEmpty() }?.let { _groupwareLink.emit(it) }
                }
                .catch { _showToast.emit(it.message ?: "") }
                .collect()
        }
    }

    /**
     * Room of the counselling (inquiry) chat of the user's company.
     */
    fun getInquiryChatRoomInfo() {
        viewModelScope.launch {
            // Sends the user and company id only, without rgsnDttm.
            repository.getInquiryChatRoomInfo(RequestActInquiryChatRoomInfo(userId, BizPref.Config.getUseInttId(context)))
                .onEach { response ->
                    val room = response.respData.firstOrNull()
                    // The first room gives Success. An empty respData turns into Error carrying
                    // the server's resultMsg, which may be empty.
                    _chatRoomState.emit(
                        if (room != null) ChatRoomState.Success(room) else ChatRoomState.Error(response.resultMsg)
                    )
                }
                .catch { _chatRoomState.emit(ChatRoomState.Error(it.message ?: "")) }
                .collect()
        }
    }

    fun loadMailUrl() {
        viewModelScope.launch {
            // The lambda is the use case's error hook and only logs; whatever the use case returns
            // is posted by its url.
            _mailUrl.value = getMailBoxUrlUseCase { PrintLog.printException(it) }.url
        }
    }

    fun loadEdsmUrl() {
        viewModelScope.launch {
            // Posts the use case's result as it is; failures are only logged through the passed
            // lambda.
            _edsmUrl.value = getEdmsUrlUseCase { PrintLog.printException(it) }
        }
    }

    fun getBuyR001() {
        viewModelScope.launch {
            getBuyR001Usecase()
                .onEach { response ->
                    if (isResponseError(response.resultCd, response.resultMsg)) return@onEach
                    // Only the first purchase record is kept; a server error or an empty array
                    // leaves the old value.
                    response.respData.firstOrNull()?.let { _responseBuyR001.value = it }
                }
                .catch { PrintLog.printException(it) }
                .collect()
        }
    }

    /**
     * Day-off kinds that are in use, in the order the server gives.
     */
    fun requestDayoffList() {
        viewModelScope.launch {
            repository.requestDayoffInfmR001(
                RequestActDayoffInfmR001(userId, rgsnDttm, BizPref.Config.getUseInttId(context), userId)
            )
                .onEach { response ->
                    if (isResponseError(response.resultCd, response.resultMsg)) return@onEach
                    // Only kinds with useYn "Y" are kept, in server order. A null code or name
                    // becomes "", and the other fields are copied as they are.
                    val list = ArrayList<DayOffInformation>()
                    response.respData?.firstOrNull()?.dayoffInfmList?.forEach {
                        if (it.useYn == "Y") {
                            list.add(
                                DayOffInformation(
                                    it.dayoffCd ?: "", it.useYn ?: "", it.dayoffNm ?: "",
                                    it.useInttId, it.otptSqnc, it.dayoffColor
                                )
                            )
                        }
                    }
                    // Published even when empty, which clears the previous list.
                    _dayOffList.value = list
                }
                .catch { PrintLog.printException(it) }
                .collect()
        }
    }

    /**
     * Saves the user's mobile number; an empty number removes it.
     */
    fun updateUserPhoneNumber(phoneNumber: String) {
        // onSuccess posts Unit on profileChanged; setting a LiveData value dispatches every time,
        // so each save is signalled.
        updateUserProfileUseCase.execute(
            scope = viewModelScope,
            params = RequestColabo2UserPrflU002(userId, rgsnDttm, clphNo = phoneNumber),
            onSuccess = { _profileChanged.value = Unit },
            onError = { PrintLog.printException(it) },
        )
    }

    /**
     * Sets the user's day-off state; an empty code clears it.
     */
    fun updateProfileDayoff(dayoffCd: String) {
        viewModelScope.launch {
            repository.requestUserProfileDayoffUpdate(
                RequestActUserPrflDayoffUpdate(userId, rgsnDttm, "N", dayoffCd)
            )
                .onEach { response ->
                    if (!isResponseError(response.resultCd, response.resultMsg)) {
                        // The same profileChanged signal as for the phone number, and it is sent
                        // only when the server reports no error.
                        _profileChanged.value = Unit
                    }
                }
                .catch { PrintLog.printException(it) }
                .collect()
        }
    }
}
