/*
 * Emits the ErrorWrite state on writeEvent and suspends inside emit.
 */
package com.ui.screen.note

import com.ui.screen.note.NoteWriteViewModel.NoteWriteEventState

/** 작성 오류 상태(ErrorWrite)를 발행한다. */
internal suspend fun NoteWriteViewModel.emitErrorWrite() {
    writeEvent.emit(NoteWriteEventState.ErrorWrite)
}
