package com.brilalin.bizplay.collabo.sign

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeSign
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.content.input.WhatTimeActivity
import com.brilalin.bizplay.collabo.content.input.WhatTimeViewModel
import com.brilalin.bizplay.collabo.databinding.ActivitySignUpWebViewBinding
import com.brilalin.bizplay.collabo.destroyResource
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint

/**
 * The web sign-up (this flavour's "Sign up"): the sign-up page of the service in a WebView. The
 * page talks to the app through AndroidBridgeSign (social sign-up, mail apps, invite sharing,
 * log in after sign-up); popups the page opens show in a dialog (SignUpWebViewChromeClient).
 */
@AndroidEntryPoint
class SignUpWebViewActivity : Hilt_SignUpWebViewActivity() {

    lateinit var binding: ActivitySignUpWebViewBinding

    private val whatTimeViewModel by viewModels<WhatTimeViewModel>()

    /** The WhatTime page shown after the sign-up's login; empty while unknown or when there is none. */
    var whatTimeUrl = ""
        /**
         * Only the collector in onCreate writes this; openWhatTime reads whatever value has
         * arrived by then.
         */
        private set

    /**
     * The bridge is built on first use in initWebView. Its lambda reaches binding only when the
     * page calls it.
     */
    private val bridge by lazy {
        AndroidBridgeSign(this, ::openWhatTime) { param ->
            @Suppress("UNCHECKED_CAST")
            val callback = SignUpValueCallback() as ValueCallback<String>
            binding.wvSignUp.evaluateJavascript("javascript:setSignUpParam(\"$param\")", callback)
        }
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back first walks the page's own history; the activity finishes only when no history
            // is left.
            if (binding.wvSignUp.canGoBack()) binding.wvSignUp.goBack() else finish()
        }
    }

    override fun getIsWaterMarkVisibility(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_web_view)
        // The root is padded by the system bars; see onApplyWindowInsets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, SignUpInsetsListener())
        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
        repeatOnStarted {
            // Collected only while started, and the latest value replaces whatTimeUrl. A login
            // before it arrives opens no WhatTime page.
            whatTimeViewModel.whatTimeUrl.collect { whatTimeUrl = it }
        }
        whatTimeViewModel.loadWhatTimeUrl()
        // This runs after binding is set, because the bridge and the clients reach the WebView
        // through it.
        initWebView()
    }

    @SuppressLint("JavascriptInterface")
    private fun initWebView() {
        with(binding.wvSignUp) {
            // Popups receive the same settings through applyWebSettings, so they behave like the
            // page.
            applyWebSettings(settings)
            webChromeClient = SignUpWebViewChromeClient(this@SignUpWebViewActivity)
            // A plain client keeps navigation inside this WebView instead of sending it to a
            // browser.
            webViewClient = WebViewClient()
            // This must come before loadUrl, since an interface becomes visible to scripts only
            // from the next page load.
            addJavascriptInterface(bridge, AndroidBridgeSign.BRIDGE_NAME)
            showProgress()
            loadUrl(signUpUrl())
        }
    }

    /**
     * Every trailing slash is trimmed, so a domain ending in "/" or "//" still gives exactly one
     * slash before signup.act.
     */
    private fun signUpUrl(): String = BizPref.Config.getBizDomainUrl(this).trimEnd('/') + SIGN_UP_PATH

    /** Settings shared by the page and the popups it opens. */
    @SuppressLint("SetJavaScriptEnabled")
    fun applyWebSettings(settings: WebSettings) {
        settings.javaScriptEnabled = true
        // Required for the page's localStorage and sessionStorage.
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        // Both are needed for window.open to reach the chrome client's onCreateWindow rather than
        // replace the page.
        settings.setSupportMultipleWindows(true)
        settings.userAgentString = Conf.USER_AGENT
    }

    override fun showProgress() {
        binding.pbLoading.show()
    }

    override fun hideProgress() {
        binding.pbLoading.hide()
    }

    /** A popup window of the page was closed: its WebView is released. */
    fun onPopupWebViewDismissed(webView: WebView) {
        // Releases only the popup's WebView; the main WebView is released in onDestroy.
        webView.destroyResource()
    }

    /** Over the screen the login leads to, as InputPhoneNumberActivity opens it; skipped without a page. */
    private fun openWhatTime() {
        if (whatTimeUrl.isNotEmpty()) startActivity(Intent(this, WhatTimeActivity::class.java).putExtra("URL", whatTimeUrl))
    }

    override fun onDestroy() {
        // binding is lateinit and stays unset if onCreate stopped before setContentView. The
        // WebView is released before super.onDestroy.
        if (::binding.isInitialized) binding.wvSignUp.destroyResource()
        super.onDestroy()
    }

    companion object {
        private const val SIGN_UP_PATH = "/signup.act"

        /** Keeps the page clear of the status and navigation bars (SignUpInsetsListener). */
        @JvmStatic
        fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // These values replace the view's own padding rather than adding to it.
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            return insets
        }

        /** Result of a script run in the page (SignUpValueCallback). */
        @JvmStatic
        fun logCallBack(value: String?) {
            PrintLog.printSingleLog("SG2", "SignUpWebView evaluateJavascript >> $value")
        }
    }
}
