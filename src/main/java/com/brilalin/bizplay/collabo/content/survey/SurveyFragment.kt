/*
 * Shows a survey page in a WebView and ties it to the project and notification state. The
 * launching Intent sits in the arguments, and initData reads it. A direct URL, or a survey link
 * fetched for a project/comment pair, goes through configViewModel.getPublicKeyInfo. The
 * publicKeyUrl observer then loads the result with loadUrl. When both IDs are present, the
 * notification is marked read, which reloads the unread list and broadcasts counts over the event
 * buses. The page calls back through the JavaScript bridge, and uploads go through a permission
 * check, the file picker and the stored filePathCallback.
 */
package com.brilalin.bizplay.collabo.content.survey

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils.CollaboToast
import com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel
import com.brilalin.bizplay.collabo.content.detail.AlarmInfo
import com.brilalin.bizplay.collabo.content.detail.DetailViewModel
import com.brilalin.bizplay.collabo.content.detail.data.ProjectInfo
import com.brilalin.bizplay.collabo.content.survey.data.SurveyError
import com.brilalin.bizplay.collabo.content.template.UiState
import com.brilalin.bizplay.collabo.databinding.FragmentSurveyBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.eventbus.AlarmCountEventBus
import com.brilalin.bizplay.collabo.eventbus.BottomBadgeCountEventBus
import com.brilalin.bizplay.collabo.eventbus.PostReadEventBus
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.notification.viewmodel.NotificationViewModel
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.sws.comm.debug.PrintLog
import com.ui.base.FragmentPermissionRequestDelegator

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import java.io.File
import java.lang.ref.WeakReference

/**
 * Acts as the click listener only for tvMoveProject, which initView registers.
 */
@AndroidEntryPoint
class SurveyFragment : Hilt_SurveyFragment<FragmentSurveyBinding>(), View.OnClickListener{

    /* ================= Constants ================= */

