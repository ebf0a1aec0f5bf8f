/*
 * Passes upload progress for the message identified by uuid to the chat adapter. A finished upload
 * updates the item's sending state, and otherwise the progress, file count and file index are
 * forwarded. Errors are logged, not rethrown.
 */
package com.brilalin.bizplay.collabo.chatting

import com.data.repository.chat.ChatErrorLogger

/**
 * 업로드 진행률/완료 콜백.
 */
internal fun ChattingFragment.notifyProgress(
    isFinish: Boolean, uuid: String,
    progress: Int, fileCount: Int, fileIndex: Int
) {
    try {
        val adapter = try {
            chatAdapter
        } catch (e: UninitializedPropertyAccessException) {
            // chatAdapter 가 아직 초기화되지 않았으면 아무것도 하지 않는다.
            return
        }
        when (isFinish) {
            true -> adapter.findItemChangeSending(uuid)
            else -> adapter.findItemChangeProgress(uuid, progress, fileCount, fileIndex)
        }
    } catch (e: Exception) {
        ChatErrorLogger.log("ChattingFragment progressCallback : ", e, "SG2")
    }
}
