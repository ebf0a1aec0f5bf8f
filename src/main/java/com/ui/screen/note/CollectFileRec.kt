/*
 * Shows or hides the file column for each emitted file list. This only happens when Conf.IS_KSFC
 * is true and the EDITOR_ATTACH_TOP deploy value is not blank; otherwise the emissions are
 * ignored.
 */
package com.ui.screen.note

import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import kotlinx.coroutines.flow.collectLatest

internal suspend fun NoteDetailFragment.collectFileRec(s: NoteDetailFragment.NoteDetailViewState, self: NoteDetailFragment) {
    s.fileRec.collectLatest { files ->
        // The file column is only toggled when the attach-top editor feature is deployed
        if (Conf.IS_KSFC && self.noteDetailViewModel.funcDeployList.EDITOR_ATTACH_TOP.isNotNullOrBlank()) {
            PrintLog.printSingleLog("LMH","FILE $files")
            if(files.isEmpty()){
                self.binding.clFileColumn.hide()
            }
            else{
                self.binding.clFileColumn.show()
                // The hint is refreshed only when files exist; hiding the column leaves it
                // untouched.
                self.updateFileHint()
            }
        }

    }
}
