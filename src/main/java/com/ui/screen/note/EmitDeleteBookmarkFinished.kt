/*
 * Emits on bookmarkEvent that deleting the bookmark for messageSrno has finished.
 */
package com.ui.screen.note

internal suspend fun NoteContentViewModel.emitDeleteBookmarkFinished(messageSrno: String) =
    bookmarkEvent.emit(NoteBookmarkEventState.FinishDeleteBookmark(messageSrno))
