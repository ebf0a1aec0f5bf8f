/*
 * Turns each collected note-content event into the matching HTTP list request on the view model.
 * It covers the received, sent, bookmark, temporary and read-alarm lists, and it passes on the
 * event's refresh flag.
 */
package com.ui.screen.note

import com.ui.screen.note.NoteContentViewModel.NoteContentViewModelEvent
import kotlinx.coroutines.flow.FlowCollector

class NoteContentEventCollector(
    private val model: NoteContentViewModel,
) : FlowCollector<NoteContentViewModelEvent> {
    override suspend fun emit(value: NoteContentViewModelEvent) {
        // Any other event kind reaches the empty else branch and is ignored.
        when (value) {
            is NoteContentViewModelEvent.GetReceived -> model.requestHttpGetReceivedNoteList(value.isRefresh)
            is NoteContentViewModelEvent.GetSent -> model.requestHttpGetSentNoteList(value.isRefresh)
            is NoteContentViewModelEvent.GetBookmark -> model.requestHttpGetBookmarkList(value.isRefresh)
            is NoteContentViewModelEvent.GetTemporary -> model.requestHttpGetTemporaryList(value.isRefresh)
            is NoteContentViewModelEvent.GetReadAlarm -> model.requestHttpGetReadAlarmList(value.isRefresh)
            else -> {}
        }
    }
}
