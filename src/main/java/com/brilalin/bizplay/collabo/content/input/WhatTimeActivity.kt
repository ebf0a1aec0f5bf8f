/*
 * Opens a web page in a full-screen WebView, taking the base URL from the "URL" intent extra and
 * adding the user's name, email, an optional phone number and the business name from BizPref as
 * query parameters. The close button and back navigation both lead to the same confirm-to-close
 * dialog. A missing or empty URL finishes the activity at once.
 */
package com.brilalin.bizplay.collabo.content.input

import android.graphics.Color
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import app.error.ErrorLogger

import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout
import com.brilalin.bizplay.collabo.databinding.ActivityWhatTimeBinding
import com.brilalin.sws.comm.debug.PrintLog

import core.conf.Conf
import core.data.pref.BizPref

import dagger.hilt.android.AndroidEntryPoint

import java.net.URLEncoder

/**
 * Shows the WhatTime page in a WebView.
 * The page URL and an optional phone number are passed in the intent.
 */
@AndroidEntryPoint
@HasStatusBarLayout
class WhatTimeActivity : Hilt_WhatTimeActivity() {
    /**
     * Assigned in onCreate before initViews runs, so reading it any earlier throws.
     */
    lateinit var binding: ActivityWhatTimeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWhatTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        initViews()
    }

    private fun initViews() {
        window.statusBarColor = Color.WHITE
        binding.ivClose.setOnClickListener {
            showCloseDialog()
        }
        // A missing extra becomes an empty string, which loadWhatTimeWebView treats as a reason to
        // finish.
        val whatTimeUrl = intent.getStringExtra("URL") ?: ""
        loadWhatTimeWebView(whatTimeUrl)
    }

    fun showCloseDialog() {
        // The message text depends on Conf.IS_MORNING_MATE; only the positive button has a
        // handler, which finishes the activity.
        val content = if (Conf.IS_MORNING_MATE) R.string.INPUTPHONE_A_016 else R.string.INPUTPHONE_A_015
        MaterialDialog.Builder(this)
            .content(content)
            .positiveText(R.string.INPUTPHONE_A_018)
            .negativeText(R.string.ANOT_A_002)
            .onPositive { dialog, which ->
                finish()
            }.show()
    }

    override fun onBackPress() {
        // Back steps through the WebView's history first and asks to close only at its first page.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            showCloseDialog()
        }
    }

    fun loadWhatTimeWebView(whatTimeUrl: String) {
        try {
            if (whatTimeUrl.isEmpty()) {
                // finish() does not end this method, so the return is needed to skip loading.
                finish()
                return
            }

            val webSetting: WebSettings = binding.webview.getSettings()
            // JavaScript and DOM storage are enabled for the page, and the cache is off so every
            // load goes to the network.
            webSetting.domStorageEnabled = true
            webSetting.javaScriptEnabled = true
            webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
            binding.webview.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    ErrorLogger.printLog("WWW shouldOverrideUrlLoading : ", view.url, "SG2")
                    // Only logs, then keeps the default result, so links stay inside this WebView.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            val phoneNumber = intent.getStringExtra("PHONE_NUMBER") ?: ""

            PrintLog.printSingleLog("SG2", "phoneNumber : $phoneNumber")
            var mPhone = ""
            // The phone parameter is added with its trailing '&' only when a number exists; for
            // example, "010 1234" becomes "phone=010+1234&".
            if (phoneNumber.isNotEmpty()) {
                mPhone = "phone=" + URLEncoder.encode(phoneNumber, "UTF-8") + "&"
            }
            // Every value is UTF-8 URL-encoded. The result looks like
            // base?name=N&email=E&phone=P&questions=B, or base?name=N&email=E&questions=B without
            // a phone number; "questions" carries the business name.
            val strUrl = "$whatTimeUrl?name=${URLEncoder.encode(BizPref.Config.getUserNm(this), "UTF-8")}" +
                    "&email=${URLEncoder.encode(BizPref.Config.getEmail(this), "UTF-8")}" +
                    "&$mPhone" +
                    "questions=${URLEncoder.encode(BizPref.Config.getBsnnNm(this), "UTF-8")}"
            binding.webview.loadUrl(strUrl)
        } catch (e: NullPointerException) {
            ErrorLogger.printLog("loadWhatTimeWebView Error : ", e.message , "SG2")
        } catch (e: Exception) {
            ErrorLogger.printLog("loadWhatTimeWebView Error : ", e.message , "SG2")
        }
    }
}
