/*
 * Builds the "more"/settings screen: a profile header, a grid of menu shortcuts, an optional
 * sub-menu grid, portal links, a banner pager and team sign-up prompts, each shaped by Conf build
 * flags and by the server's deploy feature list. onViewCreated applies the per-build layout, seeds
 * the menu and subscribes to LiveData and flows; onResume fires the requests whose answers come
 * back through those observers. A tap on a menu arrives as its title in onClickMenu, which routes
 * to a fragment via mainViewModel.setDisplayFragmentInfo, an activity, an external browser, or a
 * view-model request whose reply is observed. menuItems and deployFuncList are per-view state:
 * createBuyInfo fills them once, and onDestroyView clears them so the next view rebuilds them.
 */
package com.brilalin.bizplay.collabo.config

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.talrero.conf.EnterConfig
import com.talrero.krx.KrxSecret
import com.talrero.ksfc.types.KsfcMenu
import com.weldano.ssm.lib.util.SystemUtil
import com.ui.screen.routine.types.CloudPlanType
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.changeWaterMarkText
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.comm.conf.CommonUrl
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.RSAUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.adapter.ConfigBannerViewPagerAdapter
import com.brilalin.bizplay.collabo.config.adapter.ConfigBannerViewPagerAdapter2
import com.brilalin.bizplay.collabo.config.adapter.ConfigMenuAdapter
import com.brilalin.bizplay.collabo.config.adapter.ConfigPortalMenuAdapter
import com.brilalin.bizplay.collabo.config.adapter.ConfigSubMenuAdapter
import com.brilalin.bizplay.collabo.config.adapter.CounselingProjectListAdapter
import com.brilalin.bizplay.collabo.config.adapter.item.ConfigMenuItemType
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem
import com.brilalin.bizplay.collabo.config.adapter.item.PortalItem
import com.brilalin.bizplay.collabo.config.data.BannerChannel
import com.brilalin.bizplay.collabo.config.model.UserProfileItem
import com.brilalin.bizplay.collabo.config.profile.MyProfileActivity
import com.brilalin.bizplay.collabo.config.viewmodel.ConfigNavigator
import com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel
import com.brilalin.bizplay.collabo.config.viewmodel.MenuUiState
import com.brilalin.bizplay.collabo.databinding.ConfigBinding
import com.brilalin.bizplay.collabo.eventbus.BottomBadgeCountEventBus
import com.brilalin.bizplay.collabo.eventbus.VpnConnectEventBus
import com.brilalin.bizplay.collabo.holder.TemporaryDataHolder
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.project.ProjectListViewModel
import com.brilalin.bizplay.collabo.sign.SelectSignTypeActivity
import com.brilalin.bizplay.collabo.thirdparty.psnm.PsnmMDM
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.bizplay.collabo.web.WebGanttChatActivity
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import core.model.CounselingProjectItem
import core.model.ResponseColabo2BuyR001
import core.model.ResponseFlowOneProjRespData
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets
import java.util.Locale
import javax.crypto.SecretKey
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Hilt injects this fragment, and the generic base is bound to the ConfigBinding data-binding
 * class. The move* overrides below implement ConfigNavigator; onViewCreated registers the fragment
 * with configViewModel.setNavigator so the view model can call them.
 */
@AndroidEntryPoint
class ConfigFragment : Hilt_ConfigFragment<ConfigBinding>(), ConfigNavigator {


    companion object {
        const val FRAGMENT_TAG = "ConfigFragment"
        const val KEY_CONFIG = "KEY_CONFIG"

        /**
         * Wraps the caller's Intent in the arguments under KEY_CONFIG. initToolbarInfo later reads
         * its KEY_SHOW_BACK_KEY extra to decide whether the title also acts as a back button.
         */
        fun newInstance(intent: Intent): ConfigFragment {
            return ConfigFragment().apply {
                arguments = bundleOf(KEY_CONFIG to intent)

            }
        }
    }

    /**
     * Banner type strings. The mainBannerAdapter click handler compares against the literal
     * "ANNIVERSARY", which has the same value as ANNIVERSARY here.
     */
    object BannerType {
        const val ANNIVERSARY = "ANNIVERSARY"
        const val GOOGLE_DRIVE = "GOOGLE_DRIVE"
        const val MBTI = "MBTI"
        const val PURPLE_ACADEMY = "PURPLE_ACADEMY"
    }

    override val fragmentTagName: String get() = FRAGMENT_TAG

    override val fragment: Fragment get() {
        return this
    }

    /**
     * Scoped to the activity, so this instance and its logo response are shared with other
     * fragments of the same activity. configViewModel below is scoped to this fragment and is
     * recreated with it.
     */
    private val projectListViewModel : ProjectListViewModel by activityViewModels()
    internal val configViewModel : ConfigViewModel by viewModels()

    /**
     * The adapters are lazy, so each is built on first access, after the fragment exists. The
     * three menu adapters receive the fragment itself; the counseling adapter receives the view
     * model.
     */
    internal val menuAdapter: ConfigMenuAdapter by lazy { ConfigMenuAdapter(this) }
    private val subMenuAdapter: ConfigSubMenuAdapter by lazy { ConfigSubMenuAdapter(this) }
    private val portalMenuAdapter: ConfigPortalMenuAdapter by lazy { ConfigPortalMenuAdapter(this) }
    private val counselingAdapter: CounselingProjectListAdapter by lazy { CounselingProjectListAdapter(configViewModel) }
    private val mainBannerAdapter: ConfigBannerViewPagerAdapter by lazy {
        // For the ANNIVERSARY type, the banner's own url is ignored and a recommendation address
        // built from the stored user id is opened instead. Every other type opens the url it was
        // given.
        ConfigBannerViewPagerAdapter { url, type ->
            if (type == "ANNIVERSARY") {
                val recommendUrl: String = buildRecommendUrl(BizPref.Config.getUserId(requireContext()))
                CommonUtil.openBrowser(requireContext(), recommendUrl, type)
            } else {
                CommonUtil.openBrowser(requireContext(), url, type)
            }
        }
    }

    private val portalBannerAdapter: ConfigBannerViewPagerAdapter2 by lazy {
        ConfigBannerViewPagerAdapter2(
            onClick =  { url ->
                if(url.isNotBlank()) {
                    CommonUtil.openBrowser(requireContext(), url)
                }
            }
        )
    }

    /**
     * Built together with the fragment and given only a weak reference to it. The first lambda
     * displays KrxVoiceRecordFragment (pushed on phones), the second only logs, and the third
     * shows a dialog with VOICE_MEMO_A_KRX_014. Which permission outcome triggers which lambda is
     * decided by KrxVoiceRecordPermission.
     */
    private val krxVoiceRecordOpenPermissionLauncher = object : KrxVoiceRecordPermission(
        WeakReference(this@ConfigFragment),
        {
            mainViewModel.setDisplayFragmentInfo(
                DisplayFragmentInfo(fragmentTag = "KrxVoiceRecordFragment", isPush = Collabo.isPhone())
            )
        },
        {
            PrintLog.printSingleLog("GHI", "doOnShouldShowRequestPermissionRationale $it")
        },
        {
            MaterialDialog.Builder(requireContext())
                .content(R.string.VOICE_MEMO_A_KRX_014)
                .positiveText(R.string.ANOT_A_001)
                .show()
        }
    ) {}
    /**
     * Backing list of the main menu grid. The adapter is always given a copy
     * (ArrayList(menuItems)), never this list itself, so later in-place edits such as badge
     * updates only reach the screen after another submitList.
     */
    internal var menuItems: ArrayList<MenuItem> = arrayListOf()
    /**
     * Null until the first buy response reaches createBuyInfo, which uses the null check as a
     * once-per-view guard. onDestroyView resets it so the next view builds its menu again.
     */
    private var deployFuncList: FUNC_DEPLOY_LIST? = null
    /**
     * Lets onResume run its first-load requests once per view instead of on every resume.
     */
    private var dataLoaded = false
    /**
     * Registered while the fragment is constructed. Whatever MyProfileActivity returns, the header
     * is redrawn from preferences and the profile is fetched again. Any failure is shown in an
     * error dialog.
     */
    private val startActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        try {
            refreshProfile()
            loadCurrentTime()
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Main-thread scope with its own Job. In this class it is used only by openPsnmMdmRelease.
     */
    private val coroutineScope: CoroutineScope

    private val coroutineJob: CompletableJob = Job()

    /**
     * Held in a field so the coroutine in openPsnmMdmRelease can change its message and dismiss it
     * across the suspended delays.
     */
    private var mdmDialog : AlertDialog? = null


    init {
        coroutineScope = CoroutineScope(Dispatchers.Main + coroutineJob)
    }


    override val layoutRes: Int get() =  R.layout.config


    /**
     * The base class creates binding from layoutRes. Setting the two binding variables lets layout
     * expressions reach the view model and this fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.apply {
            configViewModel = this@ConfigFragment.configViewModel
            configFragment = this@ConfigFragment
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before any init step so that navigator callbacks work as soon as the view
        // model starts emitting.
        configViewModel.setNavigator(this)

        // initView attaches the adapters and applies the per-build layout, initData seeds the menu
        // grid, and initLiveData subscribes last. LiveData that already holds a value (for example
        // the activity's buy response) is delivered once the view is STARTED, and createBuyInfo
        // then appends to the menu that initData has already seeded.
        initView() // 초기화
        initData() // 데이터 바인딩
        initLiveData()


    }

    /**
     * The early return leaves the whole method, so the overridePendingTransition call at the end
     * is skipped as well when API calls are blocked.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (mainViewModel.isBlockApiCall()) return

            // 초기 View 표출용
            if (dataLoaded.not()) {
                // Work done only on the first resume of each view: the profile image, banners for
                // the M_DETAIL channel, the logo, the alarm setting state, and the tablet
                // dashboard for some builds.
                dataLoaded = true
                updateProfileImage()
                configViewModel.getBanners(BannerChannel.M_DETAIL)
                projectListViewModel.getLogo()
                requestAlarmSettingState()
                openDashboardIfTablet()
            }
            // Runs on every resume, so portal entries and the profile are refreshed each time the
            // screen comes back.
            loadData() // 데이터 불러오기

            if (isMoreTabOnHome()) {
                mainViewModel.initAccountData(TemporaryDataHolder.getInvitationKeyOfProject())
            }

            // KSFC 폰은 MOBILE_HIDE_MESSAGE, 그 외는 MESSAGE_POPUP 기준
            val isDisplayMessagePopup =
                deployFuncList?.getMOBILE_HIDE_MESSAGE().isNullOrBlank()
                    .takeIf { Conf.IS_KSFC && Collabo.isPhone() }
                    ?: deployFuncList?.getMESSAGE_POPUP().isNotNullOrBlank()

            if (isDisplayMessagePopup) {
                // Asks the badge bus to refresh the note count, which later reaches the
                // noteBadgeCount observer in initLiveData.
                BottomBadgeCountEventBus.sendNoteBadgeUpdateEvent()
            }

            if (Conf.IS_KRX) {
                configViewModel.getKrxMenuCountList()
            }

            /*
             * 배너 슬라이드 자동으로
             */
            binding.autoScrollBannerList.let {
                if (it.adapter != null) {
                    if (mainBannerAdapter.getItemSize() > 1
                        || portalBannerAdapter.getItemSize() > 1) {
                        binding.autoScrollBannerList.startAutoScroll()
                    }
                }
            }

        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
        // Passing 0 for both animations turns off the activity transition animation.
        requireActivity().overridePendingTransition(0,0)
    }

