/*
 * Hosts a web Gantt chart page in a WebView and relays messages between that page and native
 * screens. onCreate inflates the layout, clears cookies, configures the WebView and its script
 * bridge, then loads the chart URL with the access token appended. The page calls postMessage on
 * the bridge, and the JSON is parsed into a DashboardItem whose code decides whether to open
 * project selection, move to a project or close. A project picked in the selection screen goes
 * back to the page through evaluateJavascript. Page-load callbacks show and hide a progress
 * indicator.
 */
package com.brilalin.bizplay.collabo.web

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.brilalin.bizplay.collabo.comm.fcm.PushUtils
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity
import com.brilalin.bizplay.collabo.databinding.ActivityWebGanttChartBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.web.dashboard.DashboardItem
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@HasStatusBarLayout
@AndroidEntryPoint
class WebGanttChatActivity : Hilt_WebGanttChatActivity() {

    lateinit var binding: ActivityWebGanttChartBinding

    /**
     * Registered as a property initializer, so it exists before the activity starts;
     * handleSelectResult receives the result of the screen launched from the SELECT_PROJECT
     * branch.
     */
    private val selectProjectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleSelectResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebGanttChartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.simpleToolbar.root.hide()
        // Runs before loadUrl, so the first request is sent after any cookie removal has been
        // flushed.
        clearCookies()
        configureWebView()
        // The page receives the access token only through the ACCESS_TOKEN query parameter built
        // here.
        binding.wbContainer.loadUrl("$GANTT_CHART_URL?ACCESS_TOKEN=${CommonUtil.getAccessToken(this)}")
    }

    private fun configureWebView() {
        with(binding.wbContainer) {
            clearHistory()
            isHorizontalScrollBarEnabled = false
            settings.configureWebSettings()
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webViewClient = this@WebGanttChatActivity.webViewClient
            webChromeClient = this@WebGanttChatActivity.webChromeClient
            // Page scripts reach GanttChartBridge.postMessage under the global name
            // FLOW_WEB_BRIDGE, and each message is forwarded to handleBridgeResponse.
            addJavascriptInterface(
                GanttChartBridge { handleBridgeResponse(it) },
                GANTT_CHART_BRIDGE_NAME
            )
        }
    }

    private fun WebSettings.configureWebSettings() {
        javaScriptEnabled = true
        // With multiple windows enabled, window.open calls from the page arrive at
        // webChromeClient.onCreateWindow.
        setSupportMultipleWindows(true)
        javaScriptCanOpenWindowsAutomatically = true
        builtInZoomControls = true
        useWideViewPort = true
        loadWithOverviewMode = true
        displayZoomControls = false
        domStorageEnabled = true
    }

    private fun clearCookies() {
        // Cookies are kept when this Conf flag is set; otherwise all are removed, and flush writes
        // the removal to storage.
        if (!Conf.IS_MIRAE_ASSET) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        }
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            // A new WebView is handed back through the transport message so the popup content
            // loads into it; it is not added to any layout here.
            val transport: WebView = WebView(this@WebGanttChatActivity).also {
                (resultMsg!!.obj as WebView.WebViewTransport).webView = it
            }
            resultMsg!!.sendToTarget()

            // Returning true tells the WebView that a window was supplied.
            return true
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Reaching 100 hides the indicator, which onPageFinished may then hide a second time.
            if (newProgress >= 100) {
                hideProgress()
            }
        }
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Returns the default, so navigations stay inside this WebView.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Launched on lifecycleScope, so showProgress runs on the main dispatcher.
            lifecycleScope.launch {
                showProgress()
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            hideProgress()
        }
    }

    /**
     * Only RESULT_OK with a COLABO_SRNO extra goes on; a cancel or a missing extra does nothing.
     */
    private fun handleSelectResult(result: ActivityResult) {
        result
            .takeIf { it.resultCode == Activity.RESULT_OK }
            ?.data
            ?.getStringExtra("COLABO_SRNO")
            ?.let { projectSrno ->
                PrintLog.printErrorLog("LMH", "COLOBO_SRNO $projectSrno")
                // The serial number is inserted as raw text, so for "123" the page runs
                // AllTask.openLayer({projectSrno: 123, isGantt: true}).
                val jsCode =
                    """
                    AllTask.openLayer({projectSrno: $projectSrno, isGantt: true});
                """.trimIndent()
                binding.wbContainer.evaluateJavascript(
                    jsCode,
                    object : ValueCallback<String> {
                        override fun onReceiveValue(value: String?) {
                            println("JavaScript result: $value")
                        }
                    }
                )
            }
    }

    /**
     * Called from the bridge on a WebView background thread; launching on lifecycleScope moves
     * parsing and navigation onto the main thread.
     */
    fun handleBridgeResponse(response: String) {
        lifecycleScope.launch {
            val item: DashboardItem = Gson().fromJson<DashboardItem>(
                response,
                DashboardItem::class.java
            )

            PrintLog.printSingleLog("sds", "dash // item >> " + item)

            // Codes other than these three are ignored.
            when (item.code) {
                "SELECT_PROJECT" -> { // 프로젝트 선택
                    Intent(
                        this@WebGanttChatActivity,
                        CopyPostSelectProjectListActivity::class.java
                    ).apply {
                        putExtra("IS_SINGLE_SELECT", true)
                        // IS_SINGLE_SELECT asks the list screen for one project; its answer comes
                        // back through selectProjectLauncher.
                        selectProjectLauncher.launch(this)
                    }
                }

                "PROJECT" -> { // 프로젝트 이동
                    PushUtils().moveProject(this@WebGanttChatActivity, item)
                    // Finishes after handing off to moveProject, so this screen does not stay
                    // beneath the project.
                    finish()
                }

                "CLOSE_VIEW" -> { // 간트차트 종료
                    finish()
                }
            }
        }
    }

    class GanttChartBridge(val listener: (String) -> Unit) {
        /**
         * Only annotated methods are visible to page scripts; this one runs on a WebView thread,
         * not the main thread.
         */
        @JavascriptInterface
        fun postMessage(response: String) {
            PrintLog.printSingleLog("lmh", "gantt // response >> " + response)
            listener(response)
        }
    }

    companion object {
        const val GANTT_CHART_BRIDGE_NAME: String = "FLOW_WEB_BRIDGE"
        /**
         * Loaded by onCreate, which appends the token query parameter.
         */
        const val GANTT_CHART_URL: String = "https://gantt.example/mobileGanttChart.act"

        /** Prints the result of the Gantt page script (see EvaluateCallback). */
        @JvmStatic
        fun logResponse(value: String?) {
            // Prints the same text as the callback in handleSelectResult.
            println("JavaScript result: $value")
        }
    }
}
