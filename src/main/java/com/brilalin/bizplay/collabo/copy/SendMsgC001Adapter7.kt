/*
 * Transaction callback that forwards the response code, data and the captured chat message item to
 * the fragment's onChatMessageCreated.
 */
package com.brilalin.bizplay.collabo.copy

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter

class SendMsgC001Adapter7(private val fragment: CopySearchChattingListFragment, private val item: ChatMessageItem) : BizInterfaceAdapter() {
    override fun msgTrRecv(tr_cd: String?, data: kotlin.Any?) {
        fragment.onChatMessageCreated(tr_cd, data, item)
    }
}
