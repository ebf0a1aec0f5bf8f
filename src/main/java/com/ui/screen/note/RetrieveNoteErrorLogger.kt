package com.ui.screen.note

import com.data.remote.dto.note.ResponseActMessageInsert
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 오류 로깅 액션
 * 단일 책임: 예외 발생 시 로깅만 담당
 */
class RetrieveNoteErrorLogger {

    /**
     * Logs only the message text, so a null message is logged as "null"; nothing is emitted
     * downstream.
     */
    suspend operator fun invoke(collector: FlowCollector<List<ResponseActMessageInsert.ResponseActMessageInsertData>>, error: Throwable) {
        PrintLog.printSingleLog("retrieveNote", error.message.toString())
    }
}
