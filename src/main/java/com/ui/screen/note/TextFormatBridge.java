/*
 * Sends a text-format request to a web view by wrapping the format string in TextFormatReqData and
 * running it through the named bridge of a ScrollableWebView.
 */
package com.ui.screen.note;

import com.brilalin.bizplay.collabo.ScrollableWebView;
import com.brilalin.bizplay.collabo.comm.callback.TextFormatReqData;

public final class TextFormatBridge {
    public static void sendTextFormat(String textFormat, ScrollableWebView webView, String bridge) {
        TextFormatReqData content = new TextFormatReqData(textFormat);
        // The bridge argument chooses which bridge runs the request. A null webView throws
        // NullPointerException here.
        webView.runBridge(bridge, content);
    }
}
