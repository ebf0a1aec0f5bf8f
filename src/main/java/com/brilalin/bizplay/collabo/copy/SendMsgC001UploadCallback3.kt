/*
 * Receives a chat file upload's outcome for one message: success forwards the result and captured
 * item to the fragment, while failure logs and hides the progress bar.
 */
package com.brilalin.bizplay.collabo.copy

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.tran.UploadTranChatFile
import com.brilalin.sws.comm.debug.PrintLog

class SendMsgC001UploadCallback3(private val fragment: CopySearchChattingListFragment, private val item: ChatMessageItem) : UploadTranChatFile.ChatUploadCallback {
    override fun fileUploadSuccess(tranCd: String, obj: kotlin.Any) {
        fragment.onChatMessageCreated(tranCd, obj, item)
    }

    /**
     * This parameter shadows the constructor's item, so the log shows the item passed in.
     */
    override fun fileUploadFail(item: ChatMessageItem?) {
        PrintLog.printSingleLog("SG2", "UploadTranChatFile fileUploadFail item : $item")
        fragment.viewModel.setVisibleProgressBar(false)
    }

    override fun fileUploadFailMsg(msg: String) {
    }
}
