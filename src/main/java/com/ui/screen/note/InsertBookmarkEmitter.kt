package com.ui.screen.note

import kotlinx.coroutines.CoroutineScope

/**
 * 북마크 등록 후 상태 반영 액션
 * 단일 책임: 북마크 상태를 true로 갱신
 */
class InsertBookmarkEmitter(
    private val model: NoteDetailViewModel
) {

    /**
     * The scope is not used; the state is set to true without checking any response.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        this.model.uiState.apply {
            isBookmark.emit(true)
        }
    }

}
