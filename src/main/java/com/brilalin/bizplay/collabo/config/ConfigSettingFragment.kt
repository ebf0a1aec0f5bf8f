/*
 * Builds the settings screen: a fragment that puts a list of setting rows into its view model,
 * shows them through ConfigSettingAdapter as the view model's state flow emits, and sends row taps
 * to sub-screens, a language dialog, server pickers or a dev activity. Startup runs in a fixed
 * order: initData publishes every row, with both server rows hidden. initLiveData then subscribes,
 * and initView reveals rows according to Conf and deploy flags and fills in their value labels.
 * The server pickers store the chosen URL in BizPref and then either log out locally or restart
 * the process, sharing fSelectServerDomain with restartAppWithServer. Logout chooses a sign-out
 * path from the stored login type before handing off to LogoutService.
 */
package com.brilalin.bizplay.collabo.config

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.talrero.conf.EnterConfig
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.LogoutService
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.adapter.ConfigSettingAdapter
import com.brilalin.bizplay.collabo.config.adapter.item.ConfigSettingItem
import com.brilalin.bizplay.collabo.config.adapter.item.ConfigSettingType
import com.brilalin.bizplay.collabo.config.adapter.item.ConfigSettingViewState
import com.brilalin.bizplay.collabo.config.viewmodel.ConfigSettingViewModel
import com.brilalin.bizplay.collabo.databinding.ConfigSettingRenewalBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.eventbus.VpnConnectEventBus
import com.brilalin.bizplay.collabo.feature.devsetting.DevSettingActivity
import com.brilalin.bizplay.collabo.feature.login.GoogleLoginManager
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.sign.KakaoService
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty

import core.conf.Conf
import core.data.pref.BizPref

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import logging.ErrorLogger