    companion object {
        /**
         * Extra inside the survey Intent that holds a direct page URL. When it is present,
         * initData prefers it over the project/comment pair.
         */
        const val KEY_URL = "KEY_URL"
        const val FRAGMENT_TAG = "SurveyFragment"

        /**
         * Arguments key under which newInstance stores the whole launching Intent and from which
         * extractSurveyIntentFromArguments reads it back.
         */
        const val SURVEY_INTENT_KEY =
            "com.brilalin.bizplay.collabo.content.post.key_survey_intent"

        /**
         * Keeps the caller's Intent whole in the arguments instead of copying its extras, so
         * initView and initData each read their extras from the same Intent.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): SurveyFragment {
            val fragment = SurveyFragment()
            fragment.arguments = bundleOf(
                SURVEY_INTENT_KEY to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey,
            )
            return fragment
        }

        /* ================== Intent Extractors ================== */

        private fun extractSurveyIntentFromArguments(args: Bundle?): Intent? {
            // Null arguments return null through the elvis return. BundleCompat gives the typed
            // getParcelable on every API level.
            return BundleCompat.getParcelable(args ?: return null,
                SURVEY_INTENT_KEY, Intent::class.java)
        }

        /* ================== Toolbar ================== */

        @JvmStatic
        fun createInitialToolbarInfo(): BaseContentFragment.ToolbarInfo {
            // Starts as a Normal toolbar with an empty title. initView sets the real title, and
            // onPageFinished replaces it with the page's document title.
            return createDefaultToolbarInfo()
        }

        private fun createDefaultToolbarInfo(): BaseContentFragment.ToolbarInfo {
            return BaseContentFragment.ToolbarInfo(
                BaseContentFragment.ToolbarType.Normal,
                ""
            )
        }

        /* ================== File / Chooser ================== */

        private fun SurveyFragment.onActivityResultReceived(result: ActivityResult) {
            // A non-OK result passes null to the WebView callback, which cancels the chooser so
            // the page's file input can be used again. An OK result passes a file URI built from
            // tempImageFileUrl. Any exception shows the upload-failure toast.
            try {
                if (result.resultCode != Activity.RESULT_OK) filePathCallback?.onReceiveValue(null)
                else {
                    val file = File(tempImageFileUrl)
                    filePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(file)))
                }
            } catch (e: Exception) {
                CollaboToast.makeText(
                    requireContext(),
                    getString(R.string.WPOST_A_014),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        /* ================== LiveData Handlers ================== */

        private fun SurveyFragment.onPublicKeyUrlChanged(pair: Pair<String?, *>) {
            // Only the first element of the pair, the URL, is used. The second is ignored.
            loadUrl(pair.first)
        }

        /**
         * Handles the response after a single notification was marked as read.
         */
        private fun SurveyFragment.onNotificationItemRead(item: CollaboNotificationItem) {
            // An empty FLOW_NEW_MOBILE_API flag selects the legacy unread query, scoped to the
            // item's project with "Y". Otherwise the renewal query runs without a project. The
            // post-read event is sent in both cases.
            if (TextUtils.isEmpty(configViewModel.funcDeployList.FLOW_NEW_MOBILE_API)) {
                notificationViewModel.getNotReadNotificationList(
                    Pagination(),
                    requireContext(),
                    item.COLABO_SRNO,
                    "Y",
                )
            } else {
                notificationViewModel.getNotReadNotificationListRenewal(
                    Pagination(),
                    requireContext()
                )
            }

            PostReadEventBus.sendPostReadEvent(
                item.COLABO_SRNO,
                item.COLABO_COMMT_SRNO
            )
        }

        /**
         * Publishes the unread notification count and list once loaded.
         */
        private fun SurveyFragment.onNotReadNotificationsLoaded(list: List<CollaboNotificationItem>) {
            // colaboSrno was set on the view model before the read was requested, so the counts go
            // to that project. The count falls back to "0" while the LiveData holds no value.
            val colaboSrno = notificationViewModel.colaboSrno
            val alarmCountStr = notificationViewModel.responseNotReadNotificationCount.value ?: "0"

            AlarmCountEventBus.sendAlarmCountChangeEvent(colaboSrno, alarmCountStr)

            // For example, "5" parses to 5 > 3 and gives "Y". "3" gives "N". A non-numeric string
            // such as "99+" makes toIntOrNull return null, which also gives "N".
            val isOverThree = if (alarmCountStr.toIntOrNull()?.let { it > 3 } == true) "Y" else "N"
            EventProvider.getInstance().post(
                AlarmInfo(
                    alarmCountStr,
                    isOverThree,
                    AlarmInfo.Alarm.of(list)
                )
            )

            // After the AlarmInfo, the project number is posted on its own, and then the bottom
            // badge is asked to refresh.
            EventProvider.getInstance().post(colaboSrno)
            BottomBadgeCountEventBus.sendAlarmBadgeUpdateEvent()
        }

        private fun SurveyFragment.onProgressBarVisibilityChanged(visible: Boolean) {
            // GONE rather than INVISIBLE, so the bar takes no layout space while it is hidden.
            binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE

        }

        /* ================== File Handling ================== */

        private fun SurveyFragment.onFileChosen(uri: Uri?) {
            try {
                // Same contract as the activity result: a cancelled pick gives a null uri, which
                // must still reach the callback as null to release the WebView's chooser.
                if (uri == null) filePathCallback?.onReceiveValue(null)
                else filePathCallback?.onReceiveValue(arrayOf(uri))
            } catch (e: Exception) {
                CollaboToast.makeText(
                    requireContext(),
                    getString(R.string.WPOST_A_014),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        private fun launchFileChooser(fragment: SurveyFragment) {
            fragment.fileContentLauncher.launch("*/*")
        }
    }

    /* ================= Fields ================= */

    val surveyViewModel by viewModels<SurveyViewModel>()
    /**
     * viewModels() scopes these instances to this fragment, so they are not shared with other
     * screens.
     */
    internal val configViewModel by viewModels<ConfigViewModel>()
    internal val notificationViewModel by viewModels<NotificationViewModel>()
    private val detailViewModel by viewModels<DetailViewModel>()

    /* ================= Base Fragment Property ================= */

    override fun getInitialToolbarInfo() = toolbarInfoValue

    /**
     * Built once, on the first call to getInitialToolbarInfo.
     */
    private val toolbarInfoValue: BaseContentFragment.ToolbarInfo by lazy { createInitialToolbarInfo() }

    override val fragmentTagName: String
        get() = FRAGMENT_TAG

    override val fragment: Fragment
        get() = this@SurveyFragment

    override val simpleToolbar: SimpleToolbarBinding
        get() = binding.simpleToolbar

    override fun onBackPressed() {
        // Back first walks the WebView's own history. Only when none is left does it leave the
        // fragment. initView clears that history, so it holds only pages visited in this view.
        if(binding.webView.canGoBack()) binding.webView.goBack()
        else {
            // Undoes the addBackPressListener call made at the end of initView before the fragment
            // is popped.
            removeBackPressListener()
            popBackStackImmediate()
        }
    }

    override val layoutRes: Int get() = R.layout.fragment_survey

    override fun onClick(view: View?) {
        when(view?.id) {
            binding.tvMoveProject.id -> {
                // Does nothing until projectSetting has a value, which initData requests only when
                // colaboSrno is non-empty. The project settings are copied into Extra_DetailView,
                // and mainViewModel is asked to show DetailViewFragment with them.
                detailViewModel.projectSetting.value?.let {
                    val extraDetailView = Extra_DetailView(requireContext()).apply {
                        Param.collaboSrNo = it.colaboSrno
                        Param.writerID = it.rgsrId
                        Param.setPUSH_ALARM_YN(it.pushAlamYn)
                        Param.projectName = it.ttl
                        Param.setBG_COLOR_CD(it.bgColorCd)
                        Param.setIMPT_YN(it.imptYn)
                        Param.setOPEN_YN(it.openYn)
                        Param.setCMNM_YN(it.cmnmYn)
                        Param.setSENDIENCE_CNT(it.sendienceCnt)
                    }

                    val intent = Intent().apply {
                        putExtras(extraDetailView.bundle)
                    }
                    mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo("DetailViewFragment",intent, true))
                }
            }
        }
    }

    /* ================= Lifecycle ================= */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: initView builds the WebView and bridge before the observers in
        // initLiveData can call loadUrl, and initData starts the requests that feed those
        // observers.
        super.onViewCreated(view, savedInstanceState)
        initView()
        initLiveData()
        initData()
    }

    /* ================= Launchers ================= */

    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Registered while the fragment is being constructed, as the Activity Result API
            // requires registration before the fragment reaches STARTED.
            onActivityResultReceived(it)
        }

    private val fileContentLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            onFileChosen(it)
        }

