/*
 * Shows a server-provided dashboard page in a pooled WebView and turns messages posted by the
 * page's JavaScript into native navigation, downloads, chat creation and project creation. When
 * the view is created, a WebView is taken from the pool, configured and given a JavaScript bridge.
 * A collector then loads each URL the view model emits, and the URL fetch is started last. The
 * page calls postMessage on the bridge with JSON; the bridge parses it into a DashboardItem and
 * passes it through a channel to onClickBridgeEvent on the main thread, which switches on the item
 * code. The WebView goes back to the pool in onDestroyView, so it exists only between
 * onViewCreated and onDestroyView.
 */
package com.brilalin.bizplay.collabo.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.content.res.ColorStateList
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.data.remote.datasource.socket.SocketLogger
import com.data.remote.dto.chat.RequestColabo2ChatC001
import com.ui.base.AndroidBridge
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.SecurityPledgeActivity
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.fcm.PushUtils
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment.ToolbarInfo
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment.ToolbarType
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.create.CreateProjectActivity
import com.brilalin.bizplay.collabo.databinding.FragmentWebDashboardBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity2
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.task.TaskConst
import com.brilalin.bizplay.collabo.web.cache.WebViewPool
import com.brilalin.bizplay.collabo.web.dashboard.DashboardItem
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf
import core.data.model.response.ResponseColabo2ChatC001
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.ErrorLogger

@AndroidEntryPoint
class WebDashboardFragment : Hilt_WebDashboardFragment<FragmentWebDashboardBinding>() {

    companion object {
        /**
         * Returned as fragmentTagName, so it identifies this fragment wherever that tag name is
         * used.
         */
        const val FRAGMENT_TAG = "WebDashBoardFragment"
        /**
         * Name under which the bridge object is exposed to page JavaScript, so the page reaches
         * postMessage as a property of window with this name.
         */
        const val DASHBOARD_BRIDGE_NAME = "FLOW_WEB_BRIDGE"

        /** The dashboard's first toolbar: the dashboard type with no title (see ToolbarInfoProvider). */
        @JvmStatic
        fun getToolbarInfo(): ToolbarInfo = ToolbarInfo(
            type = ToolbarType.Dashboard,
            title = ""
        )


        @JvmStatic
        fun newInstance(intent: Intent): WebDashboardFragment {
            val fragment = WebDashboardFragment()

            val bundle = Bundle()
            // the pair is not stored, the arguments bundle stays empty
            FRAGMENT_TAG to intent
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Supplies the WebView in initWebView and takes it back in onDestroyView, so one instance can
     * outlive this fragment's view.
     */
    @Inject
    lateinit var webViewPool: WebViewPool

    /**
     * Assigned only in initWebView; onPause, onResume and onDestroyView all dereference it, so
     * they rely on onViewCreated having run first.
     */
    lateinit var webView: WebView

    /**
     * Built on first access and returned by every getInitialToolbarInfo call, with the same type
     * and empty title as getToolbarInfo.
     */
    private val lazyToolbarInfo by lazy {
        ToolbarInfo(
            type = ToolbarType.Dashboard,
            title = ""
        )
    }

    /**
     * Both view models are scoped to this fragment, so their state lives as long as the fragment,
     * not just its view.
     */
    val dashboardViewModel : DashboardViewModel by viewModels()
    val chattingViewModel: ChattingListViewModel by viewModels()
    override val fragment: Fragment get() {
        return this
    }

    override val fragmentTagName: String get() {
        return FRAGMENT_TAG
    }

    override fun getInitialToolbarInfo(): ToolbarInfo {
        return lazyToolbarInfo
    }

    override val layoutRes: Int get() {
        return R.layout.fragment_web_dashboard
    }

    override val simpleToolbar: SimpleToolbarBinding get() {
        return binding.simpleToolbar
    }

    /**
     * Shared by the pledge screen and the create-project screen. Only a RESULT_OK whose data
     * carries REQUEST_CODE 1002 goes on to project creation; missing data or a missing extra falls
     * back to 0 and nothing happens.
     */
    private val securityPledgeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Parsed as (value ?: 0) == 1002, because the elvis operator binds tighter than
            // equality.
            if( it.data?.getIntExtra("REQUEST_CODE", 0) ?: 0 == 1002 ){
                launchCreateProject()
            }
        }
    }

