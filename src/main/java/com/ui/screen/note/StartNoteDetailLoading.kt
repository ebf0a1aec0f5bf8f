package com.ui.screen.note

/** 노트 상세 조회 시작 시 로딩 상태를 켠다. */
internal fun NoteWriteViewModel.startNoteDetailLoading() {
    // Must be paired with a later setLoadingProgress(false), or loading never ends.
    setLoadingProgress(true)
}
