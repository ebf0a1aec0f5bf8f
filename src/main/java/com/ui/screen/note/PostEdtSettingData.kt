package com.ui.screen.note

import com.brilalin.bizplay.collabo.ScrollableWebView

/** Editor settings sent to the post editor web view. */
object PostEdtSettingData {
    /** Tells the editor whether the keypad is in use, through the named bridge. */
    @JvmStatic
    fun keyBoardFlag(useKeypad: Boolean, webView: ScrollableWebView, bridge: String) =
        KeypadHelper.sendKeypad(useKeypad, webView, bridge)
}
