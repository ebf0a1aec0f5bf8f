package com.brilalin.bizplay.collabo.sign

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * View client of a popup window of the sign-up page: every link stays in the popup. The int
 * argument is unused.
 */
class ChildWebViewClient(@Suppress("UNUSED_PARAMETER") unused: Int = 0) : WebViewClient() {

    /**
     * Returning false makes the popup WebView load every URL itself instead of handing it to
     * another app.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = false
}
