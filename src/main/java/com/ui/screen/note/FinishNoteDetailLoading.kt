package com.ui.screen.note

import com.ui.screen.note.NoteWriteViewModel.NoteWriteEventState

/** 상세 조회가 끝나면 WebView 초기화 상태를 발행한 뒤 로딩을 끝낸다. */
internal suspend fun NoteWriteViewModel.finishNoteDetailLoading() {
    // WebView init is emitted before loading is cleared, so the editor is set up while the spinner
    // shows.
    writeEvent.emit(NoteWriteEventState.InitWebView)
    setLoadingProgress(false)
}