    /**
     * Handles what the invitation activity returns: a division code opens a group chat, otherwise
     * the invited participants are turned into a chat room request. A result with no data is
     * ignored.
     */
    private val invitationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data ?: return@registerForActivityResult

        // A missing list becomes empty, so only the division code can still start a chat.
        val invitedUsers = IntentCompat.getParcelableArrayListExtra(
            data,
            "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_INVITED_USERS",
            Participant::class.java
        ) ?: arrayListOf()
        val dvsnCd = data.getStringExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_DVSN_CD") ?: ""

        // A non-blank division code wins, and any invited users in the same result are ignored.
        if(dvsnCd.isNotBlank()) { // 그룹
            chattingViewModel.getGroupChatRoomInfo(dvsnCd)
        } else if(invitedUsers.isNotEmpty()) {
            // Each participant lands in every list whose ID is non-blank, and an empty list is
            // sent as null. Example: users with user ID "u1" and with division code "d1" give
            // [u1], [d1] and null for groups.
            chattingViewModel.getChatRoomInfo("","",invitedUsers.filter { it.getUSER_ID().isNotBlank() }.map { RequestColabo2ChatC001.SendienceRec(it.getUSER_ID()) }.ifEmpty { null },
                invitedUsers.filter { it.getDVSN_CD().isNotBlank() }.map { RequestColabo2ChatC001.DvsnRec(it.getDVSN_CD()) }.ifEmpty { null },
                invitedUsers.filter { it.getGRP_CD().isNotBlank() }.map { RequestColabo2ChatC001.GroupRec(it.getGRP_CD()) }.ifEmpty { null })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Lets data-bound LiveData in the layout follow the view lifecycle instead of the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the WebView must exist before the collector can call loadUrl on it, and
        // the URL is fetched only once the collector is set up.
        initWebView()
        initCollect()
        loadDashboardUrl()

        // Under the IS_KSFC configuration on tablets, the root view takes focus once the view is
        // ready.
        if (Conf.IS_KSFC && Collabo.isTablet) binding.root.requestFocus()
    }

