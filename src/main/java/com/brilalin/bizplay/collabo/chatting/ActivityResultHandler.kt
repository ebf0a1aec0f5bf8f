/*
 * Turns a returned Intent's image paths into chat sends: the fragment vets the paths, then they go
 * as a grouped batch or singly, and the chat scrolls to the bottom.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.Intent

import logging.SignalLogger

internal class ActivityResultHandler(
    private val data: Intent?,
    private val fragment: ChattingFragment
) {

    suspend fun handle() {
        // A null Intent or absent extra gives an empty array.
        val pathList = data?.getStringArrayExtra("all_path") ?: arrayOf()
        val isMultiSend = data?.getBooleanExtra("SEND_MULTI_IMAGE", false) == true
        SignalLogger.log("camera // gallery isSendMultiImage >> ", isMultiSend, "sds")
        if (!fragment.isUploadCheckImageList(pathList)) return
        val imageGroup = fragment.chatViewModel.funcDeployList.CHAT_IMAGE_GROUP
        if (!imageGroup.isNullOrEmpty() && isMultiSend) {
            fragment.sendSelectedMultiImageList(pathList)
        } else {
            fragment.sendImageList(pathList)
        }
        fragment.scrollToBottom()

    }
}
