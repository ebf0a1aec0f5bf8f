/*
 * Drives the note editor web view's page lifecycle. When a page finishes loading, it gathers user
 * config, the view state's editor content, names and date, and display settings, then sends them
 * to the page through the LOAD_MESSAGE bridge call. When the main page fails, it shows a dialog
 * whose positive button sets the editor cache-clear flag and reloads the editor page, which in
 * turn triggers another LOAD_MESSAGE.
 */
package com.ui.screen.note

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.ScrollableWebView
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeEditor
import com.brilalin.bizplay.collabo.comm.callback.LoadMessageReqData
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil

import core.conf.R
import core.data.pref.BizPref
import core.model.TextSizeType

class NoteWriteWebViewClient(
    private val webView: ScrollableWebView,
    private val activity: NoteWriteActivity
) : WebViewClient() {
    /**
     * Runs after every finished load, including the reload from clearCacheAndReload, so each load
     * resends LOAD_MESSAGE with the view state's values at that moment.
     */
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)

        val userId = BizPref.Config.getUserId(activity)
        val RGSN_DTTM = BizPref.Config.getRGSN_DTTM(activity)
        val useInttId = BizPref.Config.getUseInttId(activity)

        // An empty getPrevMessageSrno result is sent as "-1". For example, "" becomes "-1" while
        // "12" stays "12".
        val prevMessageSrno = activity.viewModel.getPrevMessageSrno().run { this.ifEmpty { "-1" } }
        val htmlCntn = activity.viewModel.getViewState().editor.value.htmlCntn
        val senderName = activity.viewModel.getViewState().senderName.value
        val prevReceivedUserName = activity.viewModel.getViewState().prevReceivedUserName.value
        val date = activity.viewModel.getViewState().date.value

        val textSizeType = BizPref.Config.getTextSizeType(activity)
        // Translates the stored size into the editor's names: LARGE sends "LIGHT_LARGE",
        // EXTRA_LARGE sends "LARGE", and any other value sends "NORMAL".
        val textSize = when (textSizeType) {
            TextSizeType.LARGE -> "LIGHT_LARGE"
            TextSizeType.EXTRA_LARGE -> "LARGE"
            else -> "NORMAL"
        }

        val prefixFlowLanguage = LanguageUtil.getPrefixFlowLanguage(
            BizPref.Config.getFLOW_LANGUAGE(
                webView.context
            )
        )
        // This is false when the launching intent carries no such extra.
        val isNoPrefix = activity.intent.getBooleanExtra("INTENT_EXTRA_NO_PREFIX", false)
        val indentation = activity.viewModel.getNoteSetting().value.isIndentation

        val placeholder = activity.getString(R.string.WPOST3_A_008)

        webView.runBridge(
            "LOAD_MESSAGE", LoadMessageReqData(
                userId,
                useInttId,
                RGSN_DTTM,
                prevMessageSrno,
                htmlCntn,
                senderName,
                prevReceivedUserName,
                date,
                textSize,
                prefixFlowLanguage,
                isNoPrefix,
                indentation,
                placeholder
            )
        )
    }

    /**
     * Offers the retry only for a failed main page; a failed sub-resource shows no dialog.
     */
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        if (!request.isForMainFrame) {
            return
        }
        MaterialDialog.Builder(activity)
            .title(activity.getString(R.string.ANOT_A_000))
            .content(
                activity.getString(R.string.TOAST_A_018)
            )
            .positiveText(R.string.ANOT_A_001)
            .onPositive { dialog, which ->
                clearCacheAndReload(activity, webView, dialog, which)
            }
            .show()
    }

    companion object {
        /**
         * Stores the editor cache-clear flag in preferences before the reload starts, then loads
         * editor.act from the configured biz domain with AndroidBridgeEditor.URL_HEADERS.
         */
        fun clearCacheAndReload(
            activity: NoteWriteActivity,
            webView: ScrollableWebView,
            dialog: MaterialDialog,
            which: DialogAction
        ) {
            // 에디터 캐시를 삭제하고 다시 로딩
            BizPref.Config.putIsEditorCacheClear(activity, true)
            // Plain concatenation adds no slash, so the stored domain has to supply any separator
            // that comes before "editor.act".
            webView.loadUrlWithCheckingClearCache(
                BizPref.Config.getBizDomainUrl(
                    activity
                ) + "editor.act", AndroidBridgeEditor.URL_HEADERS
            )
        }
    }
}
