/*
 * Publishes non-null message-list data with its request type to chatMsgR001LiveData, latching
 * isGetAwayMessage once any response carries an AWAY record.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import core.data.model.response.ResponseColabo2ChatMsgR001Data

internal fun ChattingViewModel.handleMsgR001Response(
    type: ChattingViewModel.MsgR001RequestType,
    data: ResponseColabo2ChatMsgR001Data?
) {
    if (data == null) return
    // Once true the flag is never reset here, so the mapper strips AWAY records from later
    // responses.
    if (!isGetAwayMessage) {
        isGetAwayMessage = data.msgRec?.any { msg -> msg.msgGb == "AWAY" } ?: false
    }
    chatMsgR001LiveData.value = Pair(data, type)
}
