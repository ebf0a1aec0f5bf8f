/*
 * Passes each incoming view model event to the matching NoteWriteViewModel call, forwarding the
 * event's fields unchanged. Because it is a FlowCollector, events are handled one at a time, and a
 * slow fetch holds back the next event.
 */
package com.ui.screen.note

import com.ui.screen.note.NoteWriteViewModel.NoteWriteViewModelEvent
import kotlinx.coroutines.flow.FlowCollector

class NoteWriteEventCollector(
    private val model: NoteWriteViewModel
) : FlowCollector<NoteWriteViewModel.NoteWriteViewModelEvent> {
    override suspend fun emit(value: NoteWriteViewModel.NoteWriteViewModelEvent) {
        handleEvent(value)
    }

    /**
     * This when is the function body and has no else branch, so it must be exhaustive. A new event
     * subtype will not compile until it gets a branch here.
     */
    private suspend fun handleEvent(event: NoteWriteViewModelEvent) = when (event) {
        is NoteWriteViewModelEvent.GetSetting -> {
            model.fetchNoteSetting()
        }

        is NoteWriteViewModelEvent.FetchTemporaryAndSetting ->
            model.fetchTemporaryAndSetting(event.temporaryMessageSrno)

        is NoteWriteViewModelEvent.InsertTemporary ->
            model.insertTemporaryNote(event.ttl, event.htmlCntn, event.cntn, event.checkCntn)

        is NoteWriteViewModelEvent.UpdateTemporary ->
            model.updateTemporaryNote(
                event.temporaryMessageSrno,
                event.ttl,
                event.htmlCntn,
                event.cntn,
                event.checkCntn
            )

        is NoteWriteViewModelEvent.DeleteTemporary ->
            model.deleteTemporaryNote()

        is NoteWriteViewModelEvent.FetchNoteDetail -> model.loadNoteDetail()
    }
}
