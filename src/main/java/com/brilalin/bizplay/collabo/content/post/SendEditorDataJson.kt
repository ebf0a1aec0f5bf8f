/*
 * Sends the EDITOR_DATA_JSON bridge command to the given web view with an empty JSON payload.
 */
package com.brilalin.bizplay.collabo.content.post

import com.google.gson.JsonObject
import com.brilalin.bizplay.collabo.ScrollableWebView

suspend fun sendEditorDataJson(pSwvEditor: ScrollableWebView) {
    pSwvEditor.runBridge("EDITOR_DATA_JSON", JsonObject())
}
