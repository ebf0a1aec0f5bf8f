/*
 * Emits the NoteSetting given at construction on the view model's noteSettingFlow every time
 * publish runs.
 */
package com.ui.screen.note

import com.domain.entity.note.NoteSetting

class NoteSettingPublisher(private val viewModel: NoteWriteViewModel, private val setting: NoteSetting) {
    suspend fun publish() {
        viewModel.noteSettingFlow.emit(setting)
    }
}
