package com.brilalin.bizplay.collabo.config

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentKrxConferenceBrowserBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.web.cache.WebViewPool
import com.brilalin.sws.comm.debug.PrintLog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.lang.ref.WeakReference
import javax.inject.Inject
import com.ui.base.FragmentPermissionRequestDelegator
import com.talrero.conf.EnterConfig
import com.brilalin.sws.comm.crypto.KeyStore

/**
 * Uses the KeyStore address on the dev server and the string resource otherwise.
 */
val Context.krxConferenceUrl: String
    get() = if(EnterConfig.Krx.isDevServer()) KeyStore.krxConferenceDevUrl() else getString(R.string.krx_conference_url)

@AndroidEntryPoint
class KrxConferenceBrowserFragment
    : Hilt_KrxConferenceBrowserFragment<FragmentKrxConferenceBrowserBinding>() {

    companion object {

        const val FRAGMENT_TAG = "KrxConferenceBrowserFragment"
        const val DEFAULT_FOLDER_NAME = "FLOW"
        /**
         * Only used to check for and create the folder. startDownload builds the real destination
         * from DIRECTORY_DOWNLOADS and DEFAULT_FOLDER_NAME, so the two must name the same place.
         */
        val DOWNLOAD_FLOW_FOLDER = Environment.DIRECTORY_DOWNLOADS + "/${DEFAULT_FOLDER_NAME}"
        const val HOST_KEY = "HostKey"
        const val VC_SRNO = "VcSrno"
        const val KEY_URL = "Url"
        const val CHECK_JOIN_DIALOG_PATH = "checkJoinDialog"
        const val REQUEST_PERMISSION_CODE_DOWNLOAD = 1

        /**
         * The path is appended to the base with no separator, so the base must end in a slash.
         * userKey and meetingKey are inserted without URL encoding.
         */
        fun getDialogUrl(context: Context, userKey: String, meetingKey: String): String =
            "${context.krxConferenceUrl}$CHECK_JOIN_DIALOG_PATH?userKey=$userKey&meetingKey=$meetingKey"

        /**
         * The whole Intent is stored as a Parcelable under FRAGMENT_TAG. onViewCreated later reads
         * its Url extra.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): KrxConferenceBrowserFragment {
            return KrxConferenceBrowserFragment().apply {
                arguments = bundleOf(FRAGMENT_TAG to intent, "KEY_SHOW_BACK_KEY" to showBackKey)
            }
        }
    }

    // A WebView is taken from the pool in setupWebView and returned in onDestroyView. The lateinit
    // webView therefore must not be touched before onViewCreated.
    @Inject
    lateinit var webViewPool: WebViewPool
    private lateinit var webView: WebView

    override val layoutRes: Int = R.layout.fragment_krx_conference_browser

    override val fragment: Fragment = this

    override val fragmentTagName: String = FRAGMENT_TAG

    private val viewModel: KrxConferenceBrowserViewModel by viewModels()

    // Holds the pending download between the WebView's download listener and the permission
    // callback. A newer request overwrites it, so only the latest one is started.
    var downLoadData: DownLoadData? = null
    // Stays -1 until the first enqueue. A completion broadcast before that finds no matching row,
    // so no toast appears.
    private var downloadId: Long = -1

    // Reacts to every ACTION_DOWNLOAD_COMPLETE without reading the broadcast's id. The status
    // shown is always that of the last download this fragment enqueued.
    private val downloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, data: Intent) {
            showDownloadResultToast()
        }
    }

    data class DownLoadData(val url :String?, val userAgent :String, val contentDisposition :String?, val mimeType :String?, val contentLength :Long)

    // The lambda given to the delegator calls onStoragePermissionGranted, which is the only path
    // from a download request to startDownload.
    private val writeStoragePermissionRequestDelegator =
        object : FragmentPermissionRequestDelegator(WeakReference<Fragment>(this@KrxConferenceBrowserFragment), "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE", {
            onStoragePermissionGranted()
        }){}

    // Keeps the name as it was received. The '#' stripping below works on a local copy that
    // shadows this field.
    private var downloadFileName = ""

    // Looks up the row for downloadId. With no row it closes the cursor and returns; otherwise it
    // maps the row's status to one message.
    private fun showDownloadResultToast() {
        val downloadManager =requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query().setFilterById(downloadId)
        val cursor = downloadManager.query(query)
        if (!cursor.moveToFirst()) {
            cursor.close()
            return
        }
        val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
        val status = cursor.getInt(columnIndex)

        // If the local URI or its path is null, an empty string is used instead, so building the
        // File does not throw.
        val path = File(
            Uri.parse(
                cursor.getString(
                    cursor.getColumnIndex(
                        DownloadManager.COLUMN_LOCAL_URI
                    )
                ) ?: ""
            ).path ?: ""
        )
        val openFileName = path.absolutePath
        PrintLog.printSingleLog("sds", "open file name >> $openFileName")

        // Failed, paused, pending and running each get their own short message. Successful gets a
        // long one with the local path in parentheses, and any other status falls to the generic
        // long message.
        if(status == DownloadManager.STATUS_FAILED){
            UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DOWN_MSG_003), Toast.LENGTH_SHORT).show()
        }
        else if(status == DownloadManager.STATUS_PAUSED){
            UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DOWN_MSG_004), Toast.LENGTH_SHORT).show()
        }
        else if(status == DownloadManager.STATUS_PENDING){
            UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DOWN_MSG_005), Toast.LENGTH_SHORT).show()
        }
        else if(status == DownloadManager.STATUS_RUNNING){
            UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DOWN_MSG_006), Toast.LENGTH_SHORT).show()
        }
        else if(status == DownloadManager.STATUS_SUCCESSFUL){
            UIUtils.CollaboToast.makeText(requireContext(),"""${getString(R.string.DOWN_MSG_002)}($openFileName)""".trimIndent(), Toast.LENGTH_LONG).show()
        }
        else{
            UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DOWN_MSG_007), Toast.LENGTH_LONG).show()
        }
    }

    // Creates the FLOW folder if it is missing, strips '#' from the name, and builds a visible
    // DownloadManager request allowed on Wi-Fi and mobile data. The id returned by enqueue is
    // saved so the completion receiver can query the same row.
    private fun startDownload(downloadUrl: String?, downloadFileName: String, userAgent: String, mimeType: String?) {
        this.downloadFileName = downloadFileName

        val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        if(!Environment.getExternalStoragePublicDirectory(DOWNLOAD_FLOW_FOLDER).exists()) {
            Environment.getExternalStoragePublicDirectory(DOWNLOAD_FLOW_FOLDER).mkdir()
        }

        // 파일명에서 '#' 제거
        var downloadFileName = downloadFileName
        // For example, "a#b.pdf" becomes "ab.pdf", and that stripped name is used for the title
        // and the destination path.
        if (downloadFileName.indexOf("#") > -1) {
            downloadFileName = downloadFileName.replace(Regex("#"), "")
        }
        PrintLog.printSingleLog("sds", "down downloadFileName (isExistFile) >> " + (Environment.getExternalStoragePublicDirectory(DOWNLOAD_FLOW_FOLDER).toString() + "/" + downloadFileName))

        // 다운로드 작업 생성
        val request = DownloadManager.Request(Uri.parse(downloadUrl))

        // 사용자 에이전트 설정
        request.addRequestHeader("User-Agent", userAgent)

        // 다운로드 완료 후 미디어 스캔 허용
        request.allowScanningByMediaScanner()

        // 다운로드 파일 이름 설정
        request.setTitle(downloadFileName)

        // MIME 타입 설정
        request.setMimeType(mimeType)

        // 다운로드 상태를 사용자에게 표시
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        // 네트워크 상태에 따른 다운로드 허용 여부 설정 (WiFi, 셀룰러 네트워크 등)
        request.setAllowedNetworkTypes(
            DownloadManager.Request.NETWORK_WIFI
                    or DownloadManager.Request.NETWORK_MOBILE
        )

        // 다운로드 완료 후 파일이 저장될 위치를 Downloads 디렉토리로 설정
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            "$DEFAULT_FOLDER_NAME/$downloadFileName"
        )
        // Makes sure the public Downloads directory exists before the request is enqueued.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .mkdirs()

        // 다운로드 작업 시작
        downloadId = downloadManager.enqueue(request)
    }

    // 파일 확장자 가져오기
    private fun getFileExtension(fileStr: String): String {
        // The text after the last dot is returned. "report.pdf" gives "pdf", and with no dot, -1 +
        // 1 = 0 returns the whole string.
        return fileStr.substring(fileStr.lastIndexOf(".") + 1)
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // The WebView comes from the pool rather than the layout. It is positioned in code to fill
        // the space below the toolbar, and it is only attached if the root is a ConstraintLayout.
        webView = webViewPool.obtain(requireActivity())

        // WebView 레이아웃 설정
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        ).apply {
            topToBottom = binding.simpleToolbar.root.id // Simple Toolbar 아래에 배치
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID // 부모의 bottom에 연결
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID  // 부모의 start에 연결
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID    // 부모의 end에 연결
        }

        // 레이아웃에 WebView 추가
        (binding.root as? ConstraintLayout)?.addView(webView, layoutParams)

        // WebView 초기화
        with(webView.settings) {
            // Cached resources are used even when expired, and the network is used only when
            // nothing is cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            javaScriptEnabled = true

            this.domStorageEnabled = true
            this.databaseEnabled = true
            this.builtInZoomControls = true
            this.displayZoomControls = false
            this.loadWithOverviewMode = true
            this.useWideViewPort = true
            this.setSupportMultipleWindows(true)
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The back callback is enabled only while the page has history, so system back
                // leaves the screen once the WebView cannot go back.
                onBackPressedCallback.isEnabled = webView.canGoBack() // 페이지 로딩 완료 후 canGoBack 상태 업데이트
            }

            @android.annotation.TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url

                if (url != null) {
                    try {
                        val intent_uri = url.toString()
                        if(intent_uri.startsWith("polaris-krx://")) {
                            val intent: Intent = Intent.parseUri(intent_uri, Intent.URI_INTENT_SCHEME)
                            view?.context?.startActivity(intent)
                            return true
                        }
                    }
                    catch (ex : Throwable) {
                        if(ex is ActivityNotFoundException) {
                            PrintLog.printException(ex)
                            UIUtils.CollaboToast.makeText(requireContext(),R.string.DOWN_MSG_KSFC_001,
                                Toast.LENGTH_SHORT).show()
                        }
                        else {
                            PrintLog.printException(ex)
                        }
                    }

                    try {
                        PrintLog.printSingleLog("LCM", "KRX urlLoading :: $url")

                        if (url.toString().startsWith("intent://")) {
                            try {
                                val intent = Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME)
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                // Clearing the component and selector, with BROWSABLE added,
                                // limits the launch to activities that accept browsable implicit
                                // intents instead of a target named inside the page's URL.
                                intent.component = null
                                intent.selector = null

                                startActivity(intent)
                            } catch (e: Exception) {
                                PrintLog.printException(e)
                            }
                            return true
                        }
                    } catch (e: Exception) {
                        PrintLog.printSingleLog("LCM", "EXCEPTION $e")
                        // Any error while checking the URL blocks the load rather than letting it
                        // through.
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // 다운로드 리스너 설정
        webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            onDownloadRequested(url, userAgent, contentDisposition, mimeType, contentLength)
        }

    }

    // userAgent must not be null; a null one throws here before any permission is requested.
    private fun onDownloadRequested(url: String?, userAgent: String?, contentDisposition: String?, mimeType: String?, contentLength: Long) {
        PrintLog.printSingleLog("LCM", "setDownloadListener $url")

        downLoadData = DownLoadData(
            url = url,
            userAgent = userAgent!!,
            contentDisposition = contentDisposition,
            mimeType = mimeType,
            contentLength = contentLength
        )

        writeStoragePermissionRequestDelegator.requestPermissionLauncher()
    }

    // Does nothing when no download is pending. guessFileName builds the name from the URL,
    // Content-Disposition and MIME type, and any failure is logged instead of crashing.
    private fun onStoragePermissionGranted() {

        downLoadData?.let { downLoadData ->
            try {
                // 권한이 생겼을 때 파일 다운로드 작업 수행
                startDownload(downLoadData.url, URLUtil.guessFileName(downLoadData.url, downLoadData.contentDisposition, downLoadData.mimeType), downLoadData.userAgent, downLoadData.mimeType)
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }
    }

    override fun getInitialToolbarInfo(): ToolbarInfo = ToolbarInfo(ToolbarType.Normal,
        getString(R.string.MORE_A_KRX_010)
    )

    override val simpleToolbar: SimpleToolbarBinding get() = binding.simpleToolbar

    override fun onBackPressed() {
        // After stepping back, the callback's enabled state is recomputed so it turns off once the
        // first page is reached.
        if (webView.canGoBack()) {
            webView.goBack()
            onBackPressedCallback.isEnabled = webView.canGoBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is used right after this call, so the base onCreateView must have set it.
        super.onCreateView(inflater, container, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner

        // Register the BroadcastReceiver for download events
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // The completion broadcast comes from the system download service in another process, so
        // the receiver is registered as exported. It is unregistered in onDestroyView.
        ContextCompat.registerReceiver(requireContext(), downloadCompleteReceiver, filter, ContextCompat.RECEIVER_EXPORTED)


        // BackPress Callback 추가 후 onDestroyView 에서 삭제.
        addBackPressListener()
        // Stays off until the first page finishes and canGoBack can be checked.
        onBackPressedCallback.isEnabled = false // 의미는 없지만 기본값 설정

        return binding.root
    }

    override fun onDestroyView() {
        // The WebView goes back to the pool while requireActivity is still valid. The receiver and
        // the back callback are removed afterwards, matching their registration in onCreateView.
        webViewPool.release(webView, requireActivity()) // 사용 후 풀에 반환
        super.onDestroyView()
        requireContext().unregisterReceiver(downloadCompleteReceiver)

        removeBackPressListener()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView's processing while the fragment is not in the foreground. onResume
        // restarts it.
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWebView()

        // A missing Intent or Url extra leads to an empty string being loaded.
        val url = BundleCompat.getParcelable(requireArguments(), FRAGMENT_TAG, Intent::class.java)
            ?.getStringExtra(KEY_URL) ?: ""
        webView.loadUrl(url)
    }

}
