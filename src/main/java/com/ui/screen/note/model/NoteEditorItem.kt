/*
 * Holds the editor's HTML text with three flags that default to false.
 */
package com.ui.screen.note.model

data class NoteEditorItem(
    val htmlCntn: String,
    val isSendConfirm: Boolean = false,
    val isReadConfirm: Boolean = false,
    val isIndentation: Boolean = false
)
