/*
 * Closed set of chat upload states: per-file progress or failure, success carrying cloud file
 * records, and two terminal outcomes.
 */
package com.domain.entity.chat

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem

sealed interface ChatUploadState {
    /**
     * False only for the Exception and Complete objects, true for the three data classes.
     */
    val isUploadState: Boolean
        get() = this !is Exception && this !is Complete

    data class UploadProgress(val uuid:String, val progress: Int, val index: Int, val totalCount: Int): ChatUploadState
    data class UploadFail(val uuid:String,  val progress: Int, val index: Int, val totalCount: Int): ChatUploadState
    data class UploadSuccess(val uuid:String, val isImage:Boolean, val cloudRec: List<ChatMessageItem.FileCloudRec> ): ChatUploadState
    data object Exception : ChatUploadState
    data object Complete : ChatUploadState
}
