package com.brilalin.bizplay.collabo.content.post

import com.brilalin.sws.comm.debug.PrintLog
import core.data.model.BaseResponseK
import kotlin.Unit

/**
 * Handles a successful delete-all-reminders API call: throws an
 * [IllegalStateException] with the result message on an envelope failure,
 * otherwise logs the success and invokes the caller's [onDeleted] callback.
 */
internal fun PostDetailViewModel.onDeleteAllReminderSuccess(
    response: BaseResponseK<Unit>,
    onDeleted: () -> Unit,
) {
    // An envelope error is thrown, not reported, so onDeleted is never called on that path.
    if (isResponseError(response.resultCd, response.resultMsg, response.debug))
        throw IllegalStateException(response.resultMsg.toString())
    else {
        // Logged through the error channel even on success.
        PrintLog.printErrorLog("XJQ", "deleteAllReminder :: PostDetailViewModel >> SUCCESS")
        onDeleted.invoke()
    }
}
