/*
 * Bookmark-finished events that carry the messageSrno of the note that was added or removed.
 */
package com.ui.screen.note

import com.domain.entity.base.BaseEvent

sealed interface NoteBookmarkEventState: BaseEvent {
    data class FinishInsertBookmark(val messageSrno: String): NoteBookmarkEventState
    data class FinishDeleteBookmark(val messageSrno: String): NoteBookmarkEventState
}
