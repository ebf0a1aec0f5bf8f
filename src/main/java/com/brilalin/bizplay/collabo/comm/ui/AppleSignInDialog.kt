/*
 * Shows the Apple sign-in authorization page in a full WebView dialog and hands the resulting
 * token to the optional Interaction. onCreate builds the WebView, registers a JavaScript bridge as
 * "AndroidInterface", and loads the authorize URL with a fresh random state. All navigation stays
 * inside the WebView. Page script calls onLoginSuccess on the bridge, which accepts the token only
 * while the current page's scheme and host match the redirect URL, then dismisses. The webView
 * field is lateinit, so every client, bridge and back callback relies on onCreate having run
 * first.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import com.brilalin.sws.comm.debug.PrintLog
import java.util.UUID

/**
 * Apple Login을 위한 Webview다이얼로그입니다.
 * */
class AppleSignInDialog(
    context: Context,
    val interaction: Interaction? = null,
    val clearCache: Boolean? = false
) : ComponentDialog(context) {

    // 웹뷰에 이전 페이지가 있으면 뒤로 이동하고, 없으면 콜백을 제거한 뒤 기본 뒤로가기를 수행합니다.
    private val onBackPressedCallback = object : OnBackPressedCallback(enabled = true) {
        // Back presses step through WebView history first and close the dialog only when no
        // earlier page remains.
        override fun handleOnBackPressed() {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                // Removing the callback before dispatching again keeps the same press from
                // reaching this handler a second time, so the default dialog handling runs.
                remove()
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The WebView is created here, so webView is usable only after onCreate.
        webView = WebView(context)
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.addJavascriptInterface(BrowserBridge(),"AndroidInterface")
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = AppleWebViewClient()
        webView.webChromeClient = CustomWebChromeClient()
        webView.settings.loadWithOverviewMode=true
        webView.settings.domStorageEnabled = true
        webView.settings.useWideViewPort = true
        // A null or false clearCache skips clearing, so earlier cached pages and history stay.
        if (clearCache == true) {
            webView.clearCache(true)
            webView.clearHistory()
        }

        // A new random state goes into each request built by this onCreate.
        val state = UUID.randomUUID()
        // With response_mode=form_post, Apple returns the result as an HTTP POST to the redirect
        // URL, which then loads inside this WebView.
        webView.loadUrl("${Const.APPLE_AUTHURL}?response_type=code%20id_token&v=1.5.2&response_mode=form_post&client_id=${Const.APPLE_CLIENT_ID}&scope=${Const.APPLE_SCOPE}&state=$state&redirect_uri=${Const.APPLE_REDIRECT_URL}")
        setContentView(webView)
        // Registering with the dialog as lifecycle owner ties the callback to the dialog's
        // lifetime.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    inner class CustomWebChromeClient : WebChromeClient() {
        /**
         * Alerts are confirmed at once and reported as handled, so no alert window appears and the
         * page script continues.
         */
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            result.confirm()
            return true
        }
    }

    /**
     * Sign in With Apple 웹뷰 요청에 사용하는 값입니다.
     * */
    class Const {
        companion object {
            const val APPLE_AUTHURL = "https://appleid.apple.com/auth/authorize"
            const val APPLE_REDIRECT_URL = "https://service.example/appleRedirect.act"
            const val APPLE_CLIENT_ID = "YOUR_APPLE_CLIENT_ID"
            const val APPLE_SCOPE = "name%20email"
        }
    }

    inner class AppleWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            PrintLog.printSingleLog("AppleSignIn","onPageFinished>>> $url")

            //창의 보이는 영역 높이를 구해 웹뷰의 높이로 설정
            val r = Rect()
            this@AppleSignInDialog.window?.decorView?.getWindowVisibleDisplayFrame(r)
            val webViewLayoutParams = view?.layoutParams
            // The height comes from the dialog window's visible frame, so a frame 1800 px tall
            // gives a height of 1800; multiplying by 1f leaves the value unchanged.
            webViewLayoutParams?.height = (r.height() * 1f).toInt()
            view?.layoutParams = webViewLayoutParams
            this@AppleSignInDialog.webView.scrollTo(0, webView.top)
        }

        /**
         * Every requested URL is loaded into this same WebView and true is returned, so no link
         * opens in an outside app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            view?.loadUrl(request?.url.toString())
            PrintLog.printSingleLog("AppleSignIn","shouldOverrideUrlLoading>>> ${request?.url}")
            return true
        }

        /**
         * This is the older String-based overload, kept for platform versions that call it instead
         * of the request-based one.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    inner class BrowserBridge {

        @JavascriptInterface
        fun onLoginSuccess(tokenID: String?) {
            // Bridge methods are called off the main thread, so reading webView.url and dismissing
            // are posted to the WebView's thread.
            webView.post {
                try {
                    if (!isRedirectPage(webView.url)) {
                        PrintLog.printSingleLog("AppleSignIn","tokenID ignored>>> ${webView.url}")
                        return@post
                    }
                    PrintLog.printSingleLog("AppleSignIn","tokenID received")
                    interaction?.onAppleEmailSuccess(tokenID.toString())
                    // The dialog closes only after the token is handed on; if that callback
                    // throws, the exception is logged and the dialog stays open.
                    dismiss()

                } catch (e: Exception) {
                    PrintLog.printException(e)
                }
            }
        }

        private fun isRedirectPage(url: String?): Boolean {
            // Only scheme and host are compared, ignoring case, so any path or query on the
            // redirect host passes.
            if (url == null) return false
            val page = Uri.parse(url)
            val redirect = Uri.parse(Const.APPLE_REDIRECT_URL)
            return page.scheme.equals(redirect.scheme, ignoreCase = true) &&
                page.host.equals(redirect.host, ignoreCase = true)
        }
    }

    private lateinit var webView: WebView
}
