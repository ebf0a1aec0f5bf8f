/*
 * Holds the integer codes for what Enter does in chat input and chooses the default one.
 */
package com.brilalin.bizplay.collabo.config.keyboard

import core.conf.Conf

object ChatKeyboardOptions {
    /**
     * 엔터 입력시 줄바꿈
     */
    const val LINE_BREAK_WITH_ENTER = 0

    /**
     * 엔터 입력시 메시지 전송
     */
    const val SEND_WITH_ENTER = 1

    val chatKeyboardDefaultOption: Int
        get() {
            // Evaluated on each read: if either flag is set, Enter sends; otherwise Enter inserts
            // a line break.
            return if (Conf.IS_KSFC || Conf.IS_KRX) {
                SEND_WITH_ENTER
            } else {
                LINE_BREAK_WITH_ENTER
            }
        }
}
