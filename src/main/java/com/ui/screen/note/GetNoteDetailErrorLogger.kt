package com.ui.screen.note

import com.data.remote.dto.note.ResponseActDetailMessageRead
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 쪽지 상세 조회 오류 로깅 액션
 * 단일 책임: 네트워크 오류와 예외 로깅
 */
class GetNoteDetailErrorLogger {

    /**
     * Logs the failure only and emits nothing to the collector, so the flow ends with no detail
     * data.
     */
    suspend operator fun invoke(collector: FlowCollector<ResponseActDetailMessageRead.ResponseActDetailMessageReadData>, e: Throwable) {
        PrintLog.printErrorLog("DEV", "getNoteDetail :: NoteDetailViewModel >> ERROR ($e)")


    }
}
