/*
 * Passes each collected bookmark event to the view model, which inserts a bookmark using the
 * event's received flag or deletes one by messageSrno.
 */
package com.ui.screen.note

import kotlinx.coroutines.flow.FlowCollector

class BookmarkEventCollector(
    private val model: NoteContentViewModel,
) : FlowCollector<NoteBookmarkViewModelEvent> {
    override suspend fun emit(value: NoteBookmarkViewModelEvent) {
        when (value) {
            is NoteBookmarkViewModelEvent.InsertBookmark -> model.insertBookmark(value.messageSrno, value.isReceived)
            is NoteBookmarkViewModelEvent.DeleteBookmark -> model.deleteBookmark(value.messageSrno)
        }
    }
}
