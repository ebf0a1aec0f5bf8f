package com.ui.screen.note;

import com.brilalin.bizplay.collabo.ScrollableWebView;
import com.brilalin.bizplay.collabo.comm.callback.KeypadReqData;

public final class KeypadHelper {
    /**
     * Wraps the keypad flag in a request and runs it through the named web-view bridge.
     */
    public static void sendKeypad(boolean useKeypad, ScrollableWebView webView, String bridge) {
        KeypadReqData content = new KeypadReqData(useKeypad);
        webView.runBridge(bridge, content);
    }
}
