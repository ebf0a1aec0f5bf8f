/*
 * Shared string keys under which note parameters are passed between screens and read back.
 */
package com.ui.screen.note.model

/**
 * 전달 파라메터
 */
object NoteConst {
    /**
     * Each key's value equals its own name, so every key stays distinct.
     */
    const val TITLE = "TITLE"
    const val HTML_CNTN = "HTML_CNTN"
    const val FILE_REC = "FILE_REC"
    const val CC_USER = "CC_USER"
    const val MESSAGE_SRNO = "MESSAGE_SRNO"
    const val PREV_MESSAGE_SRNO = "PREV_MESSAGE_SRNO"
    const val PREV_MESSAGE_DETAIL = "PREV_MESSAGE_DETAIL"
    const val PROC = "PROC"
    const val RECEIVED_USER = "RECEIVED_USER"
}
