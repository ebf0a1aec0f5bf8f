/*
 * Asks the web editor over its bridge for message data, sending an empty JSON payload.
 */
package com.ui.screen.note

import com.google.gson.JsonObject
import com.brilalin.bizplay.collabo.ScrollableWebView

class RequestMessageDataJson(private val webView: ScrollableWebView) {
    fun run() {
        webView.runBridge("MESSAGE_DATA_JSON", JsonObject())
    }
}
