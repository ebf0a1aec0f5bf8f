package com.ui.screen.note

import com.data.remote.dto.note.ResponseActReceivedMessageRead
import com.ui.screen.note.NoteContentViewModel.NoteContentEventState

internal suspend fun NoteContentViewModel.emitUpdateNotReadCnt(res: ResponseActReceivedMessageRead) {
    // Non-null assertion: a response without notReadCnt throws NullPointerException here and no
    // event is emitted.
    noteContentEvent.emit(
        NoteContentEventState.UpdateNotReadCnt(
            res.notReadCnt!!
        )
    )
}
