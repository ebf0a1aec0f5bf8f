package com.ui.screen.note

import com.ui.screen.note.NoteWriteViewModel.NoteWriteEventState

/** WebView 초기화를 요청하는 상태를 발행한다. */
internal suspend fun NoteWriteViewModel.emitInitWebView() {
    // Suspends until the flow accepts the value, like the other emit helpers.
    writeEvent.emit(NoteWriteEventState.InitWebView)
}
