/*
 * Contract for lending WebViews bound to a caller's context and taking them back.
 */
package com.brilalin.bizplay.collabo.web.cache

import android.content.Context
import android.webkit.WebView

interface WebViewPool {

    fun obtain(activity: Context): WebView

    fun release(webView: WebView, borrower: Context): Boolean

}