    /**
     * Stops the banner auto scroll before the fragment leaves the foreground, so the pager does
     * not keep paging while it is not shown.
     */
    override fun onPause() {
        /*
         * 배너 슬라이드 자동으로
         */
        binding.autoScrollBannerList.let {
            if (it.adapter != null) {
                if (mainBannerAdapter.getItemSize() > 1
                    || portalBannerAdapter.getItemSize() > 1) {
                    binding.autoScrollBannerList.stopAutoScroll()
                }
            }
        }

        super.onPause()
    }


    override fun onDestroyView() {
        // When the fragment stays on the back stack and gets a new view, these resets make
        // onResume repeat its first-load work and createBuyInfo rebuild menuItems from empty
        // instead of appending duplicates.
        dataLoaded = false
        menuItems.clear()
        deployFuncList = null
        super.onDestroyView()
    }

    ////////////////////////////////////////////////////////////////////////
    /**
     *    @brief    moveCallCenter
     *    @details  콜센터 클릭
     */
    ////////////////////////////////////////////////////////////////////////
    override fun moveCallCenter() {
        // The first true build flag picks the help page. If no flag matches, the generic support
        // page is opened.
        if (Conf.IS_KTWORKS_INHOUSE) {
            CommonUtil.openBrowser(
                requireContext(),
                "https://docviewer.customer-a.example:81/mview_scroll.php?FTYPE=jpeg&FEXT=pdf&FENCRYPT=0&FLIVESERVER=https://docviewer.customer-a.example:81/sMobile/"
            )
        } else if (Conf.IS_KYOWON) {
            CommonUtil.openBrowser(
                requireContext(),
                "https://help.collab.example/hc/ko/sections/7254423769369"
            )
        } else if (Conf.IS_PSNM) {
            CommonUtil.openBrowser(
                requireContext(), "https://portal.customer-b.example/enterprise/download_page_popup_view.jsp")
        } else if (Conf.IS_FLOW) {
            CommonUtil.openBrowser(requireContext(), "http://support.collab.example")
        } else if (Conf.IS_MORNING_MATE) {
            CommonUtil.openBrowser(requireContext(), "https://support.teamsuite.example")
        } else {
            CommonUtil.openBrowser(requireContext(), "https://support.collab.example/ko/app")
        }
    }

