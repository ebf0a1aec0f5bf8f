package com.brilalin.bizplay.collabo.content.template

import com.google.gson.JsonObject
import com.brilalin.bizplay.collabo.ScrollableWebView

/**
 * Helper class: Requests editor data JSON from WebView.
 */
class EditorDataJsonSender(private val view: ScrollableWebView) {
    /**
     * The empty JsonObject carries no data; the reply comes back through the bridge.
     */
    fun send() {
        view.runBridge("EDITOR_DATA_JSON", JsonObject())
    }
}
