package com.ui.screen.note

import kotlinx.coroutines.flow.FlowCollector

/**
 * Bookmark 이벤트 처리 Flow Collector
 * 북마크 관련 이벤트를 처리합니다.
 */
class BookmarkEventCollector(
    private val model: NoteDetailViewModel
) : FlowCollector<NoteBookmarkViewModelEvent> {

    /**
     * Each event is handled inside the collecting coroutine, so the upstream flow waits until the
     * bookmark call returns.
     */
    override suspend fun emit(value: NoteBookmarkViewModelEvent) {
        handleBookmarkEvent(value)
    }

    private suspend fun handleBookmarkEvent(event: NoteBookmarkViewModelEvent) {
        when (event) {
            is NoteBookmarkViewModelEvent.InsertBookmark -> {
                model.insertBookmark(
                    messageSrno = event.messageSrno,
                    isReceivedMessage = event.isReceived
                )
            }

            is NoteBookmarkViewModelEvent.DeleteBookmark -> {
                // Removal needs only the message serial number; the received flag matters only on
                // insert.
                model.removeBookmark(messageSrno = event.messageSrno)
            }
        }
    }
}
