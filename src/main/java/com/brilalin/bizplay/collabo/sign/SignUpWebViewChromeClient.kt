/*
 * Handles browser-level events for the sign-up web view on behalf of SignUpWebViewActivity. Page
 * console output goes to the dev log, and the activity's progress indicator is hidden once loading
 * reaches 100. Each request for a new window is answered with a child WebView shown in a Dialog.
 * The child gets the activity's web settings and its own chrome and view clients, and when the
 * dialog is dismissed the activity is told which child WebView went away.
 */
package com.brilalin.bizplay.collabo.sign

import android.app.Dialog
import android.content.DialogInterface
import android.os.Message
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.brilalin.sws.comm.debug.PrintLog

class SignUpWebViewChromeClient(private val activity : SignUpWebViewActivity) : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        if( consoleMessage != null ){
            val message = consoleMessage.message()
            val messageLevel = consoleMessage.messageLevel()
            val lineNumber = consoleMessage.lineNumber()
            val sourceId = consoleMessage.sourceId()

            PrintLog.printSingleLog("dev", "WebView Console : " + message + " Level : " + messageLevel + " -- From line "
                        + lineNumber + " of "
                        + sourceId);
        }
        // Returning true reports the message as handled, so WebView does not also log it in its
        // default way.
        return true
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        if( newProgress >= 100 ){
            activity.hideProgress()
        }
        super.onProgressChanged(view, newProgress)
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        val newWebView = WebView(activity)
        newWebView.clearHistory()

        val webSettings = newWebView.settings
        activity.applyWebSettings(webSettings!!)

        val dialog = Dialog(activity)
        dialog.setOnDismissListener {
            onPopupDismissed(activity, newWebView, it)
        }
        val childChromeClient = ChildWebChromeClient(activity, newWebView, dialog)
        newWebView.webChromeClient = childChromeClient
        val childViewClient = ChildWebViewClient(0)
        newWebView.webViewClient = childViewClient
        dialog.setContentView(newWebView)
        dialog.show()

        // The new WebView is handed back through the WebViewTransport in resultMsg; if the message
        // or its object is missing, the popup dialog still shows but nothing is sent.
        val transport = resultMsg?.obj
        val webViewTransport = if(transport is WebView.WebViewTransport){
            transport as WebView.WebViewTransport
        }else{
            null
        }

        webViewTransport?.let{
            it.webView = newWebView
            resultMsg?.sendToTarget()
        }

        return true
    }

    companion object{
        private fun onPopupDismissed(
            activity : SignUpWebViewActivity,
            newWebView: WebView,
            dialogInterface: DialogInterface
        ){
            activity.onPopupWebViewDismissed(newWebView)
        }
    }



}
