/*
 * Maps each note receive kind to its gubun code string.
 */
package com.ui.screen.note.types

enum class NoteReceiveType(val gubun: String) {
    NONE(""),
    RECEIVE /* 받은쪽지 */("1"),
    CC /* 참조쪽지 */("2"),
    HIDE_CC /* 숨은참조쪽지 */("3")
}
