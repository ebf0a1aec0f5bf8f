/*
 * Shows one web page inside the activity, taking its address from the "URL" intent extra. onCreate
 * inflates the binding, sets up the toolbar and the WebView, and then loads the page. The binding
 * must exist before any of these steps touch it. The chrome client copies page state into that
 * shared binding: it shows a progress overlay while the page loads and puts the document title in
 * the toolbar. The view client only logs navigation, and JavaScript confirm() calls open a native
 * dialog whose buttons settle the page's pending result.
 */
package com.brilalin.bizplay.collabo.web

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.applyHasStatusBarLayout
import com.brilalin.bizplay.collabo.applySimpleToolbar
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout
import com.brilalin.bizplay.collabo.databinding.ActivityWebViewBinding
import com.brilalin.sws.comm.debug.PrintLog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import logging.ErrorLogger

@HasStatusBarLayout
@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    /**
     * Assigned in onCreate before initView and loadPage run; because it is lateinit, reading it
     * earlier throws.
     */
    lateinit var binding : ActivityWebViewBinding


    /**
     * Only logs; each callback defers to the base WebViewClient, so navigation keeps its default
     * behaviour.
     */
    val customWebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            PrintLog.printSingleLog("KTR", "shouldOverrideUrlLoading :: " + request?.url)
            // The base implementation returns false, so this WebView loads the requested URL
            // itself instead of handing it to another app.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            ErrorLogger.logMessage("onPageStarted :: ", url, "KTR")
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            ErrorLogger.logMessage("onPageFinished :: ", url, "KTR")
            super.onPageFinished(view, url)
        }
    }

    val customWebChromeClient = object : WebChromeClient() {

        // 프로그래스바 구현코드
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // UI updates go through lifecycleScope, which dispatches on the main thread and drops
            // the work once the activity is destroyed.
            lifecycleScope.launch {
                // Progress from 0 through 99 shows the overlay and 100 hides it, so a page
                // reporting 42 keeps the overlay visible and the final 100 removes it. Values
                // outside 0..100 also hide it.
                binding.flProgress.visibility = if (newProgress in 0..99) View.VISIBLE else View.GONE
            }
        }

        // 타이틀 수정
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            lifecycleScope.launch {
                // A null title clears the toolbar text instead of leaving the previous page's
                // title in place.
                binding.simpleToolbar.tvToolbarTitle.text = title ?: ""
            }
        }

        // WebView 에서 javascript 요소로 confirm() 함수를 사용할 수 있도록 처리
        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {

            MaterialDialog.Builder(this@WebViewActivity)
                .apply {
                    content(message ?: "")
                    positiveText(R.string.ANOT_A_001)
                    negativeText(getString(R.string.ANOT_A_002))
                    onPositive { dialog, action ->
                        confirmJsDialog(result, dialog, action)
                    }
                    onNegative { dialog, action ->
                        cancelJsDialog(result, dialog, action)
                    }
                    cancelListener { result?.cancel() }
                    show()
                }
            // Returning true means the page script stays blocked until the dialog calls confirm()
            // or cancel() on the result; a dialog dismissed without either button cancels it.
            return true
        }


        private fun confirmJsDialog(
            result: JsResult?,
            dialog: MaterialDialog,
            action: DialogAction
        ) {
            // Makes the page's pending confirm() call return true.
            result?.confirm()
        }


        private fun cancelJsDialog(
            result: JsResult?,
            dialog: MaterialDialog,
            action: DialogAction
        ) {
            // Makes the page's pending confirm() call return false.
            result?.cancel()
        }

    }


    private fun configureWebView() {
        binding.webView.apply {
            // Draws the WebView through a hardware layer.
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            settings.apply {
                javaScriptEnabled = true // 자바 스크립트
                domStorageEnabled = true // 세션, 로컬 스토리지 사용
                allowContentAccess = true
                loadsImagesAutomatically = true
                // Multiple-window support is off, so new-window requests load in this same WebView;
                // no onCreateWindow handler is set here.
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(false)
            }
            // Both clients are attached before loadPage runs in onCreate, so the first page's
            // progress, title and logging callbacks reach them.
            webViewClient = customWebViewClient
            webChromeClient = customWebChromeClient
        }
    }

    /**
     * The default argument reads the "URL" extra from the launching intent at call time; a caller
     * can pass another address instead.
     */
    private fun loadPage(url: String = intent.getStringExtra("URL").orEmpty()){
        binding.webView.loadUrl(url)
    }

    private fun initView(){
        with(binding){
            simpleToolbar.apply {
                applyHasStatusBarLayout()
                // The title starts blank, and onReceivedTitle fills it in once the page reports
                // one.
                applySimpleToolbar(
                    BaseContentFragment.ToolbarInfo(
                        type= BaseContentFragment.ToolbarType.Normal,
                        title= ""
                    )
                )
                // The back arrow closes the activity rather than stepping back through the
                // WebView's history.
                rlBack.setOnClickListener {
                    finish()
                }
            }
        }
        configureWebView()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The order matters here: initView attaches the clients before loadPage starts loading the
        // page.
        initView()
        loadPage()
    }
}
