/*
 * Receives editor bridge callbacks for a preloaded editor and acts only on its load events,
 * leaving every other callback empty. When the editor reports it has loaded, the callback logs it
 * and, when Conf.IS_KSFC is set, follows up with a LOAD_MESSAGE bridge call built from stored user
 * preferences; loadedMessage then only logs.
 */
package com.brilalin.bizplay.collabo.main

import com.brilalin.bizplay.collabo.ScrollableWebView
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeEditor
import com.brilalin.bizplay.collabo.comm.callback.DrawInputImageResData
import com.brilalin.bizplay.collabo.comm.callback.EditorDataJsonResData
import com.brilalin.bizplay.collabo.comm.callback.LoadEditorTemplateResData
import com.brilalin.bizplay.collabo.comm.callback.LoadMessageReqData
import com.brilalin.bizplay.collabo.comm.callback.MessageDataJsonResData
import com.brilalin.bizplay.collabo.comm.callback.TextStyleResData
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf
import core.data.pref.BizPref

class PreLoadEditorWriteCallback(
    private val webView: ScrollableWebView,
    private val activity: MaterialSlideMenuActivity
) : AndroidBridgeEditor.EditorWriteCallback {
    /**
     * Editor content, style and AI-writing callbacks are no-ops here, and only the load callbacks
     * below act.
     */
    override fun getEditorDataJson(editorDataJsonResData: EditorDataJsonResData) {}
    override fun getMessageDataJson(messageDataJsonResData: MessageDataJsonResData) {}
    override fun getTextStyle(textStyleResData: TextStyleResData) {}
    override fun finishGptWriting() {}
    override fun existsContents(isExist: Boolean) {}
    override fun showAiReviewPopup() {}
    override fun getLoadRecommendEditorTemplate(templates: List<LoadEditorTemplateResData.LoadRecommendEditorTemplateOnGptResData>) {}

    override fun loadedEditor() {
        PrintLog.printSingleLog("SJH","preLoadEditor :: MaterialSlideMenuActivity // Success loadedEditor")
        // LOAD_MESSAGE is chained after the editor load only when Conf.IS_KSFC is true; otherwise
        // the sequence ends with the log line.
        if(Conf.IS_KSFC){
            // The language here is the prefix form of the stored FLOW language read through the
            // web view's context, unlike the server-language lookup used for LOAD_EDITOR.
            webView.runBridge(
                "LOAD_MESSAGE",
                LoadMessageReqData(
                    userId = BizPref.Config.getUserId(activity),
                    useInttId = BizPref.Config.getUseInttId(activity),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(activity),
                    langCode = LanguageUtil.getPrefixFlowLanguage(BizPref.Config.getFLOW_LANGUAGE(webView.context))
                )
            )
        }
    }

    /**
     * This is the last step of the preload sequence, and it is only logged.
     */
    override fun loadedMessage() {
        PrintLog.printSingleLog("SJH","preLoadEditor :: MaterialSlideMenuActivity // Success loadedMessage")
    }


    /**
     * The mention, tag, link, key, focus and Google Docs callbacks are likewise empty.
     */
    override fun getDrawInputImageResData(drawInputImageResData: DrawInputImageResData) {}
    override fun getProductMention(mention: String) {}
    override fun getMentionQuery(query: String) {}
    override fun getHyperlinkUrl(url: String) {}
    override fun getKeys(keys: List<String>) {}
    override fun getTagQuery(query: String) {}
    override fun closeMention() {}
    override fun getFocus() {}
    override fun onDetectGoogleDocsLink(driveId: String, url: String) {}
    override fun getRecommendAiQuick(templates: List<LoadEditorTemplateResData.LoadRecommendEditorTemplateOnGptResData>) {}
    override fun getLinkFinish() {}
}
