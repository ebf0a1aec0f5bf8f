/*
 * Drives the note detail web page: when a real page finishes loading it sends a DRAW bridge
 * request built from stored user data and the view model's editor state, then hides the progress
 * bar. A main-frame load error shows a retry dialog that reloads the bridge origin page.
 * Navigation to ECM_URL links is taken over under Conf.IS_KSFC, and every other URL is left to the
 * default handling. All preferences come from BizPref.Config, read through the fragment's context.
 */
package com.ui.screen.note

import android.content.Intent
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.afollestad.materialdialogs.MaterialDialog
import com.talrero.conf.EnterpriseConst
import com.brilalin.bizplay.collabo.ScrollableWebView
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeEditor
import com.brilalin.bizplay.collabo.comm.callback.DrawReqData
import com.brilalin.bizplay.collabo.eventbus.VpnConnectEventBus
import com.brilalin.bizplay.collabo.web.WebBrowser
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.addQueryParameter

import core.conf.Conf
import core.conf.R
import core.data.pref.BizPref
import core.model.TextSizeType

class NoteDetailWebViewClient internal constructor(
    private val webView: ScrollableWebView,
    private val fragment: NoteDetailFragment
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)

        PrintLog.printSingleLog("XYZ", "onPageFinished :: NoteDetailFragment // url : $url")

        // Empty and about:blank loads are skipped, so placeholder pages never trigger a draw or
        // hide the progress bar.
        if (url.isEmpty() || url.contains("about:blank")) {
            return
        }

        val config = BizPref.Config

        val textSizeType = config.getTextSizeType(fragment.requireContext())
        // Maps the stored setting to the page's size name: LARGE sends "LIGHT_LARGE", EXTRA_LARGE
        // sends "LARGE", and every other value sends "NORMAL"; for example, a user on EXTRA_LARGE
        // gets "LARGE".
        val defaultTextSizeType = if (textSizeType ==
            TextSizeType.LARGE
        ) {
            "LIGHT_LARGE"
        } else if (textSizeType ==
            TextSizeType.EXTRA_LARGE
        ) {
            "LARGE"
        } else {
            "NORMAL"
        }

        // The editor value is read here, so the page must only finish loading after the editor
        // state is set; before that it still holds the empty initial item.
        webView.runBridge(
            "DRAW",
            DrawReqData(
                config.getUserId(webView.context),
                config.getUseInttId(webView.context),
                config.getRGSN_DTTM(webView.context),
                fragment.noteDetailViewModel.messageSrno,
                "-1",
                fragment.noteDetailViewModel.viewState.editor.value.htmlCntn,
                defaultTextSizeType,
                "",
                "Y",
                fragment.noteDetailViewModel.viewState.editor.value.isIndentation
            )
        )

        // The progress bar is hidden only after the DRAW request has been issued, and the web view
        // then takes focus.
        fragment.binding.pbWebview.hide()

        webView.requestFocus()
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Errors for subresources such as images or scripts return right after the default
        // handling, so no dialog appears for them.
        super.onReceivedError(view, request, error)

        // Only a main-frame load error offers a retry that marks the editor cache for clearing
        // and reloads the bridge origin page.
        if (request?.isForMainFrame != true) {
            return
        }
        // The dialog has only a positive button, and the reload path is appended to the stored
        // domain URL with no separator added.
        MaterialDialog.Builder(fragment.requireContext())
            .title(fragment.getString(R.string.ANOT_A_000))
            .content(fragment.getString(R.string.TOAST_A_018))
            .positiveText(R.string.ANOT_A_001)
            .onPositive { _, _ ->
                BizPref.Config.putIsEditorCacheClear(this.fragment.requireContext(), true)
                // The cache-clear flag is written first, so it is already stored when this reload
                // call runs.
                webView.loadUrlWithCheckingClearCache(
                    BizPref.Config.getBizDomainUrl(this.fragment.requireContext()) + "bridge/origin",
                    AndroidBridgeEditor.URL_HEADERS
                )
            }.show()
    }

    /**
     * Returning true keeps the WebView from loading the URL itself; non-matching URLs go to the
     * default handler, which lets the WebView load them.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val url = request.url.toString()
        PrintLog.printSingleLog("XYZ", "shouldOverrideUrlLoading :: NoteDetailFragment // url : $url")

        // ECM links open in the in-app browser with the SSO token appended
        if (Conf.IS_KSFC && url.startsWith(EnterpriseConst.KSFC.ECM_URL)) {
            val sToken = BizPref.Config.getSsoToken(this.fragment.requireContext())
            // With no SSO token, an INVALID_SSO_TOKEN event is posted and the navigation is still
            // consumed, so neither the page nor the browser opens.
            if (sToken.isEmpty()) {
                VpnConnectEventBus.sendVpnConnectEvent(VpnConnectEventBus.MethodName.INVALID_SSO_TOKEN)
                return true
            }

            val finalUrl = url.addQueryParameter("sToken=$sToken")

            // The tokenized URL reaches the WebBrowser activity through the "KEY_URL" extra.
            val intent = Intent(this.fragment.requireContext(), WebBrowser::class.java)
            intent.putExtra("KEY_URL", finalUrl)
            this.fragment.
            startActivity(intent)

            return true
            } else {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
