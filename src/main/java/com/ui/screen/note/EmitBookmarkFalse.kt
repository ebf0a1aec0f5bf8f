package com.ui.screen.note

/**
 * 북마크 상태를 false로 emit
 */
private suspend fun emitBookmarkFalse(model: NoteDetailViewModel) {
    // Resets the bookmark state through the repository's flow, not through the view model.
    model.uiState.isBookmark.emit(false)
}
