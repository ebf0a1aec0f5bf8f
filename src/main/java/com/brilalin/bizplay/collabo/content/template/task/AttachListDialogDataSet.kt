package com.brilalin.bizplay.collabo.content.template.task

/**
 * How an attachment list dialog opens: with images or files, and whether it only shows them.
 */
data class AttachListDialogDataSet(
    val isImage: Boolean,
    val isJustView: Boolean = false
) {
    /**
     * task() leaves isJustView false, so the dialog allows the list to be changed.
     */
    companion object {
        /** The task editor's attached files, which can be edited. */
        fun task() = AttachListDialogDataSet(isImage = false)
    }
}
