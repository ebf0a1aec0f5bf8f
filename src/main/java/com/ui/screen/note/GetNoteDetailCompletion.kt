package com.ui.screen.note

import com.brilalin.bizplay.collabo.eventbus.BottomBadgeCountEventBus

/**
 * 쪽지 상세 조회 완료 처리 액션
 * 단일 책임: 조회 완료 후 부가 작업 수행
 */
class GetNoteDetailCompletion(
    private val model: NoteDetailViewModel,
    private val isUpdateBadgeCount: Boolean,
    private val messageSrno: String
) {

    suspend operator fun invoke() {
        // InitWebView is emitted before HideProgress, so the progress indicator stays up until the
        // web view has been told to load.
        model.eventFlow.emit(NoteDetailViewModel.NoteDetailEventState.InitWebView)
        model.eventFlow.emit(NoteDetailViewModel.NoteDetailEventState.HideProgress)

        if (isUpdateBadgeCount) {
            BottomBadgeCountEventBus.sendNoteBadgeUpdateEvent()
        }

        // Runs on every completion, whether or not the badge update was sent.
        model.noteReadRepository.notifyRead(messageSrno)
    }
}
