/*
 * Keeps one WebView, built at construction on the application context inside a
 * MutableContextWrapper, and lends it to one borrower at a time. obtain rebinds the wrapper to the
 * caller's context and empties the slot. release checks both the borrower's hash and the WebView's
 * hash, rebinds to the application context, blanks the page and refills the slot. If the slot is
 * empty or any step throws, obtain builds a fresh, unpooled WebView, and release returns false
 * with the slot left empty.
 */
package com.brilalin.bizplay.collabo.web.cache

import android.content.Context
import android.content.MutableContextWrapper
import android.webkit.WebView

import com.brilalin.sws.comm.debug.PrintLog

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

class SingleWebViewPoolImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : WebViewPool {

    private var cachedWebView: WebView?
    private var cachedWebViewHash: Int? = null
    /**
     * Holds the hash of the context that currently holds the cached WebView; 0 means it is not
     * lent out.
     */
    private var borrowerHash: AtomicInteger? = AtomicInteger(0)
    init {
        cachedWebView = WebView(MutableContextWrapper(context))
        // Identity of the pooled instance, so release can tell it apart from the fresh WebViews
        // handed out when the slot was empty.
        cachedWebViewHash = cachedWebView.hashCode()
        PrintLog.printSingleLog("SJH", "SingleWebViewPoolImpl :: init WebView.")
    }

    override fun obtain(activity: Context): WebView {
        return cachedWebView?.let { webView ->
            try {
                if (webView.context is MutableContextWrapper) {
                    (webView.context as MutableContextWrapper).setBaseContext(activity)
                    // Emptying the slot means a second obtain before release gets a new WebView
                    // instead of sharing this one.
                    cachedWebView = null
                    borrowerHash?.set(activity.hashCode())
                    return@obtain webView
                } else {
                    throw IllegalStateException("Cached WebView stored without a mutable context wrapper.")
                }
            } catch (t: Throwable) {
                PrintLog.printException(t)
                // Fallback on failure: a new wrapped WebView for the caller, which the pool will
                // not take back because its hash differs.
                return@obtain WebView(MutableContextWrapper(activity))
            }
        } ?: kotlin.run {
            return@obtain WebView(MutableContextWrapper(activity))
        }
    }

    override fun release(webView: WebView, borrower: Context): Boolean {
        // Only the borrower that received the cached WebView may hand it back
        if (borrowerHash == null || borrower.hashCode() != borrowerHash!!.get()) {
            cachedWebView = null
            return false
        } else {
            try {
                if (webView.context is MutableContextWrapper) {
                    (webView.context as MutableContextWrapper).setBaseContext(context)
                } else {
                    throw IllegalStateException("Cached WebView stored without a mutable context wrapper.")
                }
                // Only the instance created in init is put back; any other WebView ends in the
                // catch and is not stored.
                if (cachedWebViewHash == webView.hashCode()) {
                    // Loading a blank page drops the previous borrower's content before the next
                    // obtain.
                    webView.loadUrl("about:blank")
                    cachedWebView = webView
                    borrowerHash?.set(0)
                    return true
                } else {
                    throw IllegalStateException("A different WebView is released other than what we have given out.")
                }
            } catch (t: Throwable) {
                PrintLog.printException(t)
                cachedWebView = null
                return false
            }
        }
    }
}