    ////////////////////////////////////////////////////////////////////////
    /**
     *    @brief    moveConfigSetting
     *    @details  환경설정 세팅 화면으로 이동
     */
    ////////////////////////////////////////////////////////////////////////
    override fun moveConfigSetting() {
        // Like most navigations in this class, the target is pushed only on phones (isPush =
        // Collabo.isPhone()).
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("ConfigSettingFragment", isPush = Collabo.isPhone()))
    }

    ////////////////////////////////////////////////////////////////////////
    /**
     *    @brief    moveDashboard
     *    @details  대시보드 이동
     */
    ////////////////////////////////////////////////////////////////////////
    override fun moveDashboard() {
        // startFragment comes from the base class. The Intent passed here carries no extras.
        startFragment("WebDashBoardFragment", Intent(), Collabo.isPhone())
    }

    ////////////////////////////////////////////////////////////////////////
    /**
     *    @brief    moveDisconnectVpn
     *    @details  vpn 연결 해제 클릭
     */
    ////////////////////////////////////////////////////////////////////////
    override fun moveDisconnectVpn() {
        // The confirmation dialog has a single positive button. The logout-and-disconnect event is
        // sent only when the Krx or Ksfc VPN mode is enabled; otherwise confirming only closes the
        // dialog.
        MaterialDialog.Builder(requireContext())
            .content("로그아웃 후, 앱이 종료됩니다.")
            .positiveText(R.string.ANOT_A_001)
            .onPositive { _, _ ->
                if (EnterConfig.Krx.isEnabledVpnMode() || EnterConfig.Ksfc.isEnabledVpnMode()) {
                    VpnConnectEventBus.sendVpnConnectEvent(
                        VpnConnectEventBus.MethodName.REQUEST_LOGOUT_AND_DISCONNECT_VPN
                    )
                }
            }
            .show()
    }

    ////////////////////////////////////////////////////////////////////////
    /**
     *    @brief    moveInvitationSettings
     *    @details  팀원 초대 설정 화면 클릭
     */
    ////////////////////////////////////////////////////////////////////////
    override fun moveInvitationSettings(isWebView: Boolean, isShowDialog: Boolean) {
        // On a cloud build that asks for the web view, a WebBrowser opens the team invitation page
        // built from the stored biz domain plus the access token, with its navigator hidden.
        // Otherwise ManagerSettingActivity opens, with IS_MANAGER set to mngrDsnc, or "N" while no
        // buy response has arrived yet.
        if(Conf.isCloud() && isWebView) {
            Intent(requireContext(), WebBrowser::class.java)
                .apply{
                    putExtra("KEY_URL",  BizPref.Config.getBizDomainUrl(requireContext()) + "inviteEmpl.act?ACCESS_TOKEN=" + CommonUtil.getAccessToken(requireContext()) + "&access=WEB_VIEW")
                    putExtra("KEY_IS_HIDE_NAVIGATOR", true)
                }
                .run { startActivity(this) }
        } else {
            Intent(requireContext(), ManagerSettingActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                putExtra("IS_MANAGER", mainViewModel.responseBuyR001.value?.mngrDsnc?:"N")
                putExtra("SHOW_SHARE_DIALOG", isShowDialog)
            }.run { startActivity(this) }
        }

    }

    ////////////////////////////////////////////////////////////////////////
    /**
     *    @brief    moveMyProfile
     *    @details  프로필 수정 클릭
     */
    ////////////////////////////////////////////////////////////////////////
    override fun moveMyProfile() {
        val intent = Intent(requireContext(), MyProfileActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        }
        // Started through startActivityLauncher so that returning from the profile editor
        // refreshes the header.
        startActivityLauncher.launch(intent)
    }

    ////////////////////////////////////////////////////////////////////////
    /**
     *    @brief    moveNotice
     *    @details  공지사항 클릭
     */
    ////////////////////////////////////////////////////////////////////////
    override fun moveNotice() {
        // Opens a fixed external notice page in the browser.
        CommonUtil.openBrowser(requireContext(), "https://m.blog.naver.com/PostList.naver?blogId=exampleblog&categoryNo=67&from=postList&tab=1")
    }


    ////////////////////////////////////////////////////////////////////////
    /**
     *    @brief    moveOrganization
     *    @details  조직도 클릭
     */
    ////////////////////////////////////////////////////////////////////////
    override fun moveOrganization() {
        openOrganizationChart()
    }


    ////////////////////////////////////////////////////////////////////////
    /**
     *    @brief    moveQAProject
     *    @details  QA 프로젝트 이동
     */
    ////////////////////////////////////////////////////////////////////////
    override fun moveQAProject() {
        // Only requests the project. The reply arrives on responseQAProject, and its observer
        // opens the detail view.
        configViewModel.getFlowQAProject()
    }


    ////////////////////////////////////////////////////////////////////////
    /**
     *    @brief    moveTeamJoin
     *    @details  팀 가입 클릭
     */
    ////////////////////////////////////////////////////////////////////////
    override fun moveTeamJoin() {
        Intent(requireContext(), SelectSignTypeActivity::class.java).apply {
            // The extra tells SelectSignTypeActivity that an existing account is joining a team
            // from this screen.
            putExtra("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_CONFIG", true)
        }.run { startActivity(this) }
    }

    ////////////////////////////////////////////////////////////////////////
    /**
     *    @brief    onClickCounselingProject
     *    @details  컨설팅 프로젝트 클릭
     */
    ////////////////////////////////////////////////////////////////////////
    override fun onClickCounselingProject(item: CounselingProjectItem) {
        // Extra_DetailView builds a bundle around the project's colaboSrno. DetailViewFragment is
        // always pushed here, while openDetailView pushes it only on phones.
        Extra_DetailView(requireContext()).apply {
            Param.setCollaboSrNo(item.colaboSrno)
        }.run {
            Intent().apply { putExtras(getBundle()) }.also {
                mainViewModel.setDisplayFragmentInfo(
                    DisplayFragmentInfo(
                        fragmentTag = "DetailViewFragment",
                        intent = it,
                        isPush = true
                    )
                )
            }
        }
    }

    /**
     * KRX and KSFC builds fill menuItems with fixed lists and also feed the sub-menu grid. The
     * default path gets its list from buildDefaultMenuList, which appends the same items to
     * menuItems as a side effect, so every path leaves menuItems matching the grid before
     * createBuyInfo adds to it.
     */
    private fun initData() {

        if (Conf.IS_KRX) {
            menuItems.addAll(buildKrxMainMenuList())
            menuAdapter.submitList(ArrayList(menuItems))
            subMenuAdapter.setItems(buildKrxMenuList())
        }  else if (Conf.IS_KSFC) {
            menuItems.addAll(buildKsfcMenuList())
            menuAdapter.submitList(ArrayList(menuItems))
            subMenuAdapter.setItems(buildSimpleKsfcMenuList())
        } else {
            menuAdapter.submitList(ArrayList(buildDefaultMenuList()))
            menuAdapter.notifyDataSetChanged()
        }

    }

    private fun initLiveData() {
        // A null key becomes "", which loadUserProfile treats as the plain, untokenised request.
        configViewModel.responseCurrentTime.observe(viewLifecycleOwner) {
            loadUserProfile(it.key ?: "")
        }

        repeatOnStarted {
            // collectLatest cancels work for an older emission when a newer one arrives. Null
            // emissions are skipped.
            configViewModel.responseUserProfile.collectLatest {
                it?.run { onUserProfileLoaded(this) }
            }
        }

        // The activity-wide buy response drives both the one-time menu build (createBuyInfo) and
        // the sign-up prompts, which are re-evaluated on every emission.
        mainViewModel.responseBuyR001.observe(viewLifecycleOwner) {
            PrintLog.printSingleLog("ABC", "responseBuyR001(from. MainViewModel) :: ConfigFragment >> $it")
            setShimmerVisible(false)
            createBuyInfo(it)
            handleBuyResponse(it)
        }

        // Portal entries hide the loading shimmer and are shown as a fixed-height list.
        configViewModel.portalItems.observe(viewLifecycleOwner){
            setShimmerVisible(false)
            showPortalMenu(it)
        }

        configViewModel.responseQAProject.observe(viewLifecycleOwner) {
            openDetailView(it)
        }

        configViewModel.responseBanner.observe(viewLifecycleOwner) {
            setShimmerVisible(false)
            // KRX and KSFC builds never show banners. An empty list leaves the banner area as it
            // was.
            if (Conf.IS_KRX || Conf.IS_KSFC) return@observe
            if (it.isEmpty()) return@observe

            portalBannerAdapter.setItems(it)


            binding.autoScrollBannerList.apply {
                adapter = portalBannerAdapter
                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        // The modulo maps pager positions onto dot indexes. For example, with 3
                        // banners, position 7 selects dot 1.
                        selectBannerDot(position % it.size)
                    }
                })


                if (it.size > 1) {
                    // Pages every 5000 ms when there is more than one banner. A single banner
                    // disables swiping through canScroll.
                    startAutoScroll(5000)
                } else {
                    canScroll = false
                }
            }

            // Maps each banner index to its dot colour: "W" gives white and any other value gives
            // black. For example, dotColor values ["W", "B"] produce {0: white, 1: black}.
            var dotColorMap = HashMap<Int, Int>() //key: dot index, value: dot color

            it.forEachIndexed { index, item ->
                dotColorMap[index] = when(item.dotColor) {
                    "W" -> {
                        getColor(R.color.white)
                    }
                    else -> {
                        getColor(R.color.black)
                    }
                }
            }

            // 배너가 2개 이상인 경우 배너 인디케이터 표출함..
            if (it.size > 1) {
                // The indicator is built with one dot per banner, using paging_off and paging_on
                // as the unselected and selected drawables, and the colour map above.
                binding.bannerIndicator.apply {
                    setVisibility(View.VISIBLE)
                    createDotPanel(it.size, R.drawable.paging_off, R.drawable.paging_on, 0, dotColorMap)
                }
            } else {
                binding.bannerIndicator.setVisibility(View.GONE)
            }
            // Called after the adapter holds the banners, because updateBannerVisibility checks
            // the portal adapter's item count.
            updateBannerVisibility()
        }
        configViewModel.publicKeyUrl.observe(viewLifecycleOwner){
            // Opens the first element of the pair in a WebBrowser. The request starts in
            // onClickPortal.
            openWebBrowser(it.first)
        }

        mainViewModel.noteBadgeCount.observe(viewLifecycleOwner) {
            // The note item is found by its displayed title: the KSFC note string on KSFC builds
            // and the PSNM note string elsewhere. If the note menu is absent, the index is -1 and
            // nothing happens.
            val index = menuItems.indexOfFirst { menuItem ->
                if (Conf.IS_KSFC) {
                    menuItem.title == getString(R.string.MORE_A_KSFC_011) //KSFC 쪽지
                } else {
                    menuItem.title.equals(getString(R.string.MORE_A_PSNM_002))
                }
            }
            if (index != -1) {
                val item = menuItems[index]

                // A count that is null or not numeric compares as null, which never equals an Int,
                // so the badge is reset to 0. For example, "4" on an item showing 0 becomes 4 and
                // the row is resubmitted.
                if (item.badgeCount != it?.toIntOrNull()) {

                    item.badgeCount = it?.toIntOrNull() ?: 0
                    menuAdapter.submitList(ArrayList(menuItems))
                    menuAdapter.notifyItemChanged(index)
                }
            }
        }

        projectListViewModel.responseLogoR001.observe(viewLifecycleOwner) {
            // Only KRX and KSFC builds swap the title text for the server's logo image. Other
            // builds ignore the response.
            if (Conf.IS_KRX || Conf.IS_KSFC) {
                binding.tvTitle.hide()
                binding.ivLogo.show()
                Glide.with(this@ConfigFragment).load(it.thumImgPath).into(binding.ivLogo)
            }
        }

        if (Conf.IS_KRX) {
            configViewModel.krxMenuState.observe(viewLifecycleOwner) {
                // Only a Success state with a url opens anything. CONFERENCE opens the conference
                // fragment. The other menus open the WebView fragment, with window.open allowed
                // only for LAW and zoom controls only for APPR, BOARD and BOGO.
                if(it is MenuUiState.Success && it.url.isNotNullOrEmpty()) {
                    if (it.menu == KrxSecret.CONFERENCE) {
                        openKrxConference(it.url)
                    } else {
                        openWebView(it.url, it.title, (it.menu == KrxSecret.LAW), it.menu == KrxSecret.APPR || it.menu == KrxSecret.BOARD || it.menu == KrxSecret.BOGO, it.menu)
                    }
                }
            }

            configViewModel.krxMailAppScheme.observe(viewLifecycleOwner) {
                // A non-empty scheme is opened as an external mail app. openMailApp shows a dialog
                // when no app handles the scheme.
                if (it.isNotNullOrEmpty()) { openMailApp(it) }
            }

            configViewModel.krxMailAppInstallUrl.observe(viewLifecycleOwner) {
                // Opens the install page for the mail app in the browser.
                if (it.isNotNullOrEmpty()) { CommonUtil.openBrowser(requireContext(), it) }
            }

            repeatOnStarted {
                configViewModel.krxMenuBadgeCount.collectLatest {

                }
            }
        }

        repeatOnStarted {
            configViewModel.chatRoomState.collect {

            }
        }

        repeatOnStarted {
            configViewModel.groupwareLink.collect {

            }
        }

        if (Conf.IS_KSFC) {
            repeatOnStarted {
                configViewModel.ksfcMenuState.collect {

                }
            }
        }

        configViewModel.mailUrl.observe(viewLifecycleOwner) {
            if (it.isNotNullOrBlank()) {
                // Mail pages open in a WebBrowser with KEY_IS_EBASENET_MAIL set. Blank or null
                // urls are ignored.
                Intent(requireContext(), WebBrowser::class.java).apply {
                    putExtra("KEY_URL", it)
                    putExtra("KEY_IS_EBASENET_MAIL", true)
                }.run {
                    startActivity(this)
                }
            }
        }

        configViewModel.edsmUrl.observe(viewLifecycleOwner) {
            if (it.isNotNullOrBlank()) {
                CommonUtil.openBrowser(requireContext(), it)
            }
        }

        repeatOnStarted {
            configViewModel.showToast.collect {

            }
        }


    }

    /**
     * The first true build flag picks exactly one layoutFor* method, and layoutForBasicMode is
     * used when none matches. Help is hidden afterwards for one specific sub-domain (compared
     * case-insensitively) and for Posco builds. refreshProfile fills the header from stored
     * preferences before any network reply arrives.
     */
    private fun initView() {
        initToolbarInfo()
        setupRecyclerViews()

        if (Conf.IS_KTWORKS_INHOUSE) {
            layoutForKtWorksInhouse()
        } else if (Conf.IS_FLOW) {
            layoutForFlow()
        } else if (Conf.IS_PSNM) {
            layoutForPsnm()
        } else if (Conf.IS_KRX) {
            layoutForKrx()
        } else if (Conf.IS_KSFC) {
            layoutForKsfc()
        } else if (Conf.IS_MORNING_MATE) {
            layoutForMorningMate()
        } else if (Conf.IS_GKT_BIZ_WORKS) {
            layoutForGktBizWorks()
        } else if (Conf.IS_CASAMIA) {
            layoutForCasamia()
        } else if (Conf.IS_MIRAE_ASSET) {
            layoutForMirAsset()
        } else {
            layoutForBasicMode()
        }

        if (BizPref.Config.getSubDomain(requireContext())
                .equals("LIFEPLANET", ignoreCase = true) || Conf.isPosco()) {
            binding.clHelp.hide()
        }

        refreshProfile()

    }

    private fun loadData() {
        // Runs on every resume: portal entries and then the current time or user profile.
        requestPortalList()
        loadCurrentTime()
    }

    private fun initToolbarInfo() {
        try {
            // ConfigFragment 로 진입한 경우 backKey 표시
            BundleCompat.getParcelable(requireArguments(), KEY_CONFIG, Intent::class.java)
                ?.getBooleanExtra("KEY_SHOW_BACK_KEY", false)
                ?.takeIf { isShow -> isShow }
                ?.let {
                    binding.tvTitle.apply {
                        // Adds the back icon as the title's left drawable, inset by 6dp at the top
                        // and bottom and 5dp on the right.
                        setCompoundDrawablesWithIntrinsicBounds(
                            InsetDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_096),
                            0, CommonUtil.dpToPx(requireContext(), 6)
                            , CommonUtil.dpToPx(requireContext(), 5), CommonUtil.dpToPx(requireContext(), 6)), null, null, null)
                        isClickable = true
                        setOnTouchListener { v: View, event: MotionEvent ->
                            if (event.action == MotionEvent.ACTION_UP) {

                                compoundDrawables.firstOrNull()?.let {
                                    // Only a release inside the drawable's area counts as back.
                                    // For example, with left 0, a 48px drawable and 16px left
                                    // padding, releases at rawX up to 64 pop the back stack. Any
                                    // other touch returns false and falls through to normal
                                    // handling.
                                    if (event.rawX <= v.left + it.bounds.width() + v.paddingLeft) {
                                        parentFragmentManager.popBackStackImmediate()
                                        return@setOnTouchListener true
                                    }
                                }
                            }
                            return@setOnTouchListener false
                        }
                    }
                }
        } catch (e: IllegalStateException) {
            PrintLog.printSingleLog("DEF", "홈탭 리뉴얼 전 단계는 argument 없어서 오류 발생")
        }
    }

    private fun setupRecyclerViews() {
        with(binding) {
            rvMenu.apply {
                // The main grid has four columns. With itemAnimator set to null, badge updates
                // through notifyItemChanged redraw without a change animation.
                layoutManager = GridLayoutManager(requireContext(), 4)
                adapter = menuAdapter
                itemAnimator = null
            }

            rvPortalMenu.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = portalMenuAdapter
            }
        }
    }

    /**
     * Appends build-specific items to the menu that initData seeded, once per view. Items inserted
     * at a fixed index (3, 4 or 5) need the list to be at least that long; otherwise add throws
     * IndexOutOfBoundsException, the catch below logs it, and the remaining steps, including the
     * submitList, are skipped.
     */
    private fun createBuyInfo(response: ResponseColabo2BuyR001) {
        try {
            if (deployFuncList != null) return

            deployFuncList = mainViewModel.funcDeployListData

            // The temporary-post shortcut is added only when NEW_TEMPORARY_POST is set, and never
            // on KSFC or KRX builds.
            if (deployFuncList?.getNEW_TEMPORARY_POST().isNotNullOrBlank() && !Conf.IS_KSFC && !Conf.IS_KRX) {
                menuItems.add(buildTemporaryPostMenu())
            }

            addOrganizationMenu(menuItems, response)

            if (Conf.IS_MIRAE_ASSET && Collabo.isTablet() && deployFuncList?.isEnabledShowDashBoard() == true) {
                binding.ivDashboard.show()
            }

            if (Conf.IS_KRX) {
                if (!deployFuncList?.getSAEHA_VIDEO_CONFERENCE().isNullOrBlank()) {
                    menuItems.add(buildKrxSaehaMenu())
                }
            } else if (Conf.IS_KSFC) {
                // Phones show the note menu unless MOBILE_HIDE_MESSAGE is set; tablets show it
                // only when MESSAGE_POPUP is set. The badge starts from the current count: ""
                // becomes "0" and then 0, "5" becomes 5, and null gives 0.
                val isShowNote = if (Collabo.isPhone()) {
                    deployFuncList?.getMOBILE_HIDE_MESSAGE().isNullOrBlank()
                } else {
                    deployFuncList?.getMESSAGE_POPUP().isNotNullOrBlank()
                }
                if (isShowNote) {
                    menuItems.add(buildKsfcNoteMenu().apply {
                        badgeCount = mainViewModel.noteBadgeCount.value
                            ?.let { count -> count.ifEmpty { "0" }.toIntOrNull() } ?: 0
                    })
                }
            } else {
                // Builds that are neither KRX nor KSFC append contacts and invite items, then
                // groupware, then a planner item, which needs both CALENDAR_PLUS and
                // REPEAT_SCHEDULE to be set.
                addContactMenu(menuItems)
                addInviteMenu(menuItems, response)

                if (deployFuncList?.getUSE_CHANNEL_TAB().isNotNullOrBlank()) {
                    menuItems.add(buildGroupwareMenu())
                }

                if (deployFuncList?.getCALENDAR_PLUS().isNotNullOrBlank()
                    && deployFuncList?.getREPEAT_SCHEDULE().isNotNullOrBlank()) {
                    menuItems.add(buildPlannerMenu())
                }

                if (Conf.IS_KYOWON) {
                    menuItems.add(buildKwMembersMenu())
                    menuItems.add(buildEthicsMenu())
                } else if (Conf.IS_PSNM) {
                    menuItems.add(buildSolutionMenu())
                }

                // A note menu with its current badge is added when MESSAGE_POPUP is set. Otherwise
                // Mirae Asset builds insert employee-schedule and business-inspection items at
                // positions 3 and 4, and DB Finance builds append a conference-booking item.
                if (deployFuncList?.getMESSAGE_POPUP().isNotNullOrBlank()) {
                    menuItems.add(buildNoteMenu().apply {
                        badgeCount = mainViewModel.noteBadgeCount.value
                            ?.let { count -> count.ifEmpty { "0" }.toIntOrNull() } ?: 0
                    })
                } else if (Conf.IS_MIRAE_ASSET) {
                    if (!deployFuncList?.getEMPL_CALENDAR().isNullOrEmpty()) {
                        menuItems.add(3, MenuItem(getString(R.string.MORE_A_086), R.drawable.ic_employee_schedule_50))
                    }
                    if (!deployFuncList?.getMRA_ITSM().isNullOrEmpty()) {
                        menuItems.add(4, MenuItem(getString(R.string.MORE_A_085), R.drawable.ic_business_inspection_50))
                    }
                } else if (Conf.IS_DBFINANCE) {
                    menuItems.add(buildBookConferenceMenu())
                }
            }

            if (Collabo.isTablet() && deployFuncList?.getMOBILE_GANTT_BTN().isNotNullOrBlank()) {
                // On tablets with MOBILE_GANTT_BTN set, the gantt item is inserted at position 5,
                // after the fifth existing entry.
                menuItems.add(5, MenuItem(getString(R.string.MORE_A_087), R.drawable.ic_gantt_chart_50))
            }

            // A fresh copy is submitted, and notifyDataSetChanged then forces a full redraw.
            menuAdapter.submitList(ArrayList(menuItems))
            menuAdapter.notifyDataSetChanged()

            // Counseling projects are loaded only when SECO_CONSULT is set.
            if (!deployFuncList?.getSECO_CONSULT().isNullOrEmpty()) {
                initCounselingProject()
            }

            // Banner visibility depends on deployFuncList, which is only available from here on.
            // KRX and KSFC builds instead toggle the organization icon.
            if (!Conf.IS_KRX && !Conf.IS_KSFC) {
                updateBannerVisibility()
            } else {
                updateOrganizationVisibility(response)
            }

            updateEtcMenuMargin()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Failures are only logged. For example, a non-numeric joinReqCnt makes Integer.parseInt throw
     * NumberFormatException inside updateSignUpVisibility.
     */
    private fun handleBuyResponse(response: ResponseColabo2BuyR001) {
        try {
            updateSignUpVisibility(response)
        } catch (e: Exception) {
            PrintLog.printSingleLog("ConfigFragment ::", e.toString())
        }
    }

    private fun updateSignUpVisibility(response: ResponseColabo2BuyR001) {
        // Both prompts start hidden, so each response can only show the one that applies to it.
        binding.clSignUpTeam.visibility = View.GONE
        binding.clRequestSignUpTeam.visibility = View.GONE

        // 관리자 승인대기와 우선하여 보여준다.
        if (("Y" == response.compEmlYn
                    && "0" != response.joinStts && "1" != response.joinStts)) {
            binding.clSignUpTeam.visibility = View.VISIBLE
        } else if (!BizPref.Config.getUseInttId(requireContext()).contains("UTLZ")) {
            // 관리자에게만 Visible 처리된다.
            if (("Y" == response.mngrDsnc)
                        && Integer.parseInt(response.joinReqCnt) > 0) {
                binding.tvRequestSignUp.text = getString(R.string.MORE_A_004).format(response.joinReqCnt)
                binding.clRequestSignUpTeam.visibility = View.VISIBLE
            }
        } else if (!Conf.IS_FLOW && !Conf.IS_MORNING_MATE && !Conf.IS_KTWORKS_INHOUSE) {
            binding.clSignUpTeam.visibility = View.GONE
            binding.clRequestSignUpTeam.visibility = View.GONE
        }


    }

    private fun updateOrganizationVisibility(response: ResponseColabo2BuyR001) {
        val useInttId = BizPref.Config.getUseInttId(requireActivity()).uppercase(Locale.ROOT)
        // An empty dvsnTreeYn shows the organization icon to everyone except guests. Any other
        // value shows it only when it is exactly "Y".
        binding.ivOrganization.visibility = if (TextUtils.isEmpty(response.dvsnTreeYn)) {
            if (!ServiceUtil.isUserGuest(requireContext())) View.VISIBLE else View.GONE
        } else {
            if ("Y" == response.dvsnTreeYn) View.VISIBLE else View.GONE
        }
    }

    private fun updateEtcMenuMargin() {
        // The extra-menu block gets an 8dp top margin on KRX, or when either FLOW_BANNER or
        // FLOW_PORTAL is set; otherwise it gets none.
        val marginTop = if (Conf.IS_KRX) {
            resources.getDimensionPixelSize(R.dimen.dp_8)
        } else if (!deployFuncList?.getFLOW_BANNER().isNullOrEmpty()) {
            resources.getDimensionPixelSize(R.dimen.dp_8)
        } else if (!deployFuncList?.getFLOW_PORTAL().isNullOrEmpty()) {
            resources.getDimensionPixelSize(R.dimen.dp_8)
        } else {
            0
        }
        binding.llConfigEtcMenu.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = marginTop
        }
    }

    private fun initCounselingProject() {
        // Only enterprise builds show the list. The fetch result arrives through the observer
        // attached here, which is added once per view because createBuyInfo, the only caller, runs
        // once per view.
        if (Conf.IS_ENTERPRISE) {
            binding.rvCounselingProjectList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = counselingAdapter
                visibility = View.VISIBLE
            }
            configViewModel.getCounselingProjectList(requireContext())
            configViewModel.responseFlowBranchR002.observe(viewLifecycleOwner) {
                counselingAdapter.setItems(it.companyRec)
            }
        }
    }

    private fun requestAlarmSettingState() {
        // The boolean passed along is true only for KRX and KSFC builds.
        mainViewModel.getAlarmSettingState(Conf.IS_KRX || Conf.IS_KSFC)
    }

    private fun openDashboardIfTablet() {
        // KSFC, KRX and Mirae Asset tablets open the dashboard on first resume. Here
        // Collabo.isPhone() is false, so it is not pushed.
        if (Conf.IS_KSFC || Conf.IS_KRX || Conf.IS_MIRAE_ASSET) {
            if (Collabo.isTablet()) {
                startFragment("WebDashBoardFragment", Intent(), Collabo.isPhone())
            }
        }
    }


    ////////////////////////////////////////////////////////////////////////
    /**
     *    @brief    isMoreTabOnHome
     *    @details  홈화면의 More 탭에 진입하는지 여부 체크
     */
    ////////////////////////////////////////////////////////////////////////
    private fun isMoreTabOnHome(): Boolean {
        val bottomTabConfig = mainViewModel.bottomTabConfig
        // True when the more tab shares the home tab's position, on Kyowon builds, or when
        // CommonUtil.isELand reports true. onResume then initialises account data with the pending
        // project invitation key.
        return bottomTabConfig.moreTabPosition == bottomTabConfig.homeTabPosition
                || Conf.IS_KYOWON
                || CommonUtil.isELand(requireContext())
    }


    ////////////////////////////////////////////////////////////////////////
    /**
     *    @brief    updateProfileImage
     *    @details  프로필 이미지 업데이트
     */
    ////////////////////////////////////////////////////////////////////////
    private fun updateProfileImage() {
        // Reads the stored profile photo value, so it reflects whatever saveUserProfile last
        // wrote.
        binding.ivProfileImage.setProfile(BizPref.Config.getPRFL_PHTG(requireContext()))
    }


    ////////////////////////////////////////////////////////////////////////
    /**
     *    @brief    refreshProfile
     *    @details  프로필 정보 설정
     */
    ////////////////////////////////////////////////////////////////////////
    private fun refreshProfile() {
        // Updates only from preferences and sends no request. Callers fetch first when they need
        // fresh data.
        updateProfileViews()
        updateProfileImage()
    }

    ////////////////////////////////////////////////////////////////////////
    /**
     *    @brief    requestPortalList
     *    @details  포탈 항목 불러오기
     */
    ////////////////////////////////////////////////////////////////////////
    private fun requestPortalList() {
        configViewModel.loadPortalTotalList()
    }


    ////////////////////////////////////////////////////////////////////////
    /**
     *    @brief    loadCurrentTime
     *    @details  현재 시간 또는 사용자 프로필 불러오기
     */
    ////////////////////////////////////////////////////////////////////////
    private fun loadCurrentTime() {
        // KTWORKS in-house builds fetch the server time first; its key comes back on
        // responseCurrentTime and then reaches loadUserProfile. Every other build requests the
        // profile directly with an empty key.
        if (Conf.IS_KTWORKS_INHOUSE) {
            configViewModel.getFlowCurrentTime()
        } else {
            loadUserProfile("")
        }
    }

    private fun loadUserProfile(key: String) {
        try {
            // When RSAUtil accepts the key for token encryption, an AES key is derived from it and
            // the profile request carries an RSA token. Any other key, including "", sends the
            // plain request. An exception is printed and no request is made.
            if (RSAUtil.isEncryptRsaTokenFromKey(key)) {
                val keyFromPassword = AES256Util.getKeyFromPassword(key)
                configViewModel.getUserProfile(createRsaToken(keyFromPassword, key))
            } else {
                configViewModel.getUserProfile()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createRsaToken(secretKey: SecretKey, key: String): String {
        return try {
            // The payload holds the stored user id twice (as USER_ID and SRCH_USER_ID) and
            // RGSN_DTTM. If building or encrypting it fails, "" is returned and getUserProfile
            // receives an empty token.
            val json = JSONObject().apply {
                put("USER_ID", BizPref.Config.getUserId(requireContext()))
                put("RGSN_DTTM", BizPref.Config.getRGSN_DTTM(requireContext()))
                put("SRCH_USER_ID", BizPref.Config.getUserId(requireContext()))
            }
            RSAUtil.getRSAToken(json, secretKey, key)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Saving first matters, because refreshProfile redraws the header from the preferences that
     * were just written.
     */
    internal fun onUserProfileLoaded(response: UserProfileItem) {
        try {
            saveUserProfile(response)
            refreshProfile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the profile fields in preferences. Then, when the host activity shows a watermark,
     * its text is rebuilt from the stored user id, name and department. The cast throws
     * ClassCastException if the host is not a BaseActivity; onUserProfileLoaded catches that.
     */
    private fun saveUserProfile(response: UserProfileItem) {
        BizPref.Config.apply {
            putUserNm(requireContext(), response.flNm)
            putTeamDomain(requireContext(), response.domainUrl)
            putTeamDomainName(requireContext(), response.cmnm)
            putJBCL_NM(requireContext(), response.jbclNm)
            putDVSN_NM(requireContext(), response.dvsnNm)
            putDVSN_CD(requireContext(), response.dvsnCd)
            putPRFL_PHTG(requireContext(), response.prflPhtg)
        }

        if ((requireActivity() as BaseActivity).getIsWaterMarkVisibility()) {
            val rootView = requireActivity().window.decorView.rootView as ViewGroup
            rootView.changeWaterMarkText(
                (requireActivity() as BaseActivity).waterMarkViewBinding,
                getString(
                    R.string.WATERMARK_FORMAT,
                    BizPref.Config.getUserId(requireContext()),
                    BizPref.Config.getUserNm(requireContext())
                ),
                BizPref.Config.getDVSN_NM(requireContext()),
                15
            )
        }
    }

    /**
     * NO_WRAP keeps the encoded id on one line so it fits in a path segment. For example, the id
     * "ab" encodes to "YWI=". The standard alphabet can produce '+', '/' and '=' characters.
     */
    private fun buildRecommendUrl(userId: String): String {
        val userIdB64: String =
            Base64.encodeToString(userId.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)
        return "https://collab.example/recommend/$userIdB64"
    }

    /**
     * The banner frame is visible only when the portal banner adapter has items, FLOW_BANNER is
     * set and the build is cloud. In every other case it is gone.
     */
    private fun updateBannerVisibility() {
        when {
            ((portalBannerAdapter.getItemSize() != 0
                    && (deployFuncList?.getFLOW_BANNER().isNullOrEmpty().not())
                    )
                    ) -> {
                binding.flAutoScrollBanner.visibility = if (Conf.isCloud()) View.VISIBLE else View.GONE
            } else -> {
                binding.flAutoScrollBanner.visibility = View.GONE
            }
        }
    }

    /**
     * Called from the pager listener with an index that the modulo has already reduced to the
     * banner count.
     */
    internal fun selectBannerDot(position: Int) {
        binding.bannerIndicator.selectDot(position)
    }


    /**
     * Fallback layout when no build flag matched: the notice row, contact-us row, notice icon and
     * profile-edit icon are hidden.
     */
    private fun layoutForBasicMode() {
        binding.apply {
            llFlowNotice.visibility = View.GONE
            clContactus.visibility = View.GONE
            ivNotice.visibility = View.GONE
            ivEditProfile.visibility = View.GONE
        }
    }

    /**
     * Like the basic layout, but the help row and the bottom menu divider are also hidden.
     */
    private fun layoutForCasamia() {
        binding.apply {
            llFlowNotice.visibility = View.GONE
            clHelp.visibility = View.GONE
            clContactus.visibility = View.GONE
            ivNotice.visibility = View.GONE
            ivEditProfile.visibility = View.GONE
            lineBottomMenu.visibility = View.GONE
        }
    }

    /**
     * Layout with the notice row, contact-us, notice icon and profile edit all shown.
     */
    private fun layoutForFlow() {

        binding.apply {
            llFlowNotice.visibility = View.VISIBLE
            clContactus.visibility = View.VISIBLE
            ivNotice.visibility = View.VISIBLE
            ivEditProfile.visibility = View.VISIBLE
        }
    }

    /**
     * Like the basic layout, plus a visible MDM release row whose tap runs openPsnmMdmRelease.
     */
    private fun layoutForPsnm() {
        binding.apply {
            llFlowNotice.visibility = View.GONE
            clContactus.visibility = View.GONE
            ivNotice.visibility = View.GONE
            ivEditProfile.visibility = View.GONE

            llPsnmMdmRelease.visibility = View.VISIBLE
            llPsnmMdmRelease.setOnClickListener {
                openPsnmMdmRelease()
            }
        }
    }

    /**
     * Profile editing stays available while the notice and contact-us entries are hidden.
     */
    private fun layoutForKtWorksInhouse() {
        binding.apply {
            llFlowNotice.visibility = View.GONE
            clContactus.visibility = View.GONE
            ivNotice.visibility = View.GONE
            ivEditProfile.visibility = View.VISIBLE
        }
    }

    private fun layoutForMorningMate() {
        binding.apply {
            llFlowNotice.visibility = View.GONE
            clContactus.visibility = View.GONE
            ivNotice.visibility = View.GONE
            ivEditProfile.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the help row and the bottom divider in addition to the basic set.
     */
    private fun layoutForGktBizWorks() {
        binding.apply {
            llFlowNotice.visibility = View.GONE
            clContactus.visibility = View.GONE
            ivNotice.visibility = View.GONE
            ivEditProfile.visibility = View.GONE
            clHelp.visibility = View.GONE
            lineBottomMenu.visibility = View.GONE
        }
    }

    /**
     * The extra-menu block is replaced by the four-column sub-menu grid that initData filled. The
     * dashboard icon appears only on tablets, and the VPN disconnect icon only when Krx VPN mode
     * is on.
     */
    private fun layoutForKrx() {

        binding.apply {
            llFlowNotice.hide()
            clContactus.hide()
            ivNotice.hide()
            ivEditProfile.hide()
            llConfigEtcMenu.hide()
            llSubMenu.show()

            // Tablet 에서만 대시보드 버튼 표출
            if (Collabo.isTablet()) ivDashboard.show()

            if (EnterConfig.Krx.isEnabledVpnMode()) {
                ivDisconnectVpn.show()
            }


            with(rvSubMenu) {
                layoutManager = GridLayoutManager(requireContext(), 4)
                adapter = subMenuAdapter
            }
        }
    }

    private fun layoutForKsfc() {


        binding.apply {
            // Replaces the header icons' constraints so they chain from the right edge:
            // ivDisconnectVpn sits at the parent end with a 10dp margin, ivSetting ends at
            // ivDisconnectVpn's start, and ivDashboard ends at ivOrganization's start, each with a
            // 15dp margin. The value 0 used in topToTop, bottomToBottom and endToEnd equals
            // ConstraintLayout.LayoutParams.PARENT_ID.
            val ksfcLayoutParamSettingBtn = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            ksfcLayoutParamSettingBtn.endToStart = ivOrganization.id
            ksfcLayoutParamSettingBtn.topToTop = 0
            ksfcLayoutParamSettingBtn.bottomToBottom = 0
            ksfcLayoutParamSettingBtn.marginEnd = resources.getDimensionPixelSize(R.dimen.dp_15)

            val ksfcLayoutParamVPNButton = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            ksfcLayoutParamVPNButton.endToStart = ivDisconnectVpn.id
            ksfcLayoutParamVPNButton.topToTop = 0
            ksfcLayoutParamVPNButton.bottomToBottom = 0
            ksfcLayoutParamVPNButton.marginEnd = resources.getDimensionPixelSize(R.dimen.dp_15)
            val ksfcLayoutParamDashboard = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            ksfcLayoutParamDashboard.endToEnd = 0
            ksfcLayoutParamDashboard.topToTop = 0
            ksfcLayoutParamDashboard.bottomToBottom = 0
            ksfcLayoutParamDashboard.marginEnd = resources.getDimensionPixelSize(R.dimen.dp_10)
            ivDashboard.layoutParams = ksfcLayoutParamSettingBtn
            ivSetting.layoutParams = ksfcLayoutParamVPNButton
            ivDisconnectVpn.layoutParams = ksfcLayoutParamDashboard
            llFlowNotice.hide()
            clContactus.hide()

            ivNotice.hide()
            ivEditProfile.hide()
            llSubMenu.show()

            llConfigEtcMenu.hide()


            if (Collabo.isTablet()) {
                ivDashboard.show()
            }

            if (EnterConfig.Ksfc.isEnabledVpnMode()) {
                ivDisconnectVpn.show()
            }

            // The main grid gets 11dp top padding and 17dp bottom padding on this build only.
            rvMenu.setPadding(0, CommonUtil.dpToPx(requireContext(), 11), 0, CommonUtil.dpToPx(requireContext(), 17))



            with(rvSubMenu) {
                layoutManager = GridLayoutManager(requireContext(), 4)
                adapter = subMenuAdapter
            }
        }
    }

    /**
     * Mirae Asset hides help along with the basic set. Its dashboard icon is shown later by
     * createBuyInfo.
     */
    private fun layoutForMirAsset() {

        binding.apply {
            llFlowNotice.hide()
            clContactus.hide()
            ivNotice.hide()
            ivEditProfile.hide()
            clHelp.hide()
        }
    }



    /**
     * Both shimmer views switch together. Each response observer in initLiveData calls this with
     * false, so the first reply to arrive ends the placeholder.
     */
    internal fun setShimmerVisible(isShow: Boolean) {
        binding.layoutShimmer.apply {
            shimmerBackground.visibility = if (isShow) View.VISIBLE else View.GONE
            shimmerLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    private fun updateProfileViews() {
        binding.apply {
            tvUserName.text = BizPref.Config.getUserNm(requireContext())
            tvUserPosition.text = BizPref.Config.getJBCL_NM(requireContext())
            tvCompany.text = BizPref.Config.getTeamDomainName(requireContext())
            tvDepartment.text = BizPref.Config.getDVSN_NM(requireContext())

            // INVISIBLE keeps the row's space when both the team domain and the department are
            // empty. The divider is fully removed when only the department is missing.
            llCompany.visibility = if (BizPref.Config.getTeamDomain(requireContext()).isNullOrEmpty()
                && BizPref.Config.getDVSN_NM(requireContext()).isNullOrEmpty())
                View.INVISIBLE
            else View.VISIBLE

            verticalDivider.visibility = if(BizPref.Config.getDVSN_NM(requireContext()).isNullOrEmpty()) View.GONE
            else View.VISIBLE



            if (Conf.IS_KRX) {
                // On KRX, the company text is set to 12dp converted to pixels. The department
                // moves to its own line, and the QR icon opens a business-card bottom sheet for
                // the stored user id.
                tvCompany.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtil.dpToPx(requireContext(), 12).toFloat())

                tvDepartment.hide()

                verticalDivider.hide()

                llDepartment.show()
                tvDepartmentLineBreak.text = BizPref.Config.getDVSN_NM(requireContext())


                ivPrflQr.run {
                    setOnClickListener {
                        val bottomSheetDialog = KrxBusinessBottomSheetDialog.newInstance(
                            BizPref.Config.getUserId(requireContext())
                        )
                        bottomSheetDialog.show(childFragmentManager, null)
                    }
                    show()
                }

                layoutShimmer
                    .shimmerIncludeConfig
                    .shimmerProfileDepartment
                    .show()
            }

            // The global profile layout hides company and department, places the position under
            // the name, and stretches the name to the parent's end.
            if (ServiceUtil.isProfileGlobalLayout(requireContext())) {
                llCompany.hide()
                llDepartment.hide()

                tvUserPosition.layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    topToBottom = tvUserName.id
                }
                tvUserName.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    endToStart = ConstraintLayout.LayoutParams.UNSET
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                }
            }

        }
    }




    private fun showPortalMenu(list: ArrayList<PortalItem>){
        portalMenuAdapter.setItems(list)
        val itemHeight = resources.getDimensionPixelSize(R.dimen.config_portal_menu_item_height)
        binding.rvPortalMenu.updateLayoutParams<ViewGroup.LayoutParams> {
            // Fixes the list height to row count times row height, so every row shows at once. For
            // example, 3 items of 48px give 144px.
            height = list.size * itemHeight
        }
        binding.llPortalMenu.visibility = View.VISIBLE
    }

    private fun showMailAppMissingDialog() {
        // The positive button starts a KrxSecret request for MAIL_APP.
        MaterialDialog.Builder(requireContext())
            .content("메일앱이 설치되지 않았습니다.")
            .positiveText(R.string.ANOT_A_001)
            .onPositive { dialog, which ->
                onRequestKrxSecret(KrxSecret.MAIL_APP)
            }
            .show()
    }

    private fun onRequestKrxSecret(krxMenu: KrxSecret, title: String = "") {
        configViewModel.getKrxSecretR001(krxMenu, title)
    }

    private fun openDetailView(response: ResponseFlowOneProjRespData) {
        // Wraps the QA project's oneColaboSrno in a detail-view bundle. The target is pushed only
        // on phones.
        val detailViewBundle = Extra_DetailView(requireContext()).let { bundle ->
            bundle.Param.setCollaboSrNo(response.oneColaboSrno)
            Intent().apply { putExtras(bundle.bundle) }
        }

        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(
                fragmentTag = "DetailViewFragment",
                intent = detailViewBundle,
                isPush = Collabo.isPhone(),
            )
        )
    }

    private fun openWebBrowser(url: String) {
        Intent(requireContext(), WebBrowser::class.java).apply {
            putExtra("KEY_URL", url)
        }.run {
            startActivity(this)
        }
    }




    private fun openMailApp(mailAppScheme: String) {
        try {
            val mailIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(mailAppScheme)
            )
            // FLAG_ACTIVITY_NEW_TASK starts the mail app in its own task. When no app handles the
            // scheme, startActivity throws ActivityNotFoundException and the missing-app dialog is
            // shown.
            mailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(mailIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            showMailAppMissingDialog()
        }
    }


    private fun openKwMembersPage() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://m.customer-d.example")))
    }

    private fun openEthicsPage() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://m.customer-c.example/Footer/Ethics03")))
    }

    private fun openKrxConference(url: String) {
        // The conference fragment reads its address from the "Url" extra.
        Intent().apply {
            putExtra("Url", url)
        }.also {
            startFragment("KrxConferenceBrowserFragment", it, Collabo.isPhone())
        }
    }

    internal fun openWebView(
        url: String,
        title: String = "",
        isUsingWindowOpen: Boolean = false,
        isUsingZoomControl: Boolean = false,
        krxSecret: KrxSecret? = null
    ) {
        // Builds the extras the WebView fragment reads. KRX_MENU is attached only on KRX builds;
        // elsewhere the krxSecret argument is ignored.
        Intent().apply {
            putExtra("USE_ZOOM_CONTROLS", isUsingZoomControl)
            putExtra("USE_WINDOW_OPEN", isUsingWindowOpen)
            putExtra("web_url", url)
            if (Conf.IS_KRX) {
                putExtra("KRX_MENU", krxSecret)
            }
            putExtra("KEY_TITLE", title)
        }.also {
            startFragment("WebView", it, Collabo.isPhone())
        }
    }


    private fun openPsnmMdmRelease(){
        // Shows a non-cancelable progress dialog and asks PsnmMDM to release. After 1000 ms the
        // message changes, after another 500 ms the dialog closes, and then SystemUtil.selfStop
        // ends the app. The release call runs on the main thread of this scope.
        coroutineScope.launch {
            mdmDialog = AlertDialog.Builder(activity)
                .setTitle("")
                .setMessage("MDM을 해제하는 중입니다. 잠시만 기다주세요.")
                .setCancelable(false)
                .setView(
                    layoutInflater.inflate(
                        R.layout.layout_progress_dialog,
                        null
                    )
                )
                .create()
            mdmDialog?.show()

            PsnmMDM.getInstance(null).release()
            delay(1000)
            mdmDialog?.setMessage("MDM이 해제되어 앱을 종료합니다.")
            delay(500)
            mdmDialog?.dismiss()
            mdmDialog = null
            SystemUtil.selfStop()
        }
    }


    /**
     * Guests are stopped with a restriction view only when GUEST_LIMIT is set; otherwise they
     * reach the all-calendar screen like anyone else.
     */
    private fun openCalendar() {
        // 게스트 사용자 제한 기능
        if (ServiceUtil.isUserGuest(requireContext())) {
            if (!TextUtils.isEmpty(deployFuncList?.getGUEST_LIMIT())) {
                UIUtils.showRestrictionView(
                    requireContext(),
                    getString(R.string.UPGRADE_A_080),
                    getString(R.string.UPGRADE_A_081)
                )
                return
            }
        }

        val intent = Intent().apply {
            putExtra("IS_ALL_CALENDAR", true)
        }
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo("CalendarFragment", intent, Collabo.isPhone())
        )
    }

    private fun openOrganizationChart() {
        // The extras open the organization chart in department-only mode, flagged as opened from
        // an activity.
        val intent = Intent().apply {
            putExtra("IS_ONLY_INVITE_CHATTING_DVSN_NOT_USER_SELECT", true)
            putExtra("IS_FROM_ACTIVITY", true)
        }
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo("OrganizationChartFragment", intent, Collabo.isPhone())
        )

    }

    private fun openTapPsnm() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://tap.customer-b.example")))
    }

    private fun openTemporaryPost() {
        // The temporary-post screen is always pushed, whatever the device.
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(fragmentTag = "TemporaryPostFragment", isPush = true)
        )
    }

    /**
     * Same guest restriction as openCalendar. The task screen is never pushed.
     */
    private fun openTaskMain() {
        // 게스트 사용자 제한 기능
        if (ServiceUtil.isUserGuest(requireContext())) {
            if (!TextUtils.isEmpty(deployFuncList?.getGUEST_LIMIT())) {
                UIUtils.showRestrictionView(
                    requireContext(),
                    getString(R.string.UPGRADE_A_080),
                    getString(R.string.UPGRADE_A_081)
                )
                return
            }
        }

        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(fragmentTag = "TaskMainFragment", isPush = false)
        )
    }

    private fun openBusinessInspection() {
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(fragmentTag = "BusinessInspectionFragment", isPush = Collabo.isPhone())
        )
    }

    private fun openGanttChat() {
        startActivity(Intent(requireContext(), WebGanttChatActivity::class.java))
    }

    private fun openMyPost() {
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(fragmentTag = "MyPostFragment", isPush = Collabo.isPhone())
        )
    }

    private fun openNoteList() {
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(fragmentTag = "NoteListFragment", isPush = Collabo.isPhone())
        )
    }

    /**
     * Extra_DetailView supplies a bundle with no project serial set, so the file list is not tied
     * to one project. NEW_FILE_COLLECTION selects the renewed file-list fragment.
     */
    private fun openFileList() {
        val intent = Intent()
            .apply {
                putExtra("ISSHOW", "Y")
                putExtras(Extra_DetailView(requireContext()).bundle)
            }
        val fragmentTagName =
            if (deployFuncList?.getNEW_FILE_COLLECTION().isNotNullOrBlank()) "RenewalProjectFileListFragment"
            else "ProjectFileListFragment"

        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(fragmentTagName, intent, Collabo.isPhone())
        )
    }

    private fun openDbfiBook() {
        Intent(requireContext(), WebBrowser::class.java).apply {
            // The activity is started inside apply, after the url extra is set.
            putExtra("KEY_URL", "http://203.0.113.6/sos/sosbook.aspx?script=YOUR_SCRIPT_KEY")
            startActivity(this)
        }
    }

    private fun openFlowCalendar() {
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(fragmentTag = "FlowCalendarFragment", isPush = Collabo.isPhone())
        )
    }

    private fun openContactList() {
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(fragmentTag = "ContactListMainFragment", isPush = Collabo.isPhone())
        )
    }

    private fun openMentionedPosts() {
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(fragmentTag = "MentionedPostListViewAtMeFragment", isPush = Collabo.isPhone())
        )
    }


    private fun openInvitationEvent() {
        Intent(requireContext(), WebBrowser::class.java).apply {
            putExtra("IS_EVENT", true)
            // The stored user id is appended to the event address as it is.
            putExtra("KEY_URL", "https://collab.example/invitation_event.act?EVENT_USER_ID=" + BizPref.Config.getUserId(requireContext()))
        }.run {
            startActivity(this)
        }
    }


    private fun openCalendarPage() {
        Collabo.run {
            // Tablets open the web calendar with the access token appended: KRX in the in-app
            // WebView fragment with its planner title, other builds in a WebBrowser with an exit
            // button and the cache kept. Phones show CalendarFragment2 instead.
            if (isTablet()) {
                val url = getCalendarUrl() + "?ACCESS_TOKEN=" + CommonUtil.getAccessToken(
                    requireContext()
                )

                if (Conf.IS_KRX) {
                    Intent().apply {
                        putExtra("USE_WINDOW_OPEN", true)
                        putExtra("web_url", url)
                        putExtra("KEY_TITLE", getString(R.string.MORE_A_KRX_002))
                    }.also {
                        startFragment("WebView", it, isPhone())
                    }
                } else {
                    Intent(requireContext(), WebBrowser::class.java)
                        .apply{
                            putExtra("KEY_URL", url)
                            putExtra("IS_SHOW_EXIT", true)
                            putExtra("IS_CLEAR_CACHE", false)
                        }
                        .run { startActivity(this) }
                }

            } else {
                mainViewModel.setDisplayFragmentInfo(
                    DisplayFragmentInfo(fragmentTag = "CalendarFragment2", isPush = isPhone())
                )
            }
        }
    }

    private fun getCalendarUrl(): String {
        // KSFC builds use the same tablet calendar constant as KRX. Every other build uses a fixed
        // web view address.
        return if (Conf.IS_KRX) {
            CommonUrl.KRX_CALENDAR_PLUS_TABLET
        } else if (Conf.IS_KSFC) {
            CommonUrl.KRX_CALENDAR_PLUS_TABLET
        } else {
            "https://teamsuite.example/renewal/view/thirdparty/ews_calendar_tablet_view.jsp"
        }
    }


    fun openFlowMbtiWeb() {
        try {
            // Opens a fixed shared-folder address in the browser. A failure is only logged.
            CommonUtil.openBrowser(requireContext(),"https://drive.google.com/drive/folders/EXAMPLE_FOLDER_ID?usp=sharing")
        } catch (e : Exception) {
            PrintLog.printException(e)
        }

    }



    /**
     * Menus are matched by their displayed title, so each title string must be unique within a
     * build. The KSFC and KRX blocks do not return, so a title that matches in them and also in
     * the shared block below runs both handlers.
     */
    fun onClickMenu(title: String) {
        if (Conf.IS_KSFC) {
            when (title) {
                getString(R.string.MORE_A_KSFC_001) -> {
                    configViewModel.getActMobileMenuR001(
                        KsfcMenu.PC_OFF,
                        title
                    )
                }
                getString(R.string.MORE_A_KSFC_002) -> {
                    configViewModel.getActMobileMenuR001(
                        KsfcMenu.BOGO,
                        title
                    )
                }
                getString(R.string.MORE_A_KSFC_003) -> {
                    configViewModel.getActMobileMenuR001(
                        KsfcMenu.ECM,
                        title
                    )
                }
                getString(R.string.MORE_A_KSFC_004) -> {
                    // On tablets the planner is fetched as a server menu. On phones it goes
                    // through openCalendarPage, which then shows CalendarFragment2.
                    if (Collabo.isTablet()) {
                        configViewModel.getActMobileMenuR001(
                            KsfcMenu.PLANNER,
                            title
                        )
                    } else {
                        openCalendarPage()
                    }
                }
                getString(R.string.MORE_A_KSFC_005) -> {
                    configViewModel.getActMobileMenuR001(
                        KsfcMenu.MAIL,
                        title
                    )
                }
                getString(R.string.MORE_A_KSFC_006) -> {
                    configViewModel.getActMobileMenuR001(
                        KsfcMenu.EFORM,
                        title
                    )
                }
                getString(R.string.MORE_A_KSFC_007) -> {
                    configViewModel.getActMobileMenuR001(
                        KsfcMenu.BOARD,
                        title
                    )
                }
                getString(R.string.MORE_A_KSFC_008) -> {
                    configViewModel.getActMobileMenuR001(
                        KsfcMenu.DAYOFF,
                        title
                    )
                }
                getString(R.string.MORE_A_KSFC_009) -> {
                    configViewModel.getActMobileMenuR001(
                        KsfcMenu.LAUNCH_MENU,
                        title
                    )
                }
                getString(R.string.MORE_A_KSFC_010) -> {
                    configViewModel.getActMobileMenuR001(
                        KsfcMenu.APPR,
                        title
                    )
                }
                getString(R.string.MORE_A_KSFC_011) -> {
                    openNoteList()
                }
            }
        }
        // Every KRX entry except planner and voice memo goes through getKrxSecretR001. Its result
        // reaches krxMenuState, whose observer opens the matching web view or conference screen.
        if (Conf.IS_KRX) {
            when (title) {
                getString(R.string.MORE_A_KRX_001) -> {
                    configViewModel.getKrxSecretR001(
                        KrxSecret.APPR,
                        title
                    )
                }
                getString(R.string.MORE_A_KRX_002) -> {
                    openCalendarPage()
                }
                getString(R.string.MORE_A_KRX_003) -> {
                    configViewModel.getKrxSecretR001(
                        KrxSecret.MAIL,
                        title
                    )
                }
                getString(R.string.MORE_A_KRX_004) -> {
                    configViewModel.getKrxSecretR001(
                        KrxSecret.BOARD,
                        title
                    )
                }
                getString(R.string.MORE_A_KRX_007) -> {
                    configViewModel.getKrxSecretR001(
                        KrxSecret.BOGO,
                        title
                    )
                }
                getString(R.string.MORE_A_KRX_009) -> {
                    configViewModel.getKrxSecretR001(
                        KrxSecret.LAW,
                        title
                    )
                }
                getString(R.string.MORE_A_KRX_010) -> {
                    configViewModel.getKrxSecretR001(
                        KrxSecret.CONFERENCE,
                        title
                    )
                }
                getString(R.string.MORE_A_KRX_011) -> {
                    configViewModel.getKrxSecretR001(
                        KrxSecret.ECM,
                        title
                    )
                }
                getString(R.string.MORE_A_KRX_012) -> {
                    configViewModel.getKrxSecretR001(
                        KrxSecret.IMWON,
                        title
                    )
                }
                getString(R.string.MORE_A_KRX_013) -> {
                    openKrxVoiceRecordPermission()
                }
            }
        }

        when (title) {
            getString(R.string.MORE_A_006) -> {
                // 게스트 사용자 제한 기능
                if (ServiceUtil.isUserGuest(requireContext())) {
                    // Guests are blocked from the file box only when GUEST_LIMIT is set. The
                    // return skips openFileList.
                    if (!TextUtils.isEmpty(deployFuncList?.getGUEST_LIMIT())) {
                        UIUtils.showRestrictionView(
                            requireContext(),
                            getString(R.string.UPGRADE_A_080),
                            getString(R.string.UPGRADE_A_081)
                        )

                        return
                    }
                }

                openFileList()
            }


            getString(R.string.MORE_A_007) -> {
                mainViewModel.run {
                    // Opens the newer Flow calendar when the deploy list enables it, otherwise the
                    // classic all-calendar screen.
                    if(funcDeployListData.isEnabledFlowCalendar()) {
                        openFlowCalendar()
                    } else {
                        openCalendar()
                    }
                }
            }

            getString(R.string.CALENDAR_EVENT_016)  -> {
                openCalendar()
            }
            getString(R.string.MORE_A_008) -> openBookmarkList()
            getString(R.string.MORE_A_009) -> openMentionedPosts()
            getString(R.string.MORE_A_010) -> openMyPost()
            getString(R.string.MORE_A_011) -> openContactList()
            getString(R.string.MORE_A_073) -> openOrganizationChart()

            // INVITE_EMPL_RENEWAL_MOBILE decides between the web invitation page and
            // ManagerSettingActivity, which is asked to show its share dialog.
            getString(R.string.MORE_A_012) -> moveInvitationSettings(deployFuncList?.getINVITE_EMPL_RENEWAL_MOBILE().isNotNullOrBlank(), true)
            getString(R.string.MORE_A_080) -> openInvitationEvent()
            getString(R.string.MORE_A_082) -> openTaskMain()
            getString(R.string.MORE_A_086) -> openCalendarPage()
            getString(R.string.MORE_A_087) -> openGanttChat()
            getString(R.string.MORE_A_085) -> openBusinessInspection()
            getString(R.string.MORE_A_083) -> openKwMembersPage()

            getString(R.string.MORE_A_084) -> openEthicsPage()
            getString(R.string.TEMPORARY_POST_000) -> openTemporaryPost()

            getString(R.string.MORE_A_PSNM_001) -> openTapPsnm()
            getString(R.string.MORE_A_PSNM_002) -> openNoteList()
            getString(R.string.MORE_A_DBF_001) -> openDbfiBook()
            // Requests the groupware link with the "GW" code. The reply is emitted on
            // configViewModel.groupwareLink.
            getString(R.string.MORE_A_088) -> configViewModel.getGroupwareLink("GW")

            getString(R.string.MORE_A_089) -> openCalendarPage()


        }
    }


    fun onClickPortal(item: PortalItem){
        // Portals without a share link are ignored. Otherwise the reply reaches publicKeyUrl, and
        // its observer opens a WebBrowser.
        item.appShareLinkUrl?.run {
            configViewModel.getPublicKeyInfo(this)
        }
    }

    private fun openBookmarkList() {
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(fragmentTag = "BringPostListFragment", isPush = Collabo.isPhone())
        )
    }



