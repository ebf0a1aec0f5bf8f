/*
 * Shows a password-reset web page in a WebView and closes with RESULT_OK once the page's script
 * reports success through a JavaScript bridge. onCreate builds the layout, then wires the toolbar,
 * the WebView and the view-model observer in that order. Page start and finish events go to the
 * view model, and its eventState is collected to show or hide progress.
 */
package com.ui.screen.login

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.talrero.conf.EnterpriseConst
import com.talrero.ksfc.KsfcSsoBridge
import com.talrero.ksfc.KsfcSsoBridgeCallback
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.databinding.ActivityWebResetPasswordBinding
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.addQueryParameter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class WebResetPasswordActivity : Hilt_WebResetPasswordActivity() {

    companion object {
        const val TAG = "WebResetPasswordActivity"
    }

    /**
     * Obtained through viewModels, so it is scoped to this activity and survives configuration
     * changes.
     */
    private val viewModel by viewModels<WebResetPasswordViewModel>()

    /**
     * Assigned first in onCreate, and every init method reads it, so none of them may run before
     * inflation.
     */
    private lateinit var binding: ActivityWebResetPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        initWebView()
        initObserve()
    }

    /**
     * viewModel 이벤트 감지
     */
    private fun initObserve() {
        viewModel.run {
            repeatOnStarted {
                // collectLatest cancels the handling of an earlier event when a newer one arrives.
                eventState.collectLatest {
                    when (it) {
                        WebResetPasswordViewModel.WebResetEventState.ShowProgress -> showProgress()

                        WebResetPasswordViewModel.WebResetEventState.HideProgress -> hideProgress()
                    }
                }
            }
        }
    }

    /**
     * 툴바 초기화 작업
     */
    private fun initToolbar() {
        binding.run {
            simpleToolbar.rlBack.setOnClickListener {
                finish()
            }
        }
    }


    /**
     * 비밀번호 초기화 Web 설정
     */
    @SuppressLint("JavascriptInterface")
    private fun initWebView() {
        binding.swv.apply {
            // Cookies, cache and history are wiped before loading, so each visit starts without a
            // previous session's state.
            clearCookies()
            clearCache(true)
            clearHistory()
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
            }
            // Every navigation, including redirects, reports its start and finish to the view
            // model.
            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    viewModel.setEvent(WebResetPasswordViewModel.WebResetViewModelEvent.FinishWebPage)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    viewModel.setEvent(WebResetPasswordViewModel.WebResetViewModelEvent.StartWebPage)
                }
            }
            // The page's script reaches this bridge under the name KSFC_SSO_BRIDGE. On success the
            // activity ends with RESULT_OK, so the caller can tell that the reset completed.
            addJavascriptInterface(KsfcSsoBridge(this@WebResetPasswordActivity,
                object : KsfcSsoBridgeCallback {
                    override fun onSuccessPasswordReset() {
                        PrintLog.printSingleLog(
                            TAG, "onSuccessPasswordReset :: back to LoginByAll."
                        )

                        setResult(RESULT_OK)
                        finish()
                    }
                }
            ), "KSFC_SSO_BRIDGE")
            // Loading starts only after the client and bridge are set, so events and script calls
            // from the first page are handled.
            loadUrl(EnterpriseConst.KSFC.SSO_PWD_REST_URL.addQueryParameter("device=aos"))
        }
    }

    /**
     * 쿠키 초기화
     */
    private fun WebView.clearCookies() {
        // CookieManager is a single shared instance, so this clears cookies for every WebView in
        // the app. flush persists the removal.
        CookieManager.getInstance().run {
            removeAllCookies(null)
            flush()
        }
    }
}