@AndroidEntryPoint
class ConfigSettingFragment :
    Hilt_ConfigSettingFragment<ConfigSettingRenewalBinding>() {

    companion object {
        /**
         * Returned by fragmentTagName, so it is the tag this screen is registered under.
         */
        const val FRAGMENT_TAG = "ConfigSettingFragment"
        /**
         * newInstance stores the caller's Intent under this key; this class only writes it and
         * never reads it back.
         */
        const val KEY_CONFIG_SETTING = "com.brilalin.bizplay.collabo.config.KEY_CONFIG_SETTING"

        /**
         * 설정 화면 Fragment 인스턴스를 생성합니다.
         *
         * @param intent arguments 에 저장할 Intent
         * @param showBackKey 뒤로가기 버튼 노출 여부
         * @return 설정 화면 Fragment
         */
        fun newInstance(
            intent: Intent,
            showBackKey: Boolean = false,
        ) = ConfigSettingFragment().apply {
            // initView reads "KEY_SHOW_BACK_KEY" with a non-null assertion on arguments, so the
            // fragment needs an arguments bundle like the one built here before its view is
            // created.
            arguments = bundleOf(KEY_CONFIG_SETTING to intent, "KEY_SHOW_BACK_KEY" to showBackKey)
        }
    }

    @Inject
    lateinit var logoutService: LogoutService

    override val fragmentTagName: String
        get() = FRAGMENT_TAG

    override fun getInitialToolbarInfo(): ToolbarInfo = toolbarInfo

    /**
     * Lazy so that getString runs only on first request, when the fragment is attached and
     * resources are available.
     */
    private val toolbarInfo: ToolbarInfo by lazy {
        ToolbarInfo(
            type = ToolbarType.Normal,
            title = getString(R.string.SETTING_A_015),
        )
    }

    override val simpleToolbar: SimpleToolbarBinding
        get() = binding.simpleToolbar

    override val fragment: Fragment
        get() = this

    override val layoutRes: Int
        get() = R.layout.config_setting_renewal

    val viewModel: ConfigSettingViewModel by viewModels()

    /**
     * Lazy because dpToPx needs requireContext(), which is not available while the fragment is
     * being constructed; a tap on a row goes through handleSettingItemClick to
     * onSettingTypeClicked.
     */
    val settingAdapter: ConfigSettingAdapter by lazy { buildSettingAdapter() }

    private fun buildSettingAdapter(): ConfigSettingAdapter =
        ConfigSettingAdapter(cornerRadius = UIUtils.dpToPx(requireContext(), 40f)) { item ->
            handleSettingItemClick(item)
        }

    /** 설정 화면에서 선택한 항목에 따라 후속 프래그먼트를 노출합니다. */
    private fun handleSettingItemClick(item: ConfigSettingItem) {
        onSettingTypeClicked(item.type)
    }

    /**
     * Gateway URLs for each environment, built from ServiceUtil domains; showServerDialog offers
     * them and onServerSelected stores the chosen one.
     */
    val fDevelopServerUrl = "https://" + ServiceUtil.Server.DOMAIN_DEVELOP + "/MobileGateway"
    val fCloudServerUrl = "https://" + ServiceUtil.Server.DOMAIN_CLOUD + "/MobileGateway"
    val fStagingServerUrl = "https://" + ServiceUtil.Server.DOMAIN_STAGING + "/MobileGateway"
    /**
     * A format template, not a final URL: the %s just before the test domain takes an optional
     * subdomain ending in a dot, and onServerSelected compares against this raw template to spot
     * the test choice.
     */
    val fTestServerUrl = "https://%s" + ServiceUtil.Server.DOMAIN_TEST + "/MobileGateway"
    val fReleaseServerUrl = "https://" + ServiceUtil.Server.DOMAIN_RELEASE + "/MobileGateway"
    val fHotFixServerUrl = "https://" + ServiceUtil.Server.DOMAIN_HOTFIX + "/MobileGateway"

    /**
     * Chat endpoints carry explicit ports; updateChatServerItem turns a stored URL back into a
     * label by checking which domain it contains.
     */
    val fCloudChatServerUrl = "https://chat." + ServiceUtil.Server.DOMAIN_CLOUD + ":7820"
    val fReleaseChatServerUrl = "https://" + ServiceUtil.Server.DOMAIN_RELEASE + ":7820"
    val fTestChatServerUrl = "https://chat." + ServiceUtil.Server.DOMAIN_TEST + ":8082"

    // 인하우스 빌드용 서버
    val fStagingKtworksUrl = "https://staging.portal.example/MobileGateway"
    /**
     * Pair of gateways offered only by showInhouseServerDialog; initFlowSeverUrl labels the
     * current one by checking for the staging host.
     */
    val fKtworksUrl = "https://portal.example/MobileGateway"
    /**
     * Last chosen gateway URL, written by onInhouseServerSelected and changeServerUrl and read
     * when restartAppWithServer's coroutine runs, so it has to be set before that call.
     */
    var fSelectServerDomain = ""

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the notification label follows the stored push
        // preference even if it changed elsewhere.
        updateNotificationItem()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the rows must be published by initData before initView's updateItemValue
        // calls adjust them.
        initData()
        initLiveData()
        initView()
    }

    /** 설정 화면 항목 데이터를 초기화합니다. */
    private fun initData() {
        // Language and support rows are hidden for KRX builds, and also for PSNM and KSFC builds
        // respectively.
        val showLanguageSetting = !Conf.IS_KRX && !Conf.IS_PSNM
        val showSupportSetting = !Conf.IS_KRX && !Conf.IS_KSFC

        val settingItems =
            arrayListOf(
                ConfigSettingItem(
                    type = ConfigSettingType.SECURITY,
                    iconRes = R.drawable.ic_setting_private,
                    labelText = getString(R.string.SETTING_A_003),
                ),
                ConfigSettingItem(
                    type = ConfigSettingType.NOTIFICATION,
                    iconRes = R.drawable.ic_setting_notification,
                    labelText = getString(R.string.SETTING_A_004),
                    isShow = true,
                ),
                ConfigSettingItem(
                    type = ConfigSettingType.SCREEN,
                    iconRes = R.drawable.ic_setting_screen,
                    labelText = getString(R.string.SETTING_A_006),
                ),
                ConfigSettingItem(
                    type = ConfigSettingType.LANGUAGE,
                    iconRes = R.drawable.ic_setting_language,
                    labelText = getString(R.string.SETTING_A_113),
                    isShow = showLanguageSetting,
                ),
                ConfigSettingItem(
                    type = ConfigSettingType.SERVER,
                    iconRes = R.drawable.ic_setting_server,
                    labelText = getString(R.string.SETTING_A_190),
                    isShow = false,
                ),
                ConfigSettingItem(
                    type = ConfigSettingType.CHAT_SERVER,
                    iconRes = R.drawable.ic_setting_server,
                    labelText = "${getString(R.string.SETTING_A_088)} ${getString(R.string.SETTING_A_190)}",
                    isShow = false,
                ),
                ConfigSettingItem(
                    type = ConfigSettingType.SUPPORT,
                    iconRes = R.drawable.ic_setting_support,
                    labelText = getString(R.string.SETTING_A_117),
                    isShow = showSupportSetting,
                ),
            )

        // The lab row is appended last, and only when the AOS_DEV_SETTING deploy value is neither
        // null nor blank.
        if (viewModel.getFuncDeployList().AOS_DEV_SETTING.isNotNullOrBlank()) {
            settingItems.add(
                ConfigSettingItem(
                    type = ConfigSettingType.DEV_SETTING,
                    iconRes = R.drawable.ic_setting_screen,
                    labelText = "\uD83E\uDD16 실험실 \uD83E\uDD16",
                ),
            )
        }

        // The full row list is published once here; after this, rows are changed only through
        // viewModel.updateItemValue.
        viewModel.setConfigSettingViewState(
            ConfigSettingViewState(items = settingItems),
        )

        // Requested after the view state is set; this class does not use its result.
        viewModel.loadBuyR001()
    }

    private fun initLiveData() {
        // Tied to viewLifecycleOwner, so the observer goes away with the view while changes from
        // the main screen keep refreshing the notification label.
        mainViewModel.pushSettingChangeEvent.observe(viewLifecycleOwner) {
            updateNotificationItem()
        }

        // ViewState 스트림을 구독해 RecyclerView 데이터를 갱신합니다.
        repeatOnStarted {
            // Each emission is copied with toMutableList(), so the adapter receives a new list
            // instance every time.
            viewModel.configSettingViewState.collect { viewState ->
                settingAdapter.submitList(viewState.items.toMutableList())
            }
        }
    }

    private fun initView() {
        // Shows the toolbar back button only when newInstance was given showBackKey = true.
        simpleToolbar.rlBack.visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) View.VISIBLE else View.GONE
        // Reveals and labels the server rows before the notification label is filled; both depend
        // on the rows initData created.
        initFlowSeverUrl()
        updateNotificationItem()

        binding.rvSetting.adapter = settingAdapter
        binding.rvSetting.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // Rows the adapter renders as not visible get a 0 dp bottom offset, so hidden rows
                // such as the server entries leave no 7 dp gap.
                if (view.visibility == View.VISIBLE) {
                    outRect.bottom = UIUtils.dpToPx(requireContext(), 7f)
                } else {
                    outRect.bottom = UIUtils.dpToPx(requireContext(), 0f)
                }
            }
        })

        try {
            // Example: a non-debug build gives "v 1.4.7 (Build 131 " followed by SETTING_A_014 and
            // ")"; the %d is filled with 131.
            val versionName = "1.4.7".trim()
            val buildDescription =
                String.format(
                    " (Build %d ${if (Conf.DEBUG) getString(R.string.SETTING_A_013) else getString(R.string.SETTING_A_014)})",
                    131
                )

            val versionString = "v $versionName$buildDescription"
            binding.tvBuildVersion.text = versionString
            binding.tvBuildVersion.paintFlags =
                binding.tvBuildVersion.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } catch (e: Exception) {
            // A formatting failure only leaves the version text unset; the rest of initView still
            // runs.
            PrintLog.printException(e)
        }

        var language: String? = BizPref.Config.getFLOW_LANGUAGE(requireContext())

        // With no saved app language, the device locale's language code (for example "ko") is used
        // and logged.
        if(TextUtils.isEmpty(language)){
            language =  Locale.getDefault().language
            ErrorLogger.log("Locale.getDefault().getLanguage() >> " , language , "sds")
        }

        // orEmpty() guards the case where both the preference and the locale give nothing; the
        // resolved title becomes the LANGUAGE row's value.
        val languageTitleRes = LanguageUtil.getLanguageStringResource(requireContext(), language.orEmpty(), true)

        viewModel.updateItemValue(ConfigSettingType.LANGUAGE, languageTitleRes)

        // Runs last so the KRX constraint changes apply to the fully bound layout.
        applyKrxLayout()
    }
    /**
     * 클릭된 설정 타입에 따라 화면을 노출합니다.
     *
     * @param type 클릭된 설정 타입
     */
    fun onSettingTypeClicked(type: ConfigSettingType) {
        if (type == ConfigSettingType.SECURITY) {
            // 개인설정
            showFragment("ConfigPrivateSettingFragment")
        } else if (type == ConfigSettingType.NOTIFICATION) {
            // 알림설정
            val fragmentTag = if (viewModel.getFuncDeployList().AOS_REDESIGN_4TH_NOTIFICATION.isNotNullOrBlank()) {
                "RenewalConfigNotificationSettingFragment"
            } else {
                "ConfigNotificationSettingFragment"
            }
            // The redesigned notification screen is used only when AOS_REDESIGN_4TH_NOTIFICATION
            // is neither null nor blank.
            showFragment(fragmentTag)
        } else if (type == ConfigSettingType.SCREEN) {
            // 화면설정
            showFragment("ConfigDisplaySettingFragment")
        } else if (type == ConfigSettingType.LANGUAGE) {
            // The dialog reports loading through the callback, which toggles this fragment's
            // progress indicator.
            val languageDialog =
                LanguageDialog(requireActivity(), viewModel.getFuncDeployList()) { isLoading ->
                    onLanguageLoading(isLoading)
                }
            languageDialog.showDialog()
        } else if (type == ConfigSettingType.SUPPORT) {
            // 고객지원
            showFragment("ConfigHelpSettingFragment")
        } else if (type == ConfigSettingType.SERVER) {
            // In-house builds get the two-entry picker; all other builds get the six-environment
            // picker.
            if(Conf.IS_KTWORKS_INHOUSE){
                showInhouseServerDialog()
            }else {
                showServerDialog()
            }

        } else if (type == ConfigSettingType.CHAT_SERVER) {
            showChatServerDialog()
        } else {
            // Catch-all: DEV_SETTING, and any type not matched above, opens DevSettingActivity.
            startActivity(Intent(requireContext(), DevSettingActivity::class.java))
        }
    }

    fun showFragment(tag: String) {
        // Navigation is delegated to mainViewModel by tag, with the new fragment added to the back
        // stack so back returns here.
        mainViewModel.setDisplayFragmentInfo(
            DisplayFragmentInfo(
                fragmentTag = tag,
                addToBackStack = true,
            )
        )
    }

    private fun onLanguageLoading(isLoading: Boolean) {
        if (isLoading) showProgress() else hideProgress()
    }

    fun applyKrxLayout() {
        // KRX builds only: fill-viewport is turned off and the build label is chained directly
        // under the list, with the logout button under the label.
        if (Conf.IS_KRX) {
            with(binding) {
                scrollView.setFillViewport(false)

                val set = ConstraintSet()
                set.clone(binding.container)
                set.clear(tvBuildVersion.id, ConstraintSet.TOP)
                // The 16 passed to ConstraintSet.connect is a margin in pixels, not dp.
                set.connect(tvBuildVersion.id, ConstraintSet.TOP, rvSetting.id, ConstraintSet.BOTTOM, 16)
                set.connect(btLogout.id, ConstraintSet.TOP, tvBuildVersion.id, ConstraintSet.BOTTOM)
                set.applyTo(container)
            }
        }
    }

    fun updateNotificationItem() {
        // Example: pref "Y" gives SETTING_A_005; "N", null or any other value gives SETTING_A_012.
        viewModel.updateItemValue(
            type = ConfigSettingType.NOTIFICATION,
            valueText =
                if ("Y" == BizPref.Push.getPushUseYN(requireActivity())) {
                    getString(R.string.SETTING_A_005)
                } else {
                    getString(R.string.SETTING_A_012)
                },
        )
    }

    fun updateChatServerItem() {
        val url = BizPref.Config.getChattingUrl(requireActivity())
        // Test is checked before release, so a URL containing both domains is labelled as test;
        // anything else, including the cloud chat URL, falls back to the production label.
        val serverDesc =
            when {
                url.contains(ServiceUtil.Server.DOMAIN_TEST) -> {
                    "테스트"
                }

                url.contains(ServiceUtil.Server.DOMAIN_RELEASE) -> {
                    "릴리즈"
                }

                else -> {
                    "운영"
                }
            }

        viewModel.updateItemValue(
            type = ConfigSettingType.CHAT_SERVER,
            valueText = serverDesc,
        )
    }

    /**
     * 화면 내 사용자의 클릭 이벤트를 처리합니다.
     * - bt_logout: 로그아웃 확인 다이얼로그를 띄웁니다.
     * - tv_build_version: 사용자 정보 화면으로 이동합니다.
     */
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.bt_logout -> {
                // Logout runs only from the positive button; dismissing or pressing negative does
                // nothing.
                MaterialDialog
                    .Builder(requireContext())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.LOGIN_A_028)
                    .positiveText(R.string.ANOT_A_001)
                    .negativeText(R.string.ANOT_A_002)
                    .onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
                        logout()
                    })
                    .show()
            }

            R.id.tv_build_version -> {
                startActivity(Intent(requireContext(), UserInfoActivity::class.java))
            }
        }
    }

    private fun logout() {
        // VPN 연결인 경우 VPN 연결해제를 요청합니다.
        if (EnterConfig.Ksfc.isEnabledVpnMode() || EnterConfig.Krx.isEnabledVpnMode()) {
            // In VPN mode the logout is handed to the VPN event bus and this method returns; no
            // provider sign-out or local logout happens here.
            VpnConnectEventBus.sendVpnConnectEvent(VpnConnectEventBus.MethodName.REQUEST_LOGOUT_AND_DISCONNECT_VPN)
            return
        }

        // Login type "2" uses KakaoService, "3" uses Google, "11" uses Firebase, and any other
        // value, including null, goes straight to local logout.
        if ("2" == BizPref.Config.getLogintype(requireActivity())) {
            KakaoService.logout({ onKakaoLogoutSuccess() }, { onKakaoLogoutError(it) })
        } else if ("3" == BizPref.Config.getLogintype(requireActivity())) {
            if(viewModel.getFuncDeployList().GOOGLE_LOGIN_SDK_RENEWAL_AOS.isNotNullOrEmpty()) {
                // When GOOGLE_LOGIN_SDK_RENEWAL_AOS is set, GoogleLoginManager handles sign-out;
                // otherwise the chain is signOutGoogle, then revokeGoogleAccess, then
                // performLocalLogout.
                GoogleLoginManager.logout(requireActivity()) { onGoogleLoginLogoutDone() }
            }else {
                val gso =
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build()
                val googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
                signOutGoogle(googleSignInClient)
            }
        } else if ("11" == BizPref.Config.getLogintype(requireActivity())) {
            // Firebase sign-out is synchronous, so local logout follows at once.
            FirebaseAuth.getInstance().signOut()
            performLocalLogout()
        } else {
            performLocalLogout()
        }
    }

    /** Kakao 로그아웃 성공 시 로컬 로그아웃을 호출합니다. */
    private fun onKakaoLogoutSuccess() {
        performLocalLogout()
    }

    /** Kakao 로그아웃 실패 시 사용자에게 오류 메시지를 노출합니다. */
    private fun onKakaoLogoutError(throwable: Throwable) {
        // On Kakao failure only a toast is shown; performLocalLogout is not called, so the local
        // session stays.
        Toast.makeText(requireActivity(), throwable.message, Toast.LENGTH_SHORT).show()
    }

    /** Google 로그인 세션 액세스를 해제합니다. */
    private fun revokeGoogleAccess(googleSignInClient: GoogleSignInClient) {
        // The listener is bound to the activity, so it is dropped if the activity stops before
        // revocation completes, and local logout then never runs.
        googleSignInClient.revokeAccess().addOnCompleteListener(requireActivity()) { task ->
            onGoogleRevokeComplete(task)
        }
    }

    /** Google 로그인 세션 해제 완료 시 로컬 로그아웃을 호출합니다. */
    private fun onGoogleRevokeComplete(task: Task<Void>) {
        // The task's success is not checked, so local logout follows whether revocation succeeded
        // or failed.
        performLocalLogout()
    }

    /** Google 로그아웃을 요청하고 완료 후 액세스 해제를 진행합니다. */
    private fun signOutGoogle(googleSignInClient: GoogleSignInClient) {
        googleSignInClient.signOut().addOnCompleteListener(requireActivity()) { task ->
            onGoogleSignOutComplete(googleSignInClient, task)
        }
    }

    /** Google 로그아웃 완료 시 액세스 해제 흐름으로 이동합니다. */
    private fun onGoogleSignOutComplete(googleSignInClient: GoogleSignInClient, task: Task<Void>) {
        // The sign-out result is ignored; revocation always follows a completed sign-out.
        revokeGoogleAccess(googleSignInClient)
    }

    private fun onGoogleLoginLogoutDone() {
        performLocalLogout()
    }

    /** 로컬 로그아웃을 실행합니다. */
    private fun performLocalLogout() {
        // Every logout path that reaches the local step ends here with LogoutService.
        logoutService.logout(requireActivity())
    }

    // 인하우스 빌드용 서버 선택
    fun showInhouseServerDialog() {
        // The label order defines the positions onInhouseServerSelected maps: 0 is production, 1
        // is staging.
        val items = mutableListOf<String>()

        items.add("운영서버 변경")
        items.add("스테이징서버 변경")

        MaterialDialog.Builder(requireContext())
            .items(items)
            .itemsCallback(MaterialDialog.ListCallback { dialog, itemView, position, text ->
                onInhouseServerSelected(dialog, itemView, position, text)
            }
            )
            .negativeText("취소")
            .show()
    }

    /**
     * 인하우스 빌드에서 선택된 서버 별 URL 설정
     * @param position 선택한 항목 위치
     */
    private fun onInhouseServerSelected(
        dialog: MaterialDialog,
        itemView: View?,
        position: Int,
        text: CharSequence?
    ) {

        var sContent: String = ""
        // Only positions 0 and 1 can arrive from the two-item list; any other value would leave
        // fSelectServerDomain unchanged and the label empty.
        when(position) {
            0 -> {
                fSelectServerDomain = fKtworksUrl
                sContent = "운영서버 변경"
            }
            1 -> {
                fSelectServerDomain = fStagingKtworksUrl
                sContent = "스테이징서버 변경"
            }
        }

        viewModel.updateItemValue(
            type = ConfigSettingType.SERVER,
            valueText = sContent
        )

        // A restart follows every choice, even when the chosen gateway equals the current one.
        restartAppWithServer()
    }

    fun showChatServerDialog() {
        val items = mutableListOf<Pair<String, String>>()

        // The pair order is the dialog order: the first element is the stored URL and the second
        // is the label shown to the user.
        items.add(fCloudChatServerUrl to ("운영 (" + ServiceUtil.Server.DOMAIN_CLOUD + ")"))
        items.add(fTestChatServerUrl to ("테스트 (" + ServiceUtil.Server.DOMAIN_TEST + ")"))
        items.add(fReleaseChatServerUrl to ("릴리즈 (" + ServiceUtil.Server.DOMAIN_RELEASE + ")"))

        MaterialDialog.Builder(requireContext())
            .items(items.map { it.second })
            .itemsCallback(MaterialDialog.ListCallback { dialog, itemView, position, text ->
                onChatServerSelected(items, dialog, itemView, position, text)
            }
            )
            .negativeText("취소")
            .show()
    }

    private fun onChatServerSelected(
        items: MutableList<Pair<String, String>>,
        dialog: MaterialDialog,
        itemView: View?,
        position: Int,
        text: CharSequence?
    ) {
        // Uses the nullable context rather than requireContext(); the chosen chat URL takes effect
        // without logout or restart.
        BizPref.Config.putChattingUrl(context, items.get(position).first)

        // Relabels the CHAT_SERVER row from the newly stored URL.
        updateChatServerItem()
    }

    fun showServerDialog() {
        val items = mutableListOf<Pair<String, String>>()

        // Entry order fixes the position the callback receives; for example, position 3 picks
        // fTestServerUrl and opens the subdomain prompt.
        items.add(fCloudServerUrl to ("운영 (" + ServiceUtil.Server.DOMAIN_CLOUD + ")"))
        items.add(fStagingServerUrl to ("스테이징 (" + ServiceUtil.Server.DOMAIN_STAGING + ")"))
        items.add(fDevelopServerUrl to ("디벨롭 (" + ServiceUtil.Server.DOMAIN_DEVELOP + ")"))
        items.add(fTestServerUrl to ("테스트 (" + ServiceUtil.Server.DOMAIN_TEST + ")"))
        items.add(fReleaseServerUrl to ("릴리즈 (" + ServiceUtil.Server.DOMAIN_RELEASE + ")"))
        items.add(fHotFixServerUrl to ("핫픽스 (" + ServiceUtil.Server.DOMAIN_HOTFIX + ")"))

        MaterialDialog.Builder(requireContext())
            .items(items.map { it.second })
            .itemsCallback(MaterialDialog.ListCallback { dialog, itemView, position, text ->
                onServerSelected(items, dialog, itemView, position, text)
            })
            .negativeText("취소")
            .show()
    }

    private fun onServerSelected(
        items: MutableList<Pair<String, String>>,
        dialog: MaterialDialog,
        itemView: View?,
        position: Int,
        text: CharSequence?
    ) {

        // The current gateway is captured before any change so changeServerUrl can tell whether
        // the selection differs.
        val originServer = BizPref.Config.getBizUrl(requireActivity())
        // A mutable holder captured by serverCallback: the test-input handlers replace element
        // before invoking, and the callback reads the value at call time.
        val selectServerDomain = Ref.ObjectRef<String>().apply { element = items.get(position).first }

        val serverCallback = {
            // 서버 URL 을 변경합니다.
            changeServerUrl(selectServerDomain, originServer)
        }

        // Matches only the raw template with its %s, which is the test entry as listed; every
        // other choice applies at once.
        if (selectServerDomain.element == fTestServerUrl) {
            val inputEditTextField = AppCompatEditText(requireActivity())
            inputEditTextField.hint = "(입력)." + ServiceUtil.Server.DOMAIN_TEST
            inputEditTextField.setHintTextColor(Color.parseColor("#999999"))

            val dialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.ANOT_A_000)
                .setView(inputEditTextField)
                .setPositiveButton(R.string.ANOT_A_001) { dialog, id ->
                    onCustomServerInputConfirmed(
                        inputEditTextField,
                        selectServerDomain,
                        serverCallback,
                        dialog,
                        id
                    )
                }
                .setNeutralButton("건너뛰기") { dialog, id ->
                    onCustomServerInputSkipped(
                        selectServerDomain,
                        serverCallback,
                        dialog,
                        id
                    )
                }
                .create()
            dialog.show()
        } else {
            serverCallback.invoke()
        }
    }

    /**
     * @param selectServerDomain 새로운 서버 도메인
     * @param originServer 기존 서버 도메인
     */
    private fun changeServerUrl(selectServerDomain: Ref.ObjectRef<String>, originServer: String) {

        // Examples: the same URL as before does nothing; cloud to staging restarts the app; cloud
        // to develop stores the URL and logs out without a restart.
        fSelectServerDomain = selectServerDomain.element

        // 현재 선택한 서버가, 기존 접속 서버와 다를 때
        if (originServer != fSelectServerDomain) {
            // TEST 또는 DEVELOP 서버가 관련된 변경은 앱 재시작 없이 로그아웃
            if (originServer.contains(ServiceUtil.Server.DOMAIN_TEST) || originServer.contains(ServiceUtil.Server.DOMAIN_DEVELOP)
                || fSelectServerDomain.contains(ServiceUtil.Server.DOMAIN_TEST) || fSelectServerDomain.contains(ServiceUtil.Server.DOMAIN_DEVELOP)) {

                // 새로운 서버로 설정
                BizPref.Config.putBizUrl(requireActivity(), fSelectServerDomain)

                // 클라우드 일 경우에만,
                if (Conf.isCloud()) {
                    // 선택한 서버를 저장
                    BizPref.Device.putConnectedSpecificServer(
                        requireContext(),
                        ServiceUtil.Server.convertToShortServerName(fSelectServerDomain)
                    )
                }

                // Logout here happens after the new URL is stored, so the next login goes to the
                // selected server.
                performLocalLogout()
            } else {
                // 앱 재시작 요청
                restartAppWithServer()
            }
        }
    }

    private fun onCustomServerInputConfirmed(
        inputEditTextField: AppCompatEditText,
        selectServerDomain: Ref.ObjectRef<String>,
        serverCallback: () -> Unit,
        dialog: DialogInterface,
        id: Int
    ) {
        val userInput = inputEditTextField.text.toString().trim()

        if (userInput.isNotEmpty()) {
            selectServerDomain.element = String.format(fTestServerUrl, "$userInput.")
        } else {
            selectServerDomain.element = String.format(fTestServerUrl, "")
        }
        // Always leads to changeServerUrl, and because the result contains DOMAIN_TEST, the logout
        // branch without a restart.
        serverCallback.invoke()
    }

    private fun onCustomServerInputSkipped(
        selectServerDomain: Ref.ObjectRef<String>,
        serverCallback: () -> Unit,
        dialog: DialogInterface,
        id: Int
    ) {
        // Skipping formats the template with an empty prefix, giving the bare test domain.
        selectServerDomain.element = String.format(fTestServerUrl, "")
        serverCallback.invoke()
    }

    /**
     * 현재 bizUrl 값을 확인하여 서버 항목의 노출 여부와 표시값을 설정합니다.
     */
    fun initFlowSeverUrl(){
        try {
            // Cloud builds may show both server rows; non-cloud builds show only the gateway row,
            // and only in-house.
            if (Conf.isCloud()) {
                // 서버 정보 변경이 가능한 경우
                if (!TextUtils.isEmpty(viewModel.getFuncDeployList().CHANGE_SERVER)) {
                    viewModel.updateItemValue(
                        type = ConfigSettingType.SERVER,
                        isShow = true,
                    )

                    val url = BizPref.Config.getBizUrl(requireActivity())
                    // The first match wins, so staging is checked before develop, test, release
                    // and hotfix; no match is labelled production.
                    val serverDesc = when {
                        url.contains(ServiceUtil.Server.DOMAIN_STAGING) -> "스테이징"
                        url.contains(ServiceUtil.Server.DOMAIN_DEVELOP) -> "디벨롭"
                        url.contains(ServiceUtil.Server.DOMAIN_TEST) -> "테스트"
                        url.contains(ServiceUtil.Server.DOMAIN_RELEASE) -> "릴리즈"
                        url.contains(ServiceUtil.Server.DOMAIN_HOTFIX) -> "핫픽스"
                        else -> "운영"
                    }
                    viewModel.updateItemValue(
                        type = ConfigSettingType.SERVER,
                        valueText = serverDesc,
                    )
                }

                // 채팅 서버 변경이 가능한 경우
                if (!TextUtils.isEmpty(viewModel.getFuncDeployList().CHANGE_CHAT_SERVER)) {
                    viewModel.updateItemValue(
                        type = ConfigSettingType.CHAT_SERVER,
                        isShow = true,
                    )

                    updateChatServerItem()
                }
            } else {
                if (Conf.IS_KTWORKS_INHOUSE) {
                    // 인하우스 빌드에서 서버 정보 변경이 가능한 경우
                    if (!TextUtils.isEmpty(viewModel.getFuncDeployList().CHANGE_SERVER)) {
                        viewModel.updateItemValue(
                            type = ConfigSettingType.SERVER,
                            isShow = true,
                        )

                        val url = BizPref.Config.getBizUrl(requireActivity())
                        // A plain substring check: any gateway whose URL contains the staging host
                        // is labelled staging, everything else production.
                        val serverDesc = if (url.contains("staging.portal.example")) "스테이징" else "운영"

                        viewModel.updateItemValue(
                            type = ConfigSettingType.SERVER,
                            valueText = serverDesc,
                        )
                    }
                }
            }

        } catch (ex: Exception) {
            // On an exception the rows changed so far keep their new state and the rest stay as
            // initData set them.
            PrintLog.printException(ex)
        }
    }


    // MARK: Kotlin APP Restart
    fun restartAppWithServer() {
        // lifecycleScope cancels this coroutine when the fragment is destroyed, so no restart
        // happens if that occurs during the delay.
        lifecycleScope.launch {

            // 새로운 서버로 설정
            BizPref.Config.putBizUrl(requireActivity(), fSelectServerDomain)

            // 클라우드 일 경우에만,
            if (Conf.isCloud()) {
                // 선택한 서버를 저장
                BizPref.Device.putConnectedSpecificServer(
                    requireContext(),
                    ServiceUtil.Server.convertToShortServerName(fSelectServerDomain)
                )
            }
            // The restart waits 200 ms after the preference writes.
            delay(200)

            // 앱 프로세스 종료가 필요합니다.
            requireActivity().startActivity(Intent.makeRestartActivityTask(requireContext().packageManager.getLaunchIntentForPackage(requireContext().packageName)?.component))
            // The launcher activity is started as a fresh task and the process is then terminated;
            // if no launch intent exists, the component passed is null.
            System.exit(0)
        }
    }
}