    override fun onDestroyView() {
        // Hands the WebView back to the pool before the base class tears the view down, while the
        // activity is still reachable.
        webViewPool.release(webView,requireActivity())
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView's extra processing, such as animations, while the fragment is not in
        // the foreground; onResume undoes it.
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    /**
     * Hides the progress indicator once loading reaches 100; onPageFinished hides it too, so
     * whichever comes first ends it.
     */
    private val chromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            if (newProgress >= 100) {
                hideProgress()
            }
        }
    }

    private val dashboardWebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            SocketLogger.log("DASHBOARD :: onPageFinished >> ", url, "SJH")

            hideProgress()

            // The script result arrives as a JSON-encoded string, so quotes inside the HTML appear
            // as backslash-quote, which is why the search text below is escaped that way.
            view?.evaluateJavascript("(function() { return document.body.outerHTML.toString(); })();") { html ->
                lifecycleScope.launch(Dispatchers.Main) {
                    // The callback may arrive after the fragment is detached, and requireContext
                    // would throw then, so the tint is set only while the fragment is added.
                    if (isAdded) {
                        // Uses the light icon color when the body carries the dark dashboard
                        // marker, or when no HTML came back (null falls back to true); otherwise
                        // it uses the dark color.
                        binding.simpleToolbar.ivFoldFragment.imageTintList =
                            ColorStateList.valueOf(
                                if (html?.contains("class=\\\"main-wrap wrap-use-footer\\\" mode=\\\"dashboard-dark\\\"") ?: true) {
                                    ContextCompat.getColor(requireContext(), R.color.color_gray_fff)
                                } else {
                                    ContextCompat.getColor(requireContext(), R.color.color_gray_333)
                                }
                            )
                    }
                }
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            SocketLogger.log("DASHBOARD :: onPageStarted >> ", url, "SJH")

            // Shown through a coroutine and skipped when detached, so a page start after detaching
            // touches no views.
            lifecycleScope.launch {
                if (isAdded) showProgress()
            }
        }

        // This overload is called for any failing resource, not only the main page.
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)

            // A null error gives nothing to show, and a detached fragment or finishing activity
            // can't host the dialog.
            val e = error ?: return

            if (!isAdded) return
            if (requireActivity().isFinishing) return

            // The positive button fetches the URL again through the view model, which reloads the
            // page through the collector; the negative button only dismisses the dialog.
            MaterialDialog.Builder(requireActivity())
                .title(getString(R.string.ANOT_A_000))
                .content(getString(R.string.TOAST_A_018) + "\n" + e.description + "(" + e.errorCode + ")")
                .positiveText(R.string.ANOT_A_001)
                .negativeText(getString(R.string.ANOT_A_002))
                .onPositive { _, _ ->
                    loadDashboardUrl()
                }
                .show()
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            PrintLog.printErrorLog("SJH", "shouldInterceptRequest :: " + request?.url)
            // Returning the default null lets the WebView fetch every request itself; the override
            // only logs.
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            PrintLog.printErrorLog("SJH", "DASHBOARD :: shouldOverrideUrlLoading >> " + request?.url)
            // The default returns false, so the WebView navigates to every URL itself and nothing
            // is routed natively here.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    private fun initCollect(){
        repeatOnStarted {
            // Each URL the view model emits is loaded, and a newer URL replaces handling of the
            // previous one.
            dashboardViewModel.dashboardUrl.collectLatest { url ->
                ErrorLogger.log("dash // url >> ",url,"sds")
                webView.loadUrl(url)
            }
        }

        // Bound to the view lifecycle, so each chat room result opens the room only while the view
        // exists.
        chattingViewModel.chatRoomInfo.observe(viewLifecycleOwner) {
            openChattingRoom(it)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // The pooled WebView is added at index 0, so the layout's other children draw above it. If
        // the root is not a ConstraintLayout, the safe cast gives null and the WebView is not
        // added.
        webView = webViewPool.obtain(requireActivity())
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )

        (binding.root as? ConstraintLayout)?.addView(webView, 0, layoutParams)

        // Outside the IS_KRX configuration, every view creation starts without stored cookies.
        if (!Conf.IS_KRX) {
            clearCookies()
        }

        webView.isHorizontalScrollBarEnabled = false

        webView.settings.apply { configureWebSettings(this) }
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        webView.webViewClient = dashboardWebViewClient
        webView.webChromeClient = chromeClient
        // Page JavaScript can use the bridge only after the next page load, so it is registered
        // before the collector loads the URL. It is tied to viewLifecycleOwner, so its collector
        // stops with the view.
        webView.addJavascriptInterface(
            DashboardBridge(viewLifecycleOwner, ::onClickBridgeEvent),
            DASHBOARD_BRIDGE_NAME
        )
    }

    private fun loadDashboardUrl() {
        // Asks the view model for the URL; the result reaches the WebView through the dashboardUrl
        // collector, not through a return value.
        dashboardViewModel.fetchDashboardUrl()
    }

    private fun configureWebSettings(webSettings: WebSettings) {
        // Cached pages are used only while still valid under the usual cache rules, otherwise the
        // network is used, so reloading the dashboard fetches fresh content.
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.javaScriptEnabled = true

        // File URLs may load, but script on a file URL cannot read other file URLs or other
        // origins.
        webSettings.allowFileAccess = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.setSupportMultipleWindows(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowContentAccess = true
        webSettings.loadsImagesAutomatically = true
        // Both configurations set the same agent string; every other configuration keeps the
        // WebView default.
        if (Conf.IS_KSFC) {
            webSettings.userAgentString = Conf.USER_AGENT
        } else if(Conf.IS_KRX){
            webSettings.userAgentString = Conf.USER_AGENT
        }
        webSettings.builtInZoomControls = false
        webSettings.displayZoomControls = false

        // DOM storage and the database API stay on so the page can keep client-side state.
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true


        // pc web view size에 맞게
        webSettings.loadWithOverviewMode = true
        // Together with overview mode, the page lays out at its declared viewport width and is
        // scaled down to fit the screen.
        webSettings.useWideViewPort = true
    }

    private fun clearCookies() {
        //웹뷰의 쿠키 삭제
        val cookieManager = CookieManager.getInstance()
        // Removal runs asynchronously with no callback, and flush writes the cookie store's
        // current state to disk.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    /**
     * A nested class, not an inner one, so it reaches the fragment only through the listener it is
     * given. Its init block starts collecting as soon as it is constructed.
     */
    class DashboardBridge(val lifecycleOwner: LifecycleOwner, val listener: (DashboardItem) -> Unit) :
        AndroidBridge() {

        /**
         * With a rendezvous channel, send suspends until the collector takes the item; the buffer
         * after receiveAsFlow lets receiving continue while the listener runs, and order is kept.
         */
        private val channel = Channel<DashboardItem>(Channel.RENDEZVOUS)

        init {
            lifecycleOwner.repeatOnStarted {
                channel.receiveAsFlow()
                    .buffer()
                    .collect {
                        listener(it)
                    }
            }
        }

        /**
         * JavaScript calls this on a WebView background thread, not the main thread, so the item
         * is handed over through the channel rather than passed to the listener directly.
         */
        @JavascriptInterface
        fun postMessage(response: String) {
            PrintLog.printSingleLog("sds","dash // response >> $response")
            ErrorLogger.log("get Response ", response, "LMH")

            runCatching {
                // Gson returns null for empty input, and that is turned into an exception.
                // Malformed JSON throws as well, so both are only logged and the message is
                // dropped.
                gson.fromJson(response, DashboardItem::class.java) ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
            }.onFailure {
                PrintLog.printErrorLog("SJH", "postMessage :: response check error ($it)")
            }.onSuccess {
                // If the owner is destroyed, the scope is cancelled and a pending item is lost.
                // While the owner is below STARTED, send waits until collection restarts.
                lifecycleOwner.lifecycleScope.launch {
                    channel.send(it)
                }
            }
        }
    }

    fun onClickBridgeEvent(item: DashboardItem) {
        // Runs on the main thread, and runCatching logs any exception, such as requireContext
        // after detaching, so a bad message can't crash the screen. Unknown codes do nothing.
        lifecycleScope.launch {
            runCatching {

                PrintLog.printSingleLog("sds", "dash // item >> $item")

                when (item.code) {
                    "PROJECT" -> {
                        PushUtils().moveProject(requireContext(), item)
                    }

                    "PROJECT_DETAIL" -> {
                        PushUtils().moveProjectDetail(requireContext(), item)
                    }

                    "TASK" -> {

                        // Stores a temporary task filter: filtering on, each status flag derived
                        // from item.stts (null counts as empty), and filter group "3". It must be
                        // written before the task screen is shown so that screen can read it.
                        BizPref.TemporaryFilter.apply {
                            setFilterYn(requireContext(), "Y")
                            setFilterSttsRequest(requireContext(),TaskConst.isStatusYnRequest(item.stts ?: ""))
                            setFilterSttsProgress(requireContext(),TaskConst.isStatusYnProgress(item.stts ?: ""))
                            setFilterSttsFeedback(requireContext(),TaskConst.isStatusYnFeedback(item.stts ?: ""))
                            setFilterSttsComplete(requireContext(),TaskConst.isStatusYnComplete(item.stts ?: ""))
                            setFilterSttsHold(requireContext(),TaskConst.isStatusYnHold(item.stts ?: ""))
                            setFilterGb(requireContext(), "3")
                        }

                        val intent = Intent()
                        val extra = Extra_DetailView()
                        extra.Param.setCollaboSrNo(item.colaboSrno)
                        extra.Param.setProjectName(item.title)
                        intent.putExtras(extra.bundle)
                        intent.putExtra("TEMPORARYFILTER_TAG", "TEMPORARYFILTER_TAG")
                        // Shown through the shared main view model with back stack enabled; the
                        // TEMPORARYFILTER_TAG extra marks the intent as carrying the temporary
                        // filter.
                        mainViewModel.setDisplayFragmentInfo(
                            DisplayFragmentInfo(
                                "TaskMainFragment",
                                intent,
                                true
                            )
                        )
                    }

                    "CHATTING" -> {
                        val extra = Extra_Chat(requireContext())
                        extra.Param.setRoomSrno(item.chatRoomSrno)

                        val intent = Intent()
                        intent.putExtras(extra.bundle)

                        // Unlike openChattingRoom, which uses startFragment, this routes through
                        // the main view model with a back stack entry and isPush false.
                        mainViewModel.setDisplayFragmentInfo(
                            DisplayFragmentInfo(
                                "ChattingRoomFragment",
                                intent,
                                addToBackStack = true,
                                isPush = false
                            )
                        )
                    }

                    "FILE" -> {
                        // Only the URL, file name and attachment serial are filled in before the
                        // download starts with the deploy-list data.
                        val attachFileItem = AttachFileItem()
                        attachFileItem.setATCH_URL(item.fileDownUrl)
                        attachFileItem.setFILE_NAME(item.fileNm)
                        attachFileItem.setATCH_SRNO(item.atchSrno)

                        val fileDownloadManager = FileDownloadManager()
                        fileDownloadManager.downloadStart(requireActivity(), attachFileItem, mainViewModel.funcDeployListData)
                    }

                    "NEW_CHATTING" -> {
                        openInvitation()
                    }

                    "MAKE_PROJECT" -> {
                        checkProjectMakeRestriction()
                    }

                    "BANNER_URL" -> {
                        val intent = Intent()
                        // The banner URL goes to a generic WebView screen under the key web_url.
                        intent.putExtra("web_url", item.bannerUrl)
                        startFragment(
                            "WebView",
                            intent,
                            true
                        )
                    }

                    else -> {

                    }
                }
            }.onFailure {
                PrintLog.printException(it)
            }
        }
    }

    fun openInvitation(){
        // Does nothing until the main view model holds responseBuyR001.
        if(mainViewModel.responseBuyR001.value == null) return

        val activity = requireActivity()

        // Hides the keyboard only when a text field has focus, before another screen opens.
        if(activity.currentFocus is EditText) {
            activity.hideKeyboard()
        }

        // A null setting counts as blank. A non-blank one opens an invitation activity whose
        // result comes back through invitationLauncher; which activity class is used depends on
        // whether INVITE_PRJ_CHAT is blank.
        if(mainViewModel.funcDeployListData.getINTIVE_DVSN_TREE()?.isNotBlank() == true){
            val cls =
                if (mainViewModel.funcDeployListData.getINVITE_PRJ_CHAT().isBlank())
                    UserInvitationActivity::class.java
                else UserInvitationActivity2::class.java
            val intent = Intent(activity, cls).apply {
                putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_FROM", 1)
                putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_CLICK_BY", 0)
            }
            invitationLauncher.launch(intent)
            return
        } else {
            // Otherwise an in-app picker is shown: the organization chart when the organization
            // type applies, else the chat invite screen, both tagged with the same RESULT_KEY.
            if (CommonUtil.isOrganizationType(requireContext(), mainViewModel.responseBuyR001.value?.dvsnTreeYn)) {
                val intent = Intent()
                intent.putExtra("IS_INVITE_CHATTING_DVSN", true)
                intent.putExtra("RESULT_KEY", "KEY_CHATTING_LIST_INVITE")
                startFragment(
                    "OrganizationChartFragment",
                    intent,
                    Collabo.isPhone
                )
            } else {
                val intent = Intent()
                intent.putExtra(
                    "RESULT_KEY",
                    "KEY_CHATTING_LIST_INVITE"
                )
                startFragment(
                    "ChattingInviteFragment",
                    intent,
                    Collabo.isPhone
                )
            }
        }
    }

    /**
     * Called for each chatRoomInfo result. schemeMessage defaults to empty and is stored only when
     * non-blank, which the observer never supplies.
     */
    fun openChattingRoom(respData: ResponseColabo2ChatC001, schemeMessage: String = ""){
        val extra = Extra_Chat(requireContext())
        extra.Param.setRoomSrno(respData.roomSrno)
        extra.Param.setRoomGb(respData.roomGb)
        extra.Param.setRoomChatSrno(respData.roomChatSrno)
        if(schemeMessage.isNotBlank()){
            extra.Param.setSchemeMessage(schemeMessage)
        }

        val intent = Intent()
        intent.putExtras(extra.bundle)
        startFragment(
            "ChattingRoomFragment",
            intent,
            Collabo.isPhone
        )
    }

    /**
     * Chooses on prjMkLmtYn: "Y" shows a restriction screen with the guest project limit and a
     * colored highlight, and "O" and "O1" show their own messages with the upgrade hidden. Any
     * other value, including null, goes to the pledge check and then project creation. Exceptions
     * are logged, not thrown.
     */
    fun checkProjectMakeRestriction() {
        try{
            if ("Y" == mainViewModel.responseBuyR001.value?.prjMkLmtYn) {
                val intent = Intent(requireActivity(), RestrictionActivity::class.java)
                intent.putExtra(
                    "RESTRICTION_IMAGE",
                    R.drawable.img_floky_05
                )
                intent.putExtra(
                    "RESTRICTION_NAME",
                    getString(R.string.HOME_A_007)
                )
                intent.putExtra(
                    "RESTRICTION_DESCRIPTION",
                    UIUtils.setTextColorPartial(
                        String.format(
                            getString(R.string.HOME_A_008),
                            ServiceUtil.getGuestLimitMakeProject()
                        ),
                        getString(R.string.HOME_A_009),
                        "#216DD9"
                    )
                )
                startActivity(intent)
            } else if ("O" == mainViewModel.responseBuyR001.value?.prjMkLmtYn) {
                val intent = Intent(requireActivity(), RestrictionActivity::class.java)
                intent.putExtra(
                    "RESTRICTION_IMAGE",
                    R.drawable.img_floky_05
                )
                intent.putExtra(
                    "RESTRICTION_NAME",
                    getString(R.string.HOME_A_007)
                )
                intent.putExtra(
                    "RESTRICTION_DESCRIPTION",
                    getString(R.string.HOME_A_097)
                )
                intent.putExtra("UPGRADE_HIDE", true)
                startActivity(intent)
            } else if ("O1" == mainViewModel.responseBuyR001.value?.prjMkLmtYn) {
                val intent = Intent(requireActivity(), RestrictionActivity::class.java)
                intent.putExtra(
                    "RESTRICTION_IMAGE",
                    R.drawable.img_floky_05
                )
                intent.putExtra(
                    "RESTRICTION_NAME",
                    getString(R.string.HOME_A_007)
                )
                intent.putExtra(
                    "RESTRICTION_DESCRIPTION",
                    getString(R.string.HOME_A_098)
                )
                intent.putExtra("UPGRADE_HIDE", true)
                startActivity(intent)
            } else {
                // With no pledge popup configured, a "Y" written-agreement flag sends the user
                // through SecurityPledgeActivity first; with a popup configured, the view model
                // fetches the pledge info and calls launchCreateProject from its callback.
                if (mainViewModel.funcDeployListData.getSECURITY_PLEDGE_PROJECT_MAKE_POPUP().isBlank()) {
                    if ("Y" == mainViewModel.responseBuyR001.value?.writtenAgreementYn) {
                        val intent = Intent(requireActivity(), SecurityPledgeActivity::class.java)
                        intent.putExtra("TITLE", getString(R.string.SETTING_A_148))
                        intent.putExtra("CNTN", mainViewModel.responseBuyR001.value?.prjWrittenAgreementCntn)
                        intent.putExtra("GUBUN", "2")
                        // securityPledgeLauncher continues only if the returned data carries this
                        // same 1002 under REQUEST_CODE.
                        intent.putExtra("REQUEST_CODE", 1002)
                        securityPledgeLauncher.launch(intent)
                    } else {
                        launchCreateProject()
                    }
                } else if (mainViewModel.funcDeployListData.getSECURITY_PLEDGE_PROJECT_MAKE_POPUP().isNotBlank()) {
                    mainViewModel.getSecurityPledgeInfo(false) { launchCreateProject() }
                } else {
                    launchCreateProject()
                }
            }
        }catch (e :Exception) {
            PrintLog.printException(e)
        }
    }

    private fun launchCreateProject() {
        // True only when HIDE_OPEN_PROJECT is null or blank, and, under IS_KSFC, the stored user
        // ID starts with a letter. Example under IS_KSFC: "a12" gives true, "12a" gives false, and
        // an empty ID gives null, so false.
        val hasMakeProjectPermission = mainViewModel.funcDeployListData.getHIDE_OPEN_PROJECT().isNullOrBlank() && (!Conf.IS_KSFC || BizPref.Config.getUserId(requireContext()).firstOrNull()?.let { Character.isLetter(it) } == true)
        val intent = Intent(requireActivity(), CreateProjectActivity::class.java)
        intent.putExtra("SHOW_OPEN_PROJECT", hasMakeProjectPermission)
        // Marked 1001 and launched through the same launcher, which acts only on 1002, so a result
        // from project creation doesn't restart it.
        intent.putExtra("REQUEST_CODE", 1001)
        securityPledgeLauncher.launch(intent)
    }
}
