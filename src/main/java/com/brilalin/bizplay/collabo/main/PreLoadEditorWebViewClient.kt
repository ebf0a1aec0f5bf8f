/*
 * After a page finishes loading in the web view, sends a LOAD_EDITOR bridge call so the editor is
 * prepared before it is needed. The request is filled from the activity's stored preferences and
 * its view model's deploy flags, with the post type fixed to NORMAL.
 */
package com.brilalin.bizplay.collabo.main

import android.webkit.WebView
import androidx.webkit.WebViewClientCompat
import com.brilalin.bizplay.collabo.ScrollableWebView
import com.brilalin.bizplay.collabo.comm.callback.LoadEditorReqData
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref

class PreLoadEditorWebViewClient(
    private val webView: ScrollableWebView,
    private val activity: MaterialSlideMenuActivity
) : WebViewClientCompat() {

    /**
     * Runs on every finished page load, so a reload sends LOAD_EDITOR again; the call goes to the
     * constructor's webView, not the view argument. Boolean fields are sent as strings such as
     * "true" or "false", and the language code depends on whether BETA_LANG_EN_US is non-empty.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // preLoad Editor
        webView.runBridge(
            "LOAD_EDITOR",
            LoadEditorReqData(
                userId = BizPref.Config.getUserId(activity),
                useInttId = BizPref.Config.getUseInttId(activity),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(activity),
                postType = "NORMAL",
                langCode = LanguageUtil.getFlowServerLanguage(
                    activity.mainViewModel.funcDeployListData.BETA_LANG_EN_US.isNotNullOrEmpty(),
                    BizPref.Config.getFLOW_LANGUAGE(activity)
                ),
                isIntegratedGoogleDrive = BizPref.Config.getGoogleDriveIntegrated(activity).toString(),
                isIntegratedGoogleDriveTooltipShowed = BizPref.Config.getGoogleDriveIntegrateTooltipShowed(activity).toString(),
                googleWorkspaceLinkToFile = activity.mainViewModel.funcDeployListData.GOOGLE_WORKSPACE_LINKTOFILE.isNotNullOrBlank().toString()
            )
        )
    }
}
