package com.brilalin.bizplay.collabo.comm.ui

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutEditorBinding

/**
 * Client of the ITSM page inside a post: the page is shown, and the progress bar hidden, once the
 * real page (not the about:blank placeholder loaded first) has finished.
 */
class ItsmWebViewClient(
    private val webView: WebView,
    private val binding: CommPostViewLayoutEditorBinding
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (url == null || url == "about:blank") return
        binding.pbItsmWebview.visibility = View.GONE
        webView.visibility = View.VISIBLE
    }
}
