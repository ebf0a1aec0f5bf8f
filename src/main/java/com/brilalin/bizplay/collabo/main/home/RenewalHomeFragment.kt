/*
 * Hosts the renewed home dashboard: a Compose HomeScreen drawn inside a view-binding layout, fed
 * by signal channels and given this fragment's navigation functions as callbacks. Refresh triggers
 * arrive from several sources: a local broadcast, an Otto bus event, an Rx alarm-count event,
 * LiveData in the activity-scoped MainViewModel, activity results, and fragment results from the
 * calendar screens. Each trigger becomes a trySend on one of the channels that HomeScreen receives
 * from. Most navigation goes through MainViewModel.setDisplayFragmentInfo with a fragment tag, an
 * Intent of extras and a push flag. Project creation and project selection go through Activity
 * Result launchers that are registered before the Compose content is set.
 */
package com.brilalin.bizplay.collabo.main.home

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.afollestad.materialdialogs.MaterialDialog
import com.squareup.otto.Subscribe
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.ConfigFragment
import com.brilalin.bizplay.collabo.create.CreateProjectActivity
import com.brilalin.bizplay.collabo.databinding.FragmentRenewalHomeBinding
import com.brilalin.bizplay.collabo.eventbus.AlarmCountEventBus
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper
import com.brilalin.bizplay.collabo.holder.TemporaryDataHolder
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.main.MainFragment
import com.brilalin.bizplay.collabo.main.MainViewModel
import com.brilalin.bizplay.collabo.main.home.project.ProjectSelectionActivity
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.otto.event.ProjectEvent
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import core.model.calendar.FlowCalendarDetailEventParams
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.channels.Channel
import log.LogPrinter.printLog
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.home.HomeScreen
import team.flow.home.model.HomeShortcut

@AndroidEntryPoint
class RenewalHomeFragment: Hilt_RenewalHomeFragment() {

    /**
     * Holds the inflated layout between onCreateView and onDestroyView; the binding getter throws
     * if read while this is null, so any code reading binding must run only while a view exists.
     */
    private var _binding: FragmentRenewalHomeBinding? = null

    /** Activity 범위의 MainViewModel 공유 */
    private val mainViewModel: MainViewModel by activityViewModels()

    /** Activity Result API — lateinit으로 관리 */
    lateinit var projectCreateLauncher: ActivityResultLauncher<Intent>
    /**
     * Both launchers are assigned in registerLaunchers during onViewCreated; launchCreateProject
     * and launchProjectSelection check isInitialized and return silently if called before that.
     */
    lateinit var projectSelectionLauncher: ActivityResultLauncher<Intent>

    /** 홈 탭 재선택 신호 */
    val homeTabChannel = Channel<Boolean>()
    /**
     * Every channel here uses the default Channel() constructor, a rendezvous channel with no
     * buffer: trySend succeeds only when HomeScreen is already suspended in receive, so a signal
     * sent while nothing is collecting is dropped, not queued.
     */
    val settingsChannel = Channel<Boolean>()
    /**
     * Shared project refresh signal, fed by the local broadcast, Otto project events, Rx alarm
     * packets with a non-blank srno, the projectChanged and notificationBadgeCount LiveData, and a
     * successful project creation; HomeScreen receives it as refreshProjectChannel.
     */
    val dataChangedChannel = Channel<Boolean>()
    /** FlowCalendarFragment / DetailFlowCalendarEventFragment 에서 일정 변경 시 홈 새로고침 신호 */
    val calendarRefreshChannel = Channel<Boolean>()
    /** Projects Widget에서 프로젝트 선택 결과 (settingSrno, colaboSrno, title) */
    val projectResultChannel = Channel<Triple<String, String, String>>()
    /** 홈 설정 변경 시 갱신 신호 */
    val homeSettingChannel = Channel<Boolean>()

    /** ViewBinding은 onCreateView에서 초기화하므로 non-null assertion 사용 */
    private val binding get() = _binding!!

