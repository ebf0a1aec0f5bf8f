/*
 * Closed set of bookmark events, insert or delete, each keyed by messageSrno.
 */
package com.ui.screen.note

import com.domain.entity.base.BaseEvent

sealed interface NoteBookmarkViewModelEvent: BaseEvent {
    data class InsertBookmark(
        val messageSrno: String,
        val isReceived: Boolean
    ) : NoteBookmarkViewModelEvent

    /**
     * Unlike InsertBookmark, this event carries no isReceived flag.
     */
    data class DeleteBookmark(
        val messageSrno: String
    ) : NoteBookmarkViewModelEvent
}
