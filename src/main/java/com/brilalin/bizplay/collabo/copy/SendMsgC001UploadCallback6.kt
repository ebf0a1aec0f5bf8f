/*
 * Forwards a successful chat file upload, with the message item captured at construction, to the
 * fragment; both failure callbacks do nothing, leaving any progress display unchanged.
 */
package com.brilalin.bizplay.collabo.copy

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.tran.UploadTranChatFile

class SendMsgC001UploadCallback6(private val fragment: CopySearchChattingListFragment, private val item: ChatMessageItem) : UploadTranChatFile.ChatUploadCallback {
    override fun fileUploadSuccess(tranCd: String, obj: kotlin.Any) {
        fragment.onChatMessageCreated(tranCd, obj, item)
    }

    override fun fileUploadFail(item: ChatMessageItem?) {
    }

    override fun fileUploadFailMsg(msg: String) {
    }
}
