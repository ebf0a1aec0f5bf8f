/*
 * Tells an editor web view whether the keypad is in use by running its named bridge with a
 * KeypadReqData that wraps the flag. Each of the other functions forwards its arguments unchanged
 * to sendKeypad.
 */
package com.ui.screen.note

import com.brilalin.bizplay.collabo.ScrollableWebView
import com.brilalin.bizplay.collabo.comm.callback.KeypadReqData

object KeypadHelper {
    @JvmStatic
    fun sendKeypad(useKeypad: Boolean, webView: ScrollableWebView, bridge: String) {
        val content = KeypadReqData(useKeypad)
        webView.runBridge(bridge, content)
    }

    // The callers use these other names for the same bridge call.
    @JvmStatic
    fun setKeypadVisible(visible: Boolean, view: ScrollableWebView, tag: String) = sendKeypad(visible, view, tag)

    @JvmStatic
    fun sendKeypadState(useKeypad: Boolean, webView: ScrollableWebView, bridge: String) = sendKeypad(useKeypad, webView, bridge)

    @JvmStatic
    fun runKeypadBridge(useKeypad: Boolean, webView: ScrollableWebView, bridge: String) = sendKeypad(useKeypad, webView, bridge)

    @JvmStatic
    fun sendState(useKeypad: Boolean, webView: ScrollableWebView, bridge: String) = sendKeypad(useKeypad, webView, bridge)
}
