package com.ui.screen.note

/**
 * 쪽지 상세 화면의 진행 상태 표시
 * 단일 책임: 로딩 상태 표시만 담당
 */
class GetNoteDetailShowProgress(private val model: NoteDetailViewModel) {

    /**
     * Emits ShowProgress on the shared event flow; the matching HideProgress is emitted by the
     * completion action.
     */
    suspend operator fun invoke() {
        model.eventFlow.emit(NoteDetailViewModel.NoteDetailEventState.ShowProgress)
    }
}
