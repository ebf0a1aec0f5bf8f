/*
 * Emits on bookmarkEvent that inserting the bookmark for messageSrno has finished.
 */
package com.ui.screen.note

internal suspend fun NoteContentViewModel.emitInsertBookmarkFinished(messageSrno: String) =
    bookmarkEvent.emit(NoteBookmarkEventState.FinishInsertBookmark(messageSrno))