    /**
     * Holds the fragment only weakly. Once the permission is granted, it runs launchFileChooser.
     */
    private val writeStoragePermissionDelegator =
        object : FragmentPermissionRequestDelegator(
            WeakReference<Fragment>(this@SurveyFragment),
            "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE",
            { launchFileChooser(this@SurveyFragment) }
        ) {}

    /* ================= Variables ================= */

    private var tempImageFileUrl = ""
    /**
     * The WebView's pending upload callback. onShowFileChooser sets it, and onFileChosen or
     * onActivityResultReceived answers it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /* ================= Init ================= */

    private fun initData() {
        // Missing extras become empty strings through orEmpty, so every check below is a test for
        // emptiness.
        val intent = extractSurveyIntentFromArguments(arguments)
        val url = intent?.getStringExtra(KEY_URL).orEmpty()
        val colaboSrno = intent?.getStringExtra("KEY_COLABO_SRNO").orEmpty()
        val colaboCommtSrno = intent?.getStringExtra("KEY_COLABO_COMMT_SRNO").orEmpty()

        // Both IDs are needed to mark the notification read. colaboSrno is stored first so that
        // onNotReadNotificationsLoaded publishes counts for this project.
        if (colaboSrno.isNotEmpty() && colaboCommtSrno.isNotEmpty()) {
            notificationViewModel.colaboSrno = colaboSrno
            markNotificationRead(colaboSrno, colaboCommtSrno)
        }

        // The progress bar is hidden again in onPageFinished, on a survey-link error, or in the
        // else branch below.
        surveyViewModel.setVisibleProgressBar(true)
        // For example, an Intent with a URL and both IDs takes the URL branch. The answer link is
        // not requested and tvMoveProject is not made visible, although the read marking above
        // still happens.
        when {
            url.isNotEmpty() -> configViewModel.getPublicKeyInfo(url)
            colaboSrno.isNotEmpty() && colaboCommtSrno.isNotEmpty() -> {
                surveyViewModel.getSurveyAnswerLink(colaboSrno, colaboCommtSrno)
                // The move-to-project button is shown only on this branch.
                binding.tvMoveProject.visibility = View.VISIBLE
            }
            else -> {
                CollaboToast.makeText(requireContext(), getString(R.string.PRJDETAIL_A_KRX_005), Toast.LENGTH_SHORT).show()
                surveyViewModel.setVisibleProgressBar(false)
            }

        }

        // Project details load whenever colaboSrno is present, even without a comment ID. The
        // deploy flag chooses between the new and old detail API.
        if(colaboSrno.isNotEmpty()) {
            if(configViewModel.funcDeployList.isOnNewProjectDetailApi) {
                detailViewModel.initDetailViewData(colaboSrno, ProjectInfo.SETTING)
            } else {
                detailViewModel.requestDetailViewInfo(colaboSrno)
            }
        }
    }

