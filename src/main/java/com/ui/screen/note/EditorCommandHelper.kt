package com.ui.screen.note

import com.brilalin.bizplay.collabo.ScrollableWebView

/** Sends an editor command (style, colour or format name) through the named web-view bridge. */
object EditorCommandHelper {
    /**
     * Pass-through; it returns whatever TextFormatBridge.sendTextFormat returns.
     */
    @JvmStatic
    fun sendCommand(command: String, webView: ScrollableWebView, bridge: String) =
        TextFormatBridge.sendTextFormat(command, webView, bridge)
}