    /**
     * BroadcastReceiver: DATA_CHANGED_COLOABO 수신
     */
    private val dataChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // An intent with no extras bundle returns before its action is checked, so a matching
            // broadcast sent without extras triggers no refresh.
            if (intent.extras == null) return
            // The single branch matches the action registered in subscribeEvents; any other action
            // reaching this receiver falls through with no effect.
            when (intent.action) {
                "com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO" -> {
                    dataChangedChannel.trySend(true)
                }
            }
        }
    }

    /** Otto EventBus 콜백 */
    @Suppress("unused")
    @Subscribe
    fun onEventCallback(event: ProjectEvent) {
        // Only list and data update types are forwarded as a refresh signal; anything else the
        // event carries is not read here, and every other event type is ignored.
        when (event.TYPE) {
            ProjectEvent.EVENT_TYPE.PROJECT_LIST_UPDATE,
            ProjectEvent.EVENT_TYPE.PROJECT_DATA_UPDATE -> {
                dataChangedChannel.trySend(true)
            }
            else -> {}
        }
    }

    /** 프로젝트 데이터 갱신 이벤트 전송 */
    fun postProjectDataUpdate(srno: String) {
        // Posts on the same Otto bus this fragment registers on, so while registered,
        // onEventCallback also receives this PROJECT_DATA_UPDATE and sends on dataChangedChannel;
        // HomeScreen reaches this through changedProjectFavorite.
        EventProvider.getInstance().post(ProjectEvent(ProjectEvent.EVENT_TYPE.PROJECT_DATA_UPDATE, srno))
    }

    private fun unregisterDataChangedReceiver() {
        // requireContext throws when the fragment is detached; this is called from onDestroyView,
        // while the fragment is still attached.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(dataChangedReceiver)
    }

    /**
     * Sets up three independent sources that all end in dataChangedChannel; because it runs from
     * onCreateView, each new view registers the receiver and the Otto subscriber again after the
     * previous view removed them.
     */
    private fun subscribeEvents() {
        // BroadcastReceiver
        val intentFilter = IntentFilter("com.morningmate.flow.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO")
        // LocalBroadcastManager delivers only broadcasts sent through the same in-process manager,
        // not system-wide ones.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(dataChangedReceiver, intentFilter)

        // Otto EventBus: onEventCallback, for as long as the view lives
        EventProvider.getInstance().register(this)

        // RxEventBus: AlarmCountEventBus.EventPacket 구독
        addDisposable(RxEventBusHelper.observeToPublish(AlarmCountEventBus.EventPacket::class.java).subscribe(
            { event ->
                if (!event.srno.isNullOrBlank()) {
                    // Packets whose srno is null or blank are skipped; the error callback is
                    // empty, so an error on the stream produces no signal and no message.
                    dataChangedChannel.trySend(true)
                }
            },
            { }
        )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The receiver and the Otto registration are made once per view and undone in
        // onDestroyView, so registration and removal follow the view lifecycle, not the
        // fragment's.
        subscribeEvents()
        // attachToParent is false because the fragment manager attaches the returned root;
        // _binding is set here before binding is read on the next line.
        _binding = FragmentRenewalHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * LiveData 구독과 ActivityResult 등록 후 ComposeView 에 홈 화면을 그린다.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initLiveData and registerLaunchers run before setContent, so the observers and both
        // launchers exist before HomeScreen can invoke any callback.
        initLiveData()
        registerLaunchers()
        binding.cvHome.apply {
            // Disposal tied to the view lifecycle's destroy is set only when
            // ENABLE_PICTURE_TO_PICTURE_COMPOSE_AOS is null or blank; when it has any value, the
            // ComposeView keeps its default strategy.
            if (mainViewModel.funcDeployListData.ENABLE_PICTURE_TO_PICTURE_COMPOSE_AOS.isNullOrBlank()) {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            }
            setContent {
                FlowTheme {
                    // HomeContent captures this instance's channels and method references, so
                    // every action in the composition calls back into this fragment.
                    HomeContent()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Account data is reloaded on every resume except in the KRX, KSFC and KYOWON builds or
        // when CommonUtil.isELand is true; the pending project invitation key from
        // TemporaryDataHolder is passed along.
        if (!Conf.IS_KRX && !Conf.IS_KSFC && !Conf.IS_KYOWON && !CommonUtil.isELand(requireContext())) {
            mainViewModel.initAccountData(TemporaryDataHolder.invitationKeyOfProject)
        }
        // 알림 설정 상태 갱신
        mainViewModel.getAlarmSettingState(false)
    }

    override fun onDestroyView() {
        // Unregistering needs requireContext, so it runs before super.onDestroyView.
        unregisterDataChangedReceiver()
        // Balances the register in subscribeEvents; the next onCreateView registers again.
        EventProvider.getInstance().unregister(this)
        // The binding is cleared only when MEMORY_LEAK_AOS has a value; otherwise _binding keeps
        // the old view's binding until onCreateView replaces it.
        if (mainViewModel.funcDeployListData.MEMORY_LEAK_AOS.isNotNullOrBlank()) {
            _binding = null
        }
        super.onDestroyView()
    }

    // ─── 네비게이션 함수 ──────────────────────────────────────────────────────

    /** BottomTab 변경 이벤트 구독 — HOME 탭 선택 시 화면 복귀 */
    private fun initLiveData() {
        // Observers are bound to viewLifecycleOwner, so each is removed with the view and added
        // again on the next onViewCreated. The destructured pair sends a signal only for HOME
        // being selected; a deselection or another tab sends nothing.
        mainViewModel.bottomTabSelectedEvent.observe(viewLifecycleOwner) { (selectedFragment, isSelected) ->
            if (selectedFragment == MainFragment.HOME && isSelected) {
                // view_home 재진입 시 Compose 화면 갱신 신호 전송
                homeTabChannel.trySend(true)
            }
        }
        // Any emission, whatever its value, triggers a full reload through refreshAllChannel.
        mainViewModel.homeSettingChanged.observe(viewLifecycleOwner) {
            homeSettingChannel.trySend(true)
        }
        mainViewModel.projectChanged.observe(viewLifecycleOwner) {
            dataChangedChannel.trySend(true)
        }
        // Badge count changes reuse the project refresh signal rather than a dedicated channel.
        mainViewModel.notificationBadgeCount.observe(viewLifecycleOwner) {
            dataChangedChannel.trySend(true)
        }
        // FlowCalendarFragment 결과 수신
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "FLOW_CALENDAR_FRAGMENT_RESULT",
            viewLifecycleOwner,
        ) { _, result ->
            printLog("[FlowCalendarFragment] Please refresh schedule data // eventSrno: ", result.getString("FLOW_CALENDAR_EVENT_SRNO"), "SJH")
            // Both calendar listeners sit on the activity's fragment manager under distinct
            // request keys, bound to this view's lifecycle; the event serial in the result is only
            // logged, and every result sends the same calendar refresh.
            calendarRefreshChannel.trySend(true)
        }
        // DetailFlowCalendarEventFragment 결과 수신
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "DETAIL_FLOW_CALENDAR_EVENT_FRAGMENT_RESULT_TO_HOME",
            viewLifecycleOwner,
        ) { _, result ->
            printLog("[DetailFlowCalendarEventFragment] Please refresh schedule data // eventSrno: ", result.getString("FLOW_CALENDAR_EVENT_SRNO"), "SJH")
            // A later setFragmentResultListener with the same key on the same manager replaces the
            // earlier one, so only the most recently registered listener on each key receives
            // results.
            calendarRefreshChannel.trySend(true)
        }
    }

    private fun registerLaunchers() {
        projectCreateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result counts only with RESULT_OK and a non-null data intent; a missing
            // REQUEST_CODE reads as 0, and any value other than 1001 causes no refresh or
            // navigation.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { intent ->
                    val requestCode = intent.getIntExtra("REQUEST_CODE", 0)
                    if (requestCode == 1001) {
                        // Only COLABO_SRNO and TTL are copied into the detail extras; either is
                        // null if the result intent lacks it.
                        val extra = Extra_DetailView().apply {
                            Param.collaboSrNo = intent.getStringExtra("COLABO_SRNO")
                            Param.projectName = intent.getStringExtra("TTL")
                        }
                        // 데이터 변경 신호 전송 후 프로젝트 상세 화면 이동
                        dataChangedChannel.trySend(true)
                        // The signal goes out before navigation so the home list reloads with the
                        // new project while its detail screen opens; the third argument carries
                        // Collabo.isPhone().
                        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("DetailViewFragment", Intent().apply { putExtras(extra.bundle) }, Collabo.isPhone()))
                    }
                }
            }
        }

        projectSelectionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intent ->
                    val settingSrno = intent.getStringExtra("SETTING_SRNO").orEmpty()
                    val colaboSrno = intent.getStringExtra("COLABO_SRNO").orEmpty()
                    val colaboTitle = intent.getStringExtra("COLABO_TITLE").orEmpty()
                    projectResultChannel.trySend(Triple(settingSrno, colaboSrno, colaboTitle))
                }
            }
        }
    }

    /** 참여 대화 화면 이동 */
    fun openBringPostList() {
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("BringPostListFragment", isPush = Collabo.isPhone()))
    }

    fun openBringPostListView() {
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("BringPostListFragment", isPush = Collabo.isPhone()))
    }

    /** FlowCalendar 화면 이동 */
    fun openFlowCalendar() {
        // Does nothing when the FlowCalendar flag is off; onShortcutClicked reaches this only for
        // HomeShortcut.CALENDAR.
        if (mainViewModel.funcDeployListData.isEnabledFlowCalendar()) {
            mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("FlowCalendarFragment", isPush = Collabo.isPhone()))
        }
    }

    /** 설정 화면 이동 */
    fun openConfig() {
        // Unlike the other screens, config is added straight into fl_container_phone on the parent
        // fragment manager with a back-stack entry, so back pops it; add keeps the home view
        // underneath instead of replacing it.
        parentFragmentManager.beginTransaction().addToBackStack(null).add(
            R.id.fl_container_phone,
            ConfigFragment.newInstance(Intent().apply {
                putExtra("KEY_SHOW_BACK_KEY", true)
            }),
            "ConfigFragment"
        ).commit()
    }

    /** 주소록(ContactList) 화면 이동 */
    fun openContactList() {
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("ContactListMainFragment", isPush = Collabo.isPhone()))
    }

    /** 프로젝트 생성 */
    fun launchCreateProject() {
        if (!::projectCreateLauncher.isInitialized) return
        val intent = Intent(requireContext(), CreateProjectActivity::class.java)
        // False whenever HIDE_OPEN_PROJECT has a value. Otherwise it is true for non-KSFC builds,
        // and in KSFC builds true only when the user id does not start with a letter. For example,
        // "a12" gives false, while "12ab" or an empty id gives true because firstOrNull is null.
        val isShowOpenProject = if (mainViewModel.funcDeployListData.HIDE_OPEN_PROJECT.isNullOrBlank()) {
            if (Conf.IS_KSFC)
                if (Conf.IS_KSFC) BizPref.Config.getUserId(requireContext()).firstOrNull()?.isLetter() != true
                else false
            else true
        } else false

        intent.putExtra("SHOW_OPEN_PROJECT", isShowOpenProject)

        // 1001 is the code the projectCreateLauncher callback requires before it refreshes and
        // opens the new project.
        intent.putExtra("REQUEST_CODE", 1001)
        projectCreateLauncher.launch(intent)
    }

    /** FlowCalendar 세부 일정 화면 이동 */
    fun openFlowCalendarDetail(params: FlowCalendarDetailEventParams) {
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(
                "DetailFlowCalendarEventFragment",
                Intent().apply {
                    putExtra("FLOW_CALENDAR_DETAIL_EVENT_PARAMS", params)
                },
                Collabo.isPhone(),
            )
        )
    }

    /** 프로젝트 파일 보기 */
    fun openProjectFiles() {
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(
                fragmentTag = if (mainViewModel.funcDeployListData.NEW_FILE_COLLECTION.isNotNullOrBlank())
                    "RenewalProjectFileListFragment"
                else
                    "ProjectFileListFragment",
                intent = Intent().apply {
                    putExtra("ISSHOW", "Y")
                    putExtras(Extra_DetailView(requireContext()).bundle)
                },
                isPush = Collabo.isPhone(),
            )
        )
    }

    /** 홈 설정 화면 이동 */
    fun openHomeSetting() {
        val res = mainViewModel.responseBuyR001.value
        // responseBuyR001 may not have loaded yet; then DVSN_TREE_YN is passed as an empty string.
        val dvsnTreeYn = res?.dvsnTreeYn ?: ""
        val isGuest = ServiceUtil.isUserGuest(requireContext())
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(
                "HomeSettingFragment",
                Intent().apply {
                    putExtra("DVSN_TREE_YN", dvsnTreeYn)
                    putExtra("IS_GUEST", isGuest)
                },
                Collabo.isPhone(),
                -1,
            )
        )
    }

    /** 검색 화면 이동 */
    fun openSearch() {
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo(
            fragmentTag = when {
                // 사내검색
                mainViewModel.funcDeployListData.isEnableElasticSearch() -> { "IntegrationSearchFragment" }
                mainViewModel.funcDeployListData.NEW_FULL_SEARCH.isNotNullOrEmpty() -> { "RenewalSearchListFragment" }
                else -> { "SearchListFragment" }
            },
            isPush = Collabo.isPhone(),
        ))
    }

    /** 브라우저 열기 (WebBrowser 빌트인) */
    fun openWebUrl(url: String) {
        // A url that is empty or only whitespace shows the retry dialog; otherwise the in-app
        // WebBrowser opens with KEY_IS_EBASENET_MAIL true, which openUrlInBrowser does not set.
        if (url.isBlank()) showDialog(getString(R.string.error_tryAgain))
        else {
            val intent = Intent(requireContext(), WebBrowser::class.java).apply {
                putExtra("KEY_URL", url)
                putExtra("KEY_IS_EBASENET_MAIL", true)
            }
            startActivity(intent)
        }
    }

    /** 내가 언급된 글 목록 */
    fun openMentionedPosts() {
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("MentionedPostListViewAtMeFragment", isPush = Collabo.isPhone()))
    }

    fun openMentionedPostsAtMe() {
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("MentionedPostListViewAtMeFragment", isPush = Collabo.isPhone()))
    }

    /** 내가 쓴 글 목록 */
    fun openMyPost() {
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("MyPostFragment", isPush = Collabo.isPhone()))
    }

    /** 일정(Calendar) 화면 이동 */
    fun openCalendar() {
        // Guests are stopped only when GUEST_LIMIT has a value; the restriction view is shown and
        // the return skips navigation.
        if (ServiceUtil.isUserGuest(requireContext()) && mainViewModel.funcDeployListData.GUEST_LIMIT.isNotNullOrBlank()) {
            UIUtils.showRestrictionView(requireContext(), getString(R.string.UPGRADE_A_080), getString(R.string.UPGRADE_A_081))
            return
        }
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo("CalendarFragment", isPush = Collabo.isPhone(),
                intent = Intent().apply { putExtra("IS_ALL_CALENDAR", true) }
            )
        )
    }

    /** URL을 외부 브라우저로 열기 */
    fun openBrowser(url: String) {
        // Unlike openUrlInBrowser, the url goes to CommonUtil.openBrowser rather than the in-app
        // WebBrowser.
        if (url.isBlank()) showDialog(getString(R.string.error_tryAgain))
        else
            CommonUtil.openBrowser(requireContext(), url)
    }

    /** 조직도 열기 */
    fun openOrganizationChart() {
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(fragmentTag = "OrganizationChartFragment",
            intent = Intent().apply {
                putExtra("IS_ONLY_INVITE_CHATTING_DVSN_NOT_USER_SELECT", true)
                putExtra("IS_FROM_ACTIVITY", true)
            }, isPush = Collabo.isPhone(),
            )
        )
    }

    /**
     * 게시물 상세 화면으로 이동.
     */
    fun openPostDetail(
        colaboSrno: String,
        commtSrno: String,
        tmplType: String,
        remarkSrno: String,
        replySrno: String,
    ) {
        val extra = Extra_PostDetailView().apply {
            Param.collaboSrNo = colaboSrno
            Param.collaboPostSrno = commtSrno
            Param.showSoftkeyboardYN = "N"
            // True only when tmplType is exactly "-1"; the navigationToPost lambda turns a null
            // tmplType into "", which gives false.
            Param.stackFromBottom = tmplType == "-1"
            Param.collaboRemarkSrno = remarkSrno
            // replySrno == "-1" 이면 상세에서 replySrno 셋팅 방지
            Param.setREPLY_SRNO(if (replySrno == "-1") "" else replySrno)
            Param.showProjectName = "Y"
        }
        // isPush is passed as true here regardless of device, unlike the project detail
        // navigation.
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("PostDetailFragment", Intent().apply { putExtras(extra.bundle) }, true))
    }

    /** 프로젝트 상세 화면으로 이동 */
    fun openProjectDetail(
        srno: String,
        title: String,
        colaboGb: String,
        bgColorCd: String,
        cmnmYn: String,
        openYn: String,
        imptYn: String,
        pushAlarmYn: String,
        sendienceCnt: String,
    ) {
        // Every value arrives as a string from HomeScreen and is copied unchanged, with no
        // validation here.
        val extra = Extra_DetailView().apply {
            Param.collaboSrNo = srno
            Param.projectName = title
            Param.setCOLABO_GB(colaboGb)
            Param.setBG_COLOR_CD(bgColorCd)
            Param.setCMNM_YN(cmnmYn)
            Param.setOPEN_YN(openYn)
            Param.setIMPT_YN(imptYn)
            Param.setPUSH_ALARM_YN(pushAlarmYn)
            Param.setSENDIENCE_CNT(sendienceCnt)
        }
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("DetailViewFragment", Intent().apply { putExtras(extra.bundle) }, Collabo.isPhone()))
    }

    /** 프로젝트 탭 선택 — FLOW 메인 화면의 프로젝트 탭으로 전환 */
    fun selectProjectTab() {
        // The tab index comes from bottomTabConfig, so it follows the configured tab order rather
        // than a fixed position.
        mainViewModel.selectBottomTabFromHomeDashBoard(mainViewModel.bottomTabConfig.projectTabPosition)
    }

    /** 프로젝트 선택 화면 시작 */
    fun launchProjectSelection(settingSrno: String, widgetSrno: String, colaboSrno: String) {
        if (!::projectSelectionLauncher.isInitialized) return
        val intent = Intent(requireContext(), ProjectSelectionActivity::class.java).apply {
            putExtra("SETTING_SRNO", settingSrno)
            putExtra("WIDGET_SRNO", widgetSrno)
            putExtra("COLABO_SRNO", colaboSrno)
        }
        projectSelectionLauncher.launch(intent)
    }

    /** 홈 대시보드 shortcut 클릭 → navigate 함수 매핑 */
    fun onShortcutClicked(shortcut: team.flow.home.model.HomeShortcut) {
        // Shortcuts are matched by their title string resource, so shortcuts sharing a title take
        // the same branch, and a title with no branch does nothing.
        when (shortcut.title) {
            R.string.MORE_A_010 -> openMyPost()
            R.string.MORE_A_008 -> openBringPostList()
            R.string.MORE_A_082 -> openTaskTab()
            R.string.TEMPORARY_POST_000 -> openTemporaryPost()
            R.string.MORE_A_011 -> openContactList()

            // Two titles share this branch, which then compares against HomeShortcut.CALENDAR:
            // that shortcut opens FlowCalendar, and any other opens CalendarFragment.
            R.string.CALENDAR_EVENT_016,
            R.string.MORE_A_007 -> {
                // FlowCalendar 는 기능 배포 설정 조건 포함
                if (shortcut == HomeShortcut.CALENDAR) openFlowCalendar() else openCalendar()
            }
            R.string.MORE_A_009 -> openMentionedPostsAtMe()

            R.string.MORE_A_006 -> openProjectFiles()
            R.string.MORE_A_073 -> openOrganizationChart()
        }
    }

    /** 업무 메인 화면 이동 */
    fun openTaskMain() {
        // isPush is true on every device here, while openTaskTab pushes the same tag only on
        // tablets.
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(
                "TaskMainFragment",
                Intent().apply {
                    putExtra("TEMPORARYFILTER_TAG", "TEMPORARYFILTER_TAG")
                    putExtra("KEY_IS_FROM_HOME", "KEY_IS_FROM_HOME")
                },
                isPush = true,
            )
        )
    }

    /** 업무 위젯 설정 화면 이동 */
    fun openHomeTaskSetting(widgetSrno: String) {
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("HomeTaskSettingFragment", Intent().apply {
            putExtra("WIDGET_SRNO", widgetSrno)
        }, Collabo.isPhone()))
    }

    /** 업무 탭으로 이동 */
    fun openTaskTab() {
        // On tablets the task screen is pushed as a fragment; on phones the bottom task tab is
        // selected instead.
        if (Collabo.isTablet()) mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("TaskMainFragment", Intent(), true))
        else mainViewModel.selectBottomTabFromHomeDashBoard(mainViewModel.bottomTabConfig.taskTabPosition)
    }

    /** 임시 보관된 글 화면 이동 */
    fun openTemporaryPost() {
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("TemporaryPostFragment", isPush = true))
    }

    /** WebBrowser로 URL 열기 */
    fun openUrlInBrowser(url: String) {
        if (url.isBlank()) {
            showDialog(getString(R.string.error_tryAgain))
        } else {
            val intent = Intent(requireContext(), WebBrowser::class.java).apply {
                putExtra("KEY_URL", url)
            }
            startActivity(intent)
        }
    }

    /** 알림 다이얼로그 표시 */
    fun showDialog(contents: String) {
        // requireContext throws when detached, so this must run while attached; the dialog has one
        // positive button and no click handler.
        MaterialDialog.Builder(requireContext())
            .content(contents)
            .positiveText(R.string.ANOT_A_001)
            .show()
    }

    /** Toast 메시지 */
    fun showToast(contents: Int) {
        // contents is a string resource id, not text.
        UIUtils.CollaboToast.makeText(requireContext(), contents, Toast.LENGTH_SHORT).show()
    }

    /** 홈 화면 Compose 콘텐츠 — 신호 채널과 네비게이션 함수를 HomeScreen 에 연결 */
    @Composable
    private fun HomeContent() {
        // Each channel is an end that HomeScreen receives from, and each navigation argument is a
        // bound reference to this instance; navigationToPost converts null post fields to empty
        // strings before calling openPostDetail.
        HomeScreen(
            scrollToTopChannel = homeTabChannel,
            refreshTaskChannel = settingsChannel,
            refreshProjectChannel = dataChangedChannel,
            refreshCalendarChannel = calendarRefreshChannel,
            refreshAllChannel = homeSettingChannel,
            refreshProjectSelectChannel = projectResultChannel,
            showToast = ::showToast,
            showMaterialPopup = ::showDialog,
            navigationToWebview = ::openUrlInBrowser,
            navigationToOpenBrowser = ::openBrowser,
            navigationToMail = ::openWebUrl,
            navigationToShortcut = ::onShortcutClicked,
            navigationToHomeSetting = ::openHomeSetting,
            navigationToProjectList = ::selectProjectTab,
            navigationToProject = ::openProjectDetail,
            navigationToTaskSetting = ::openHomeTaskSetting,
            navigationToTaskTab = ::openTaskTab,
            navigationToTask = ::openTaskMain,
            navigationToConfig = ::openConfig,
            navigationToIntegrationSearch = ::openSearch,
            navigationToCreateProject = ::launchCreateProject,
            navigationToDetailCalendarEvent = ::openFlowCalendarDetail,
            navigationToBookmarks = ::openBringPostList,
            navigationToMentioned = ::openMentionedPosts,
            navigationToPost = { colaboSrno, commtSrno, tmplType, remarkSrno, replySrno ->
                openPostDetail(colaboSrno, commtSrno.orEmpty(), tmplType.orEmpty(), remarkSrno.orEmpty(), replySrno.orEmpty())
            },
            navigationToProjectSelection = ::launchProjectSelection,
            changedProjectFavorite = ::postProjectDataUpdate,
        )
    }
}
