package com.ui.screen.note

import com.ui.screen.note.NoteWriteViewModel.NoteWriteEventState

/**
 * 작성 완료 상태를 발행한 뒤 EventBus로 노트 작성 이벤트를 보낸다.
 */
internal suspend fun NoteWriteViewModel.notifyNoteWriteFinished() {
    // The finish state is emitted before the bus event, so local collectors see it first.
    writeEvent.emit(NoteWriteEventState.FinishWrite)
    NoteEventBus.sendNoteWriteEvent()
}