    fun markNotificationRead(colaboSrno: String, colaboCommtSrno: String) {
        // Does nothing while responseReadNotificationItem already holds a value, so a later
        // surveySelectAnswer from the page has no effect once an item is stored.
        if (null == notificationViewModel.responseReadNotificationItem.value) {
            notificationViewModel.updateReadNotificationItem(
                CollaboNotificationItem().apply {
                    this.COLABO_SRNO = colaboSrno
                    this.COLABO_COMMT_SRNO = colaboCommtSrno
                    this.COLABO_REMARK_SRNO = "-1"
                }
            )
        }
    }

    private fun initLiveData() {
        // Bound to viewLifecycleOwner, so delivery stops with the view. The chain runs from
        // publicKeyUrl to loadUrl, and from a read item to an unread-list reload to a count
        // broadcast.
        configViewModel.publicKeyUrl.observe(viewLifecycleOwner) { onPublicKeyUrlChanged(it) }
        notificationViewModel.responseReadNotificationItem.observe(viewLifecycleOwner) { onNotificationItemRead(it) }
        notificationViewModel.responseNotReadNotificationList.observe(viewLifecycleOwner) { onNotReadNotificationsLoaded(it) }
        surveyViewModel.isVisibleProgressBar.observe(viewLifecycleOwner) { onProgressBarVisibilityChanged(it) }
        // A successful survey link with non-null data follows the same getPublicKeyInfo path as a
        // direct URL. An error maps to a toast and hides the progress bar. Other states are
        // ignored.
        repeatOnStarted {
            surveyViewModel.surveyLink.collect {
                when(it) {
                    is UiState.Success -> {
                        it.data?.let { url -> configViewModel.getPublicKeyInfo(url) }
                    }
                    is UiState.Error<*> -> {
                        // Any error type not listed falls back to the generic failure message, the
                        // same one used when initData has nothing to load.
                        val message = when (it.error) {
                            is SurveyError.NoParticipate -> getString(R.string.PRJDETAIL_A_KRX_006)
                            is SurveyError.NoSurvey -> getString(R.string.PRJDETAIL_A_KRX_007)
                            is SurveyError.NoSurveyAnswer -> getString(R.string.PRJDETAIL_A_KRX_008)
                            else -> getString(R.string.PRJDETAIL_A_KRX_005)
                        }
                        CollaboToast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                        surveyViewModel.setVisibleProgressBar(false)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    private fun initView() {


        PrintLog.printErrorLog("SG2","SurveyFragment initView()")
        val intent = extractSurveyIntentFromArguments(arguments)
        // Used when the Intent carries no KEY_TITLE. onPageFinished later replaces it with the
        // document title.
        val title = intent?.getStringExtra("KEY_TITLE") ?: getString(R.string.PRJINFO_A_KRX_003)

        binding.simpleToolbar.tvToolbarTitle.text = title

        setThemeToolbar(binding.simpleToolbar.toolbar)

        binding.tvMoveProject.setOnClickListener(this)

        binding.webView.apply {
            // Cache and history are wiped each time the view is created. Together with
            // LOAD_NO_CACHE, the survey is fetched from the network rather than from a stored
            // copy.
            clearCache(true)
            clearHistory()
            configureWebSettings(this)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            // JavascriptInterface methods run on a WebView background thread, not the main thread.
            // For that reason the save and select handlers move their work into lifecycleScope,
            // which runs on the main dispatcher.
            val callback = object: SurveyWebviewBridge.SurveyBridgeCallback{
                // Opens the attachment in BizBrowser. The original file name serves as both the
                // title and ORCP_FILE_NM.
                override fun surveyDocViewer(atchSrno: String, atchUrl: String, orcpFileNm: String) {
                    val intent = Intent(requireContext(), BizBrowser::class.java)
                    intent.putExtra("URL", atchUrl)
                    intent.putExtra("FID", atchSrno)
                    intent.putExtra("TITLE", orcpFileNm)
                    intent.putExtra("ORCP_FILE_NM", orcpFileNm)
                    startActivity(intent)

                }

                override fun surveySaveAnswer() {
                    lifecycleScope.launch {
                        mainViewModel.callRefreshDetailView()
                    }
                }

                override fun surveySelectAnswer(colaboSrno: String, colaboCommtSrno: String) {
                    lifecycleScope.launch {
                        notificationViewModel.colaboSrno = colaboSrno
                        markNotificationRead(colaboSrno,colaboCommtSrno)
                    }
                }
            }

            // The page reaches these methods through a JavaScript global with the name
            // BRIDGE_NAME.
            addJavascriptInterface(
                SurveyWebviewBridge(callback),
                SurveyWebviewBridge.BRIDGE_NAME
            )

            webChromeClient = object : WebChromeClient() {

                /* ================= camera ================= */
                fun cameraCaptureUri() : Uri {
                    tempImageFileUrl = CommonUtil.getTempImageFileUrl(requireActivity())
                    return CommonUtil.getCameraCaptureUri(requireActivity(),tempImageFileUrl)
                }

                override fun onJsAlert(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {

                    // The alert text is shown as a toast. The super call returns false, so the
                    // WebView still applies its default alert handling.
                    Toast.makeText(
                        requireContext(),
                        message,
                        Toast.LENGTH_SHORT
                    ).show()

                    return super.onJsAlert(view, url, message, result)
                }

                override fun onShowFileChooser(
                    webView: WebView,
                    callback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // The callback is stored before the permission request, because the grant path
                    // eventually answers it. Returning true tells the WebView that the app will
                    // call the callback itself.
                    filePathCallback = callback
                    writeStoragePermissionDelegator.requestPermissionLauncher()
                    return true
                }

            }

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Once a page finishes loading, the toolbar shows the page's document title
                    // and the progress bar is hidden.
                    binding.simpleToolbar.tvToolbarTitle.text = view.title
                    surveyViewModel.setVisibleProgressBar(false)
                }

                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                    // Only the error description is shown, as a short toast.
                    Toast.makeText(
                        requireContext(),
                        description,
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }
        }

        // Paired with removeBackPressListener in onBackPressed.
        addBackPressListener()
    }

    /* ================= WebView ================= */

    fun configureWebSettings(webView: WebView) {
        webView.settings.apply {
            // JavaScript must be on for the bridge. The wide viewport and overview mode fit the
            // page to the screen width, and zoom works by gesture without on-screen buttons.
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            loadWithOverviewMode = true
            useWideViewPort = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    private fun loadUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            CollaboToast.makeText(requireContext(), R.string.PRJDETAIL_A_KRX_005, Toast.LENGTH_SHORT).show()
            return
        }

        val builtUrl = if (url.length >= 5 && !url.lowercase().startsWith("http")) {
            "https://$url"
        } else {
            url
        }

        PrintLog.printSingleLog(
            "SG2",
            "SurveyFragment loadUrl : " + builtUrl
        )

        binding.webView.apply {
            // Cancels any load still in progress, so a second publicKeyUrl emission replaces the
            // first page instead of racing it.
            stopLoading()
            loadUrl(builtUrl)
        }
    }

    /**
     * Bridge exposed to the survey page's JavaScript.
     */
    class SurveyWebviewBridge(var callback : SurveyBridgeCallback?) {
        /**
         * The callback is a nullable var, so every bridge method does nothing when it is null.
         */
        init {
            PrintLog.printErrorLog("SG2","SurveyWebviewBridge init()")
        }

        companion object {
            /**
             * Global name the page's JavaScript uses to call the methods below.
             */
            const val BRIDGE_NAME ="FLOW_SURVEY_BRIDGE"
        }

        @JavascriptInterface
        fun surveyDocViewer(atchSrno: String, atchUrl: String, orcpFileNm: String) {
            // Forwards the attachment number, URL and original file name unchanged to the
            // fragment's callback.
            callback?.surveyDocViewer(atchSrno, atchUrl, orcpFileNm)
        }

        @JavascriptInterface
        fun surveySaveAnswer() {
            // Only logs the call and forwards it. The fragment then asks mainViewModel to refresh
            // the detail view.
            PrintLog.printSingleLog("SG2","surveySaveAnswer >>")
            callback?.surveySaveAnswer()
        }

        @JavascriptInterface
        fun surveySelectAnswer(colaboSrno: String, colaboCommtSrno: String) {
            PrintLog.printSingleLog("SG2",
                "colaboSrno >> " + colaboSrno + ", colaboCommtSrno >> " + colaboCommtSrno)
            // A call from the page with either ID empty is dropped here, so markNotificationRead
            // never receives a blank pair.
            if (colaboSrno.isNotEmpty() && colaboCommtSrno.isNotEmpty()) {
                callback?.surveySelectAnswer(colaboSrno, colaboCommtSrno)
            }
        }

        /**
         * Survey WebView Callback Interface
         *
         * @see surveyDocViewer
         */
        interface SurveyBridgeCallback {
            /**
             * Every method is invoked from the bridge on the WebView's JavaScript thread, so
             * implementations must not touch views directly.
             */
            fun surveyDocViewer(atchSrno: String, atchUrl: String, orcpFileNm: String)
            fun surveySaveAnswer()
            fun surveySelectAnswer(colaboSrno: String, colaboCommtSrno: String)
        }
    }

}
