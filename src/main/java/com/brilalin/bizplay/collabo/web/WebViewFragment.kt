/*
 * Shows a web page in a WebView taken from an injected pool, with the URL, title and flags read
 * from an Intent stored in the fragment arguments. onViewCreated runs initData and then initView,
 * which sets up the pooled WebView, attaches the shared clients and loads the URL; onDestroyView
 * returns the view to the pool. When window.open is allowed, onCreateWindow stacks child WebViews
 * in the container, and onBackPressed removes them before using the main view's history. The back
 * callback's enabled state is recomputed after each page load, history step and popup removal, so
 * back presses reach this fragment only when there is something to undo.
 */
package com.brilalin.bizplay.collabo.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.talrero.conf.EnterConfig
import com.talrero.krx.KrxSecret
import com.talrero.krx.bridge.KrxApprBridge
import com.talrero.krx.bridge.KrxApprBridgeCallback
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentWebViewBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.web.cache.WebViewPool
import com.brilalin.sws.comm.crypto.KeyStore
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank

import core.conf.Conf

import dagger.hilt.android.AndroidEntryPoint

import java.net.URISyntaxException

import javax.inject.Inject

import logging.ErrorLogger

/*
    - useWindowOpen(onCreateWindow 사용 유무) : window.open 요청 시 자식 webview 를 생성해서 container 에 추가할지 여부
    - 팝업 webview 생성 순서
        1. onCreateWindow 호출
        2. 자식 webview 를 생성해서 container 에 추가하고 WebViewTransport 로 넘겨준다.
    - 팝업 webview 종료 순서
        1. 뒤로가기 시 마지막 자식 webview 를 container 에서 제거
        2. 자식 webview 가 모두 제거되면 원래 webview 의 뒤로가기 가능 여부로 뒤로가기 콜백을 갱신
  */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment<FragmentWebViewBinding>() {
    override val layoutRes: Int get() = R.layout.fragment_web_view
    override val fragmentTagName: String get() = FRAGMENT_TAG
    override val fragment: Fragment get() = this

    /**
     * Read in initData; while false, onCreateWindow returns false and no child WebViews are ever
     * added.
     */
    private var useWindowOpen = false
    private var useZoomControls = false
    /**
     * Only the APPR value makes setupWebView attach the JavaScript bridge; null when the Intent
     * has no such extra.
     */
    private var krxSecret: KrxSecret? = null
    /**
     * Assigned in setupWebView during onViewCreated; back handling and the pause, resume and
     * destroy overrides all assume it is already set.
     */
    private lateinit var webView: WebView
    
    @Inject // WebView 풀 주입
    lateinit var webViewPool: WebViewPool

    /**
     * Lazy, so the arguments are read only when getInitialToolbarInfo is first called; a missing
     * title gives an empty string.
     */
    private val toolbarInfoLazy: Lazy<BaseContentFragment.ToolbarInfo> = lazy {
        BaseContentFragment.ToolbarInfo(
            BaseContentFragment.ToolbarType.Normal,
            requireArguments().asWebViewFragmentIntentArgs()?.getStringExtra("KEY_TITLE") ?: ""
        )
    }
    /**
     * Filled by initData before setupWebView loads it.
     */
    private var webUrl: String = ""

    companion object {
        /**
         * Key for the whole Intent in the arguments bundle; the other keys below are extras of
         * that Intent, not bundle entries.
         */
        const val KEY_WEB_VIEW_FRAGMENT = "om.brilalin.bizplay.collabo.KEY_WEB_VIEW_FRAGMENT"

        const val KEY_USE_WINDOW_OPEN = "USE_WINDOW_OPEN"
        const val KEY_USE_ZOOM_CONTROLS = "USE_ZOOM_CONTROLS"
        const val KEY_URL = "web_url"
        const val KEY_KRX_MENU = "KRX_MENU"
        const val FRAGMENT_TAG = "WebViewFragment"

        /**
         * Only the Intent and the back-key flag go into the arguments; every other option is read
         * back from the Intent's extras.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): WebViewFragment {
            return WebViewFragment().apply {
                arguments = bundleOf(
                    KEY_WEB_VIEW_FRAGMENT to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
        }
    }

    /**
     * Returns null when the entry is absent, so every caller falls back to a default value.
     */
    private fun Bundle.asWebViewFragmentIntentArgs(): Intent? {
        return BundleCompat.getParcelable(this, KEY_WEB_VIEW_FRAGMENT, Intent::class.java)
    }

    private val customWebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            ErrorLogger.log("WebViewFragment // onPageFinished // url > ", url, "sds")
            super.onPageFinished(view, url)
            // && binds tighter than ||, so this is (popup open) or (main history exists). For
            // example, with one child popup open and no history, childCount is 2 and the result is
            // true.
            onBackPressedCallback.isEnabled = useWindowOpen && binding.container.childCount > 1 || webView.canGoBack()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            ErrorLogger.log("WebViewFragment // onPageStarted // url > ", url, "sds")
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // A null error is ignored.
            error ?: return
            // The toast needs a live context, and requireContext would throw once the fragment is
            // detached.
            if(!isAdded || requireActivity().isFinishing) return
            PrintLog.printSingleLog("sds", "WebViewFragment // onReceivedError // errorCode > ${error.errorCode} // description > ${error.description}")
            Toast.makeText(requireContext(), error.description, Toast.LENGTH_SHORT).show()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // This overload logs the view's current URL rather than the request URL, and it leaves
            // the decision to the default handling.
            ErrorLogger.log("WebViewFragment // shouldOverrideUrlLoading1 // url > ", view?.url, "sds")
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            ErrorLogger.log("WebViewFragment // shouldOverrideUrlLoading2 // url > ", url, "sds")
            if (url != null) {
                // These schemes are parsed as intent URIs and handed to another app. On success
                // the navigation is consumed; on any failure, control falls through to the checks
                // below and then to the default handling.
                if (url.startsWith("polaris-ksf://") || url.startsWith("polaris-krx://")) {
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        view?.context?.startActivity(intent)
                        return true
                    } catch (e: ActivityNotFoundException) {
                        PrintLog.printException(e)
                        UIUtils.CollaboToast.makeText(requireContext(), R.string.DOWN_MSG_KSFC_001, 0).show()
                    } catch (e: URISyntaxException) {
                        PrintLog.printException(e)
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
                // Adding the BROWSABLE category and clearing component and selector lets the
                // intent resolve only through its action and data, to activities that accept
                // browsable links.
                if (Conf.IS_KRX && url.startsWith("intent://")) {
                    try {
                        startActivity(Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                            addCategory(Intent.CATEGORY_BROWSABLE)
                            component = null
                            selector = null
                        })
                        return true
                    } catch (e: Exception) {
                        // 앱 실행에 실패하면 설치 안내 페이지로 이동
                        val installUrl = if (EnterConfig.Krx.isDevServer()) {
                            // The dev server takes its base URL from KeyStore; otherwise a fixed
                            // host is used.
                            KeyStore.krxConferenceDownloadDevUrl()
                        } else {
                            "https://vcclient.example"
                        }
                        view?.loadUrl("$installUrl/builtFeature/appGuide/download/28/ANDROID?language=ko")
                        return true
                    }
                }
                // 이미 화상회의 클라이언트 페이지에 있으면 같은 호스트로의 이동은 무시
                if (Conf.IS_KRX && url.contains("vcclient.example") && ((view?.url ?: "").contains("vcclient.example"))) {
                    // Returning true cancels the navigation, so the current page stays.
                    return true
                }
            }
            PrintLog.printSingleLog("sds", "WebViewFragment // shouldOverrideUrlLoading2 // return super")
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private val customWebChromeClient = object : WebChromeClient() {
        // Each popup is added last, so it draws above the main view at index 0 and any earlier
        // popups. The transport must receive the new view before sendToTarget, so that the opened
        // window loads into that child.
        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            if(!useWindowOpen) return false
            val newWebView = createChildWebView()
            binding.container.addView(newWebView)
            // A count of exactly 2 means this is the first popup; later popups find the callback
            // already registered and enabled.
            if (binding.container.childCount == 2) {
                addBackPressListener()
                onBackPressedCallback.isEnabled = true //webview 팝업으로 열릴 경우 무조건 뒤로가기 버튼 활성화
            }

            val transport = resultMsg?.obj as? WebView.WebViewTransport
            transport?.webView = newWebView
            resultMsg?.sendToTarget()
            return true
        }

        /**
         *  MaterialDialog Ok버튼 클릭시
         */
        private fun onConfirm(result: JsResult?, dialog: MaterialDialog, action: DialogAction) {
            result?.confirm()
        }
        /**
         *  MaterialDialog Cancel버튼 클릭시
         */
        private fun onCancel(result: JsResult?, dialog: MaterialDialog, action: DialogAction) {
            result?.cancel()
        }

        // Returning true tells the WebView that the app shows the dialog itself; the page's
        // confirm() waits until a button calls confirm or cancel on the result.
        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            MaterialDialog.Builder(requireActivity())
                .content(message ?: "")
                .positiveText(R.string.ANOT_A_001)
                .negativeText(getString(R.string.ANOT_A_002))
                .onPositive { materialDialog: MaterialDialog, dialogAction: DialogAction ->
                    onConfirm(result, materialDialog, dialogAction)
                }
                .onNegative { materialDialog, dialogAction ->
                    onCancel(result, materialDialog, dialogAction)
                }
                .show()
            return true
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("ktlint:standard:max-line-length")
    private fun setupWebView() {
        // The view comes from the pool for this activity and is given back in onDestroyView.
        webView = webViewPool.obtain(requireActivity())

        // The main view fills the container as its first child; the childCount checks elsewhere
        // count it as 1.
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        (binding.container as? FrameLayout)?.addView(webView, layoutParams)
        webView.isHorizontalScrollBarEnabled = false
        @Suppress("SetJavaScriptEnabled")
        val webSetting = webView.settings
        applyWebSettings(webSetting)

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.webViewClient = customWebViewClient
        webView.webChromeClient = customWebChromeClient
        // The bridge is attached before loadUrl so the page can use it from its first load.
        if (krxSecret == KrxSecret.APPR) addKrxApprBridge()
        webView.loadUrl(webUrl) // 전달받은 url 로드. window.open 은 onCreateWindow 에서 따로 처리해줌.
    }

    /**
     * useZoomControls must already be read, which holds because initData runs before initView.
     * LOAD_CACHE_ELSE_NETWORK serves cached resources even when they are stale, and textZoom 100
     * ignores the system font scale.
     */
    private fun applyWebSettings(webSettings: WebSettings) = webSettings.apply {
        cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        javaScriptEnabled = true
        allowFileAccess = true
        @Suppress("DEPRECATION")
        allowFileAccessFromFileURLs = true
        @Suppress("DEPRECATION")
        allowUniversalAccessFromFileURLs = true
        // Together with javaScriptCanOpenWindowsAutomatically, this routes window.open to
        // onCreateWindow instead of loading in the same view.
        setSupportMultipleWindows(true)
        javaScriptCanOpenWindowsAutomatically = true
        allowContentAccess = true
        loadsImagesAutomatically = true
        userAgentString = Conf.USER_AGENT
        setBuiltInZoomControls(useZoomControls)
        // Pinch zoom follows useZoomControls while the on-screen zoom buttons stay hidden.
        displayZoomControls = false
        domStorageEnabled = true
        databaseEnabled = true
        textZoom = 100
    }

    private fun initData() {
        // Each read goes through the arguments again; a missing Intent yields false.
        useWindowOpen = requireArguments().asWebViewFragmentIntentArgs()?.getBooleanExtra(KEY_USE_WINDOW_OPEN, false) ?: false
        useZoomControls = requireArguments().asWebViewFragmentIntentArgs()?.getBooleanExtra(KEY_USE_ZOOM_CONTROLS, false) ?: false

        webUrl = requireArguments().asWebViewFragmentIntentArgs()?.getStringExtra(KEY_URL) ?: ""
        // https 가 아닌 url 은 https 로 변경 (KRX 는 http 허용)
        webUrl = if (webUrl.startsWith("https") || Conf.IS_KRX) webUrl else webUrl.replaceFirst("http", "https")
        ErrorLogger.log("WebViewFragment // url: ", webUrl, "sjk")

        krxSecret = requireArguments().asWebViewFragmentIntentArgs()?.let {
            IntentCompat.getSerializableExtra(it, KEY_KRX_MENU, KrxSecret::class.java)
        }
    }

    private fun initView() {
        // The toolbar is shown only when the Intent carries a non-blank title.
        simpleToolbar.toolbar.show(
            requireArguments().asWebViewFragmentIntentArgs()?.getStringExtra("KEY_TITLE").isNotNullOrBlank()
        )
        setupWebView()
    }

    // region KRX_APPR
    private fun addKrxApprBridge() {
        // The page's JavaScript sees the bridge under the name KRX_APPR_BRIDGE, and the bridge is
        // bound to the view lifecycle. Its callback opens the given URL in WebViewActivity through
        // the "URL" extra.
        webView.addJavascriptInterface(
            KrxApprBridge(
                viewLifecycleOwner,
                object : KrxApprBridgeCallback {
                    override fun openSynapDocViewServer(url: String) {
                        startActivity(
                            Intent(requireContext(), WebViewActivity::class.java)
                                .putExtra("URL", url)
                        )
                    }
                }
            ),
            "KRX_APPR_BRIDGE"
        )
    }
    //endregion

    private fun createChildWebView(): WebView {
        // Children are built from the fragment context rather than the pool, with a smaller set of
        // settings than the main view: no custom user agent, cache mode or file access. They share
        // the same clients, so page-finished updates and nested popups behave the same way.
        val newWebView = WebView(requireContext())
        newWebView.settings.apply {
            javaScriptEnabled = true // js 허용
            javaScriptCanOpenWindowsAutomatically = true
            allowContentAccess = true
            loadsImagesAutomatically = true
            setSupportMultipleWindows(true)
            domStorageEnabled = true
        }
        newWebView.webViewClient = customWebViewClient
        newWebView.webChromeClient = customWebChromeClient

        return newWebView
    }

    override fun getInitialToolbarInfo(): BaseContentFragment.ToolbarInfo = toolbarInfoLazy.value

    override val simpleToolbar: SimpleToolbarBinding get() = binding.simpleToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before initView because setupWebView reads webUrl, useZoomControls and krxSecret.
        initData()
        initView()
        // The listener is registered but starts disabled, so back presses go to the host until
        // history or a popup exists.
        addBackPressListener()
        onBackPressedCallback.isEnabled = false
    }

    override fun onBackPressed() {
        // This applies only when no popup is open; with popups, the next branch closes them first,
        // even if the main view has history.
        if(binding.container.childCount <= 1 && webView.canGoBack()) {
            webView.goBack()
            onBackPressedCallback.isEnabled = useWindowOpen && binding.container.childCount > 1 || webView.canGoBack()
            return
        }

        if (binding.container.childCount > 1) {
            try {
                // The last child is the topmost popup; index 0, the main view, stays because
                // childCount is above 1 here.
                binding.container.removeView(binding.container.getChildAt(binding.container.childCount - 1))

                // Once only the main view remains, the popup listener is removed and the callback
                // follows the main view's history.
                if (binding.container.childCount == 1) {
                    removeBackPressListener()
                    onBackPressedCallback.isEnabled = webView.canGoBack()
                }
            } catch (e: Throwable) {
                PrintLog.printException(e)
            }
            return
        }

        // With no popup and no history, the default back behaviour applies.
        super.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Binds data-binding updates to the view lifecycle rather than to the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Only the main view is released to the pool; child popups are simply dropped with the
        // view hierarchy.
        webViewPool.release(webView, requireActivity())
        super.onDestroyView()
        removeBackPressListener()
    }

    override fun onPause() {
        super.onPause()
        // Passes the fragment's pause to the WebView so its processing pauses along with the
        // fragment.
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the WebView paused in onPause.
        webView.onResume()
    }
}
