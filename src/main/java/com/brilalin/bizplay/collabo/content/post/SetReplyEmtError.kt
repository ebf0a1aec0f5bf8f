/*
 * Handles a failed reply emoticon call: response errors set the global error message, and every
 * error is logged.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.sws.comm.debug.PrintLog

import core.data.model.ResponseErrorException

/**
 * 댓글 이모티콘 설정 에러 처리
 * */
internal fun PostDetailViewModel.handleReplyEmtError(e: Throwable) {
    if (e is ResponseErrorException) {
        setGlobalErrorMessage(e.isResponseError)
    }
    PrintLog.printSingleLog("SET_REPLY_EMT_ERROR ::", e.toString())
}
