/*
 * Checks a BaseResponseK<Unit> response with viewModel.isResponseError. An error result is thrown
 * as IllegalStateException; otherwise success is logged and onDeleted runs.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.sws.comm.debug.PrintLog

import core.data.model.BaseResponseK

class DeleteAllReminderCallback(
    private val viewModel: DetailViewModel,
    private val onDeleted: () -> Unit,
) {
    suspend operator fun invoke(
        value: BaseResponseK<Unit>
    ) {
        // Throwing here ends the call with resultMsg as the message, so onDeleted runs only when
        // isResponseError returns false.
        if (viewModel.isResponseError(
                resultCd = value.resultCd,
                resultMsg = value.resultMsg,
                debug = value.debug,
            )
        ) throw IllegalStateException(
            value.resultMsg.toString()
        )
        PrintLog.printErrorLog("XYZ", "deleteAllReminder :: " + "DetailViewModel >> SUCCESS")
        onDeleted.invoke()
    }
}