////////////////////////////////////////////////////////////////////////
    /**
     *    @brief    KRX 보이스 메모 권한 요청
     */
////////////////////////////////////////////////////////////////////////

    private fun openKrxVoiceRecordPermission() {
        // Starts the permission flow. Its outcome runs one of the lambdas given to
        // krxVoiceRecordOpenPermissionLauncher.
        krxVoiceRecordOpenPermissionLauncher.requestPermissionLauncher()
    }

    private fun addContactMenu(list: ArrayList<MenuItem>) {
        // Cloud and KTWORKS in-house builds always get contacts. Other on-premise builds get them
        // only on Mirae Asset or PSNM.
        if (!Conf.isCloud() && !Conf.IS_KTWORKS_INHOUSE) {
            if (Conf.IS_MIRAE_ASSET || Conf.IS_PSNM) {
                list.add(buildContactMenu())
            }
        } else {
            list.add(buildContactMenu())
        }
    }

    private fun addInviteMenu(list: ArrayList<MenuItem>, response: ResponseColabo2BuyR001) {
        // Only cloud teams whose intt id contains "BFLOW" get the invite shortcut, and only while
        // ORZ_HIDDEN_MM is unset.
        if (Conf.isCloud()) {
            if (BizPref.Config.getUseInttId(requireContext()).contains("BFLOW")) {
                if (deployFuncList?.getORZ_HIDDEN_MM().isNullOrEmpty()) {
                    list.add(buildInviteMenu())
                }
            }
        }
    }

    private fun addOrganizationMenu(list: ArrayList<MenuItem>, response: ResponseColabo2BuyR001) {
        // The organization entry is added only for on-premise builds outside the excluded flags,
        // and only when dvsnTreeYn is exactly "Y".
        if (!Conf.isCloud() && !Conf.IS_KTWORKS_INHOUSE && !Conf.IS_KRX && !Conf.IS_KSFC && !Conf.IS_KYOWON
            && !Conf.IS_GKT_BIZ_WORKS && "Y" == response.dvsnTreeYn) {
            list.add(MenuItem(getString(R.string.MORE_A_073), R.drawable.menu_more_organization))
        }
    }

    /**
     * Starts from five base items; tablets get the task item inserted at position 2.
     */
    private fun buildDefaultMenuList(): List<MenuItem> {
        val list = mutableListOf(
            MenuItem(getString(R.string.MORE_A_007), R.drawable.menu_more_calendar),
            MenuItem(getString(R.string.MORE_A_006), R.drawable.ic_filebox),
            MenuItem(getString(R.string.MORE_A_008), R.drawable.menu_more_bookmark),
            MenuItem(getString(R.string.MORE_A_009), R.drawable.menu_more_at),
            MenuItem(getString(R.string.MORE_A_010), R.drawable.menu_more_mypost),
        )

        if (Collabo.isTablet()) {
            list.add(2, MenuItem(getString(R.string.MORE_A_082), R.drawable.menu_more_work))
        }

        // On cloud Flow builds with the home tab, guests lose the file box. BUSINESS plans with
        // dvsnTreeYn "Y" get the organization item at position 1. BUSINESS_PLUS inserts
        // organization, then mail, then EDSM at position 1 one after another, each push moving the
        // earlier ones right: [calendar, file...] becomes [calendar, edsm, mail, organization,
        // file...]. Before the first buy response, dvsnTreeYn reads as "" and the organization
        // item is skipped.
        if (Conf.isCloud() && Conf.IS_FLOW && mainViewModel.funcDeployListData.isEnabledHomeTab()) {
            if (ServiceUtil.isUserGuest(requireContext())) {
                list.removeIf { it == MenuItem(getString(R.string.MORE_A_006), R.drawable.ic_filebox) }
            }

            val planType = ServiceUtil.getPlanType(BizPref.Config.getPLAN_ID(requireContext()))
            if (planType == CloudPlanType.BUSINESS
                && (mainViewModel.responseBuyR001.value?.dvsnTreeYn ?: "").uppercase(Locale.ROOT) == "Y") {
                list.add(1, buildOrganizationMenu())
            } else if (ServiceUtil.getPlanType(BizPref.Config.getPLAN_ID(requireContext())) == CloudPlanType.BUSINESS_PLUS) {
                if ((mainViewModel.responseBuyR001.value?.dvsnTreeYn ?: "").uppercase(Locale.ROOT) == "Y") {
                    list.add(1, buildOrganizationMenu())
                }
                list.add(1, buildCloudMailMenu())
                if (!BizPref.Config.getUseInttId(requireContext()).contains("UTLZ")) {
                    list.add(1, buildEdsmMenu())
                }
            }
        }

        // With FLOW_CALENDAR set, SHOW_OLD_CALENDAR adds the old calendar at position 1. Only when
        // PLAN_FLOW_CALENDAR is empty does it also remove the MORE_A_007 calendar entry.
        if (mainViewModel.funcDeployListData.getFLOW_CALENDAR().isNotNullOrEmpty()) {
            if (mainViewModel.funcDeployListData.getPLAN_FLOW_CALENDAR().isNotNullOrEmpty()) {
                if (mainViewModel.funcDeployListData.getSHOW_OLD_CALENDAR().isNotNullOrBlank()) {
                    list.add(1, MenuItem(getString(R.string.CALENDAR_EVENT_016), R.drawable.menu_more_project_calendar))
                }
            } else if (mainViewModel.funcDeployListData.getSHOW_OLD_CALENDAR().isNotNullOrBlank()) {
                list.add(1, MenuItem(getString(R.string.CALENDAR_EVENT_016), R.drawable.menu_more_project_calendar))
                list.removeIf { it == MenuItem(getString(R.string.MORE_A_007), R.drawable.menu_more_calendar) }
            }
        }

        // The items are appended to menuItems, and menuItems itself is returned, so initData's
        // copy and the field hold the same entries.
        menuItems.addAll(list)
        return menuItems
    }

    /**
     * Tablets get eight KRX shortcuts, phones only mail, approval, planner and board.
     */
    private fun buildKrxMainMenuList(): ArrayList<MenuItem> {
        return if (Collabo.isTablet()) {
            arrayListOf(
                buildKrxKDriveMenu(), buildKrxMailMenu(), buildKrxApprovalMenu(), buildKrxReportMenu(),
                buildKrxCoachingMenu(), buildKrxPlannerMenu(), buildKrxBoardMenu(), buildKrxLawMenu()
            )
        } else {
            arrayListOf(buildKrxMailMenu(), buildKrxApprovalMenu(), buildKrxPlannerMenu(), buildKrxBoardMenu())
        }
    }

    private fun buildKrxMenuList(): ArrayList<MenuItem> {
        val list = arrayListOf(buildKrxFileBoxMenu(), buildKrxBookmarkMenu(), buildKrxMentionMenu(), buildKrxMyPostMenu())
        // Tablets get the voice memo as a fifth sub-menu item, which onClickMenu routes to the
        // permission request.
        return if (Collabo.isTablet()) ArrayList(list + buildKrxVoiceMemoMenu()) else list
    }

    /**
     * Both branches produce the same ten items in the same order.
     */
    private fun buildKsfcMenuList(): ArrayList<MenuItem> {
        return if (Collabo.isTablet()) {
            arrayListOf(
                buildKsfcBogoMenu(), buildKsfcEcmMenu(), buildKsfcApprovalMenu(), buildKsfcEformMenu(),
                buildKsfcPlannerMenu(), buildKsfcBoardMenu(), buildKsfcMailMenu(), buildKsfcTimeOffMenu(),
                buildKsfcDayOffMenu(), buildKsfcLaunchMenu()
            )
        } else {
            arrayListOf(
                buildKsfcBogoMenu(), buildKsfcEcmMenu(), buildKsfcApprovalMenu(), buildKsfcEformMenu(),
                buildKsfcPlannerMenu(), buildKsfcBoardMenu(), buildKsfcMailMenu(), buildKsfcTimeOffMenu(),
                buildKsfcDayOffMenu(), buildKsfcLaunchMenu()
            )
        }
    }

    /**
     * KSFC sub-menu: file box, bookmarks, mentions and my posts, using the shared titles so that
     * the general block of onClickMenu handles them.
     */
    private fun buildSimpleKsfcMenuList(): ArrayList<MenuItem> {
        return arrayListOf(buildKsfcFileBoxMenu(), buildKsfcBookmarkMenu(), buildKsfcMentionMenu(), buildKsfcMyPostMenu())
    }

    private fun buildInviteMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_012), R.drawable.menu_more_invite)

    private fun buildKrxBoardMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_KRX_004), R.drawable.ic_krx_menu_more_board)

    private fun buildKrxBookmarkMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_008), R.drawable.ic_krx_menu_more_bookmark)

    private fun buildKrxCoachingMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_KRX_012), R.drawable.ic_krx_coaching_and_feedback)

    private fun buildKrxFileBoxMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_006), R.drawable.ic_krx_menu_more_filebox)

    private fun buildKrxKDriveMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_KRX_011), R.drawable.ic_krx_kdrive)

    private fun buildKrxLawMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_KRX_009), R.drawable.ic_menu_law)

    /**
     * The optional type lets a caller build the same item with another ConfigMenuItemType. The
     * default is this menu's own type.
     */
    private fun buildKrxMailMenu(type: Int = ConfigMenuItemType.KRX_MAIL.value): MenuItem =
        MenuItem(getString(R.string.MORE_A_KRX_003), R.drawable.ic_krx_menu_more_mail, 0, type)

    private fun buildKrxMentionMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_009), R.drawable.ic_krx_menu_more_mention)

    private fun buildKrxMyPostMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_010), R.drawable.ic_krx_menu_more_my_post)

    private fun buildKrxReportMenu(type: Int = ConfigMenuItemType.KRX_REPORT.value): MenuItem =
        MenuItem(getString(R.string.MORE_A_KRX_007), R.drawable.ic_krx_menu_more_report, 0, type)

    private fun buildKrxSaehaMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_KRX_010), R.drawable.ic_krx_smartmeeting, 0, ConfigMenuItemType.KRX_SAEHA.value)

    private fun buildKrxVoiceMemoMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_KRX_013), R.drawable.ic_krx_voice_memo)

    private fun buildKrxApprovalMenu(type: Int = ConfigMenuItemType.KRX_APPROVAL.value): MenuItem =
        MenuItem(getString(R.string.MORE_A_KRX_001), R.drawable.ic_krx_menu_more_approval, 0, type)

    private fun buildKrxPlannerMenu(type: Int = ConfigMenuItemType.KRX_PLANNER.value): MenuItem =
        MenuItem(getString(R.string.MORE_A_KRX_002), R.drawable.menu_more_planner, 0, type)

    private fun buildKsfcTimeOffMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_KSFC_001), R.drawable.ic_ksfc_time_off)

    private fun buildKsfcBoardMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_KSFC_007), R.drawable.ic_ksfc_board)

    private fun buildKsfcBookmarkMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_008), R.drawable.ic_ksfc_menu_more_bookmark)

    private fun buildKsfcDayOffMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_KSFC_008), R.drawable.ic_ksfc_dayoff)

    private fun buildKsfcEcmMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_KSFC_003), R.drawable.ic_ksfc_ecm)

    private fun buildKsfcApprovalMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_KSFC_010), R.drawable.ic_ksfc_appr)

    private fun buildKsfcEformMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_KSFC_006), R.drawable.ic_ksfc_efom)

    private fun buildKsfcFileBoxMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_006), R.drawable.ic_ksfc_menu_more_filebox)

    private fun buildKsfcLaunchMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_KSFC_009), R.drawable.ic_ksfc_launch_menu)

    private fun buildKsfcMailMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_KSFC_005), R.drawable.ic_ksfc_mail)

    private fun buildKsfcMentionMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_009), R.drawable.ic_ksfc_menu_more_mention)

    private fun buildKsfcMyPostMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_010), R.drawable.ic_ksfc_menu_more_my_post)

    private fun buildKsfcNoteMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_KSFC_011), R.drawable.ic_ksfc_note)

    private fun buildKsfcPlannerMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_KSFC_004), R.drawable.ic_ksfc_planner)

    private fun buildKsfcBogoMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_KSFC_002), R.drawable.ic_ksfc_bogo)

    private fun buildEthicsMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_084), R.drawable.menu_ethics)

    private fun buildKwMembersMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_083), R.drawable.menu_kmembers)

    /**
     * Uses the same title resource as the KRX mail item, so onClickMenu matches its title only
     * inside the IS_KRX block.
     */
    private fun buildCloudMailMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_KRX_003), R.drawable.menu_more_cloud_mail, 0, ConfigMenuItemType.FLOW.value)

    private fun buildNoteMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_PSNM_002), R.drawable.menu_more_note_renewal)

    private fun buildEdsmMenu(): MenuItem =
        MenuItem(getString(R.string.HOME_A_160), R.drawable.menu_more_edsm)

    private fun buildOrganizationMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_073), R.drawable.ic_menu_more_organization)

    private fun buildBookConferenceMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_DBF_001), R.drawable.menu_more_book_conference)

    private fun buildPlannerMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_089), R.drawable.ic_planner)

    private fun buildSolutionMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_PSNM_001), R.drawable.menu_more_solution)

    private fun buildContactMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_011), R.drawable.menu_more_phonebook)

    private fun buildTemporaryPostMenu(): MenuItem =
        MenuItem(getString(R.string.TEMPORARY_POST_000), R.drawable.menu_more_temporary)

    private fun buildGroupwareMenu(): MenuItem =
        MenuItem(getString(R.string.MORE_A_088), R.drawable.ic_groupware)
}
