package com.brilalin.bizplay.collabo.chatting

import android.view.ViewTreeObserver

/**
 * Layout listener of the chat screen that remembers the last usable height, and the height before
 * the last rotation, to tell the keyboard opening from closing.
 */
interface OnChattingKeyboardGlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
    var previousHeight: Int
    /**
     * Kept apart from previousHeight so that a height change caused by rotation is not taken for
     * the keyboard.
     */
    var orientationPreviousHeight: Int
}
