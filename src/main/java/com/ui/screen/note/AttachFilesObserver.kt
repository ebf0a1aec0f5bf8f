/*
 * Collects the attached-file list from the view state and, on each emission, calls showAttachGuide
 * only when Conf.IS_KSFC is set and the EDITOR_ATTACH_TOP deploy value is not blank.
 */
package com.ui.screen.note

import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf

internal suspend fun NoteWriteActivity.observeFileRec(
    viewState: NoteWriteActivity.NoteWriteViewState
) {
    viewState.fileRec.collect { files ->
        handleAttachFiles(files)
    }
}

private fun NoteWriteActivity.handleAttachFiles(files: List<AttachFileItem>) {
    if (Conf.IS_KSFC && viewModel.getFuncDeployList().EDITOR_ATTACH_TOP.isNotNullOrBlank()) {
        showAttachGuide()
    }
}
