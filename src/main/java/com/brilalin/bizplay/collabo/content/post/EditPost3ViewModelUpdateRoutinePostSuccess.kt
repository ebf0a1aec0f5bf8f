package com.brilalin.bizplay.collabo.content.post

import com.data.remote.dto.routine.ResponseRoutinePostSrno
import com.data.repository.chat.ChatLogger
import com.ui.screen.routine.WriteRoutineEventState

/**
 * 루틴 API 성공 결과를 기록하고 게시물 루틴 수정 완료 이벤트를 보냅니다.
 */
internal suspend fun EditPost3ViewModel.finishRoutinePostUpdate(result: List<ResponseRoutinePostSrno>) {
    // Logged with the "DEV" tag before the completion event is sent.
    ChatLogger.log("updateRoutineSetting Success : ", result, "DEV")
    mutableRoutineEvent.emit(WriteRoutineEventState.FinishUpdateRoutinePost)
}
