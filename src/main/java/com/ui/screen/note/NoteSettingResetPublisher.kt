/*
 * Emits a new default-constructed NoteSetting on the view model's noteSettingFlow every time
 * publish runs.
 */
package com.ui.screen.note

import com.domain.entity.note.NoteSetting

class NoteSettingResetPublisher(private val viewModel: NoteWriteViewModel) {
    suspend fun publish() {
        viewModel.noteSettingFlow.emit(NoteSetting())
    }

}
