/*
 * Checks a reminder-deletion response. An error result raises an exception; otherwise it logs,
 * waits the shared creation delay, then invokes onDeleted.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.sws.comm.debug.PrintLog
import core.data.model.BaseResponseK
import kotlinx.coroutines.delay

/**
 * deleteReminder에서 성공 응답을 처리한다.
 *
 * [isResponseError]가 오류로 판단하면 resultMsg로 예외를 던진다.
 */
internal suspend fun PostDetailViewModel.handleDeleteReminderSuccess(
    response: BaseResponseK<Unit>,
    onDeleted: () -> Unit
) {
    if (isResponseError(response.resultCd, response.resultMsg, response.debug)) {
        // Throwing sends a server-reported error down the caller's exception path, so onDeleted
        // never runs for it.
        throw IllegalStateException(response.resultMsg.toString())
    }
    PrintLog.printSingleLog("SJH", "deleteReminder :: PostDetailViewModel >> SUCCESS")
    delay(ServiceUtil.getCreateDelay())
    onDeleted()
}
