package com.brilalin.bizplay.collabo.sign

import android.app.Dialog
import android.webkit.WebChromeClient
import android.webkit.WebView

/** Chrome client of a popup window of the sign-up page: the page closing it closes the dialog. */
class ChildWebChromeClient(
    private val activity: SignUpWebViewActivity,
    private val webView: WebView,
    private val dialog: Dialog,
) : WebChromeClient() {

    override fun onCloseWindow(window: WebView?) {
        // The dismiss is skipped while the activity is finishing or once the dialog is already
        // hidden.
        if (!activity.isFinishing && dialog.isShowing) dialog.dismiss()
        // A null window falls back to this popup's own WebView.
        super.onCloseWindow(window ?: webView)
    }
}
