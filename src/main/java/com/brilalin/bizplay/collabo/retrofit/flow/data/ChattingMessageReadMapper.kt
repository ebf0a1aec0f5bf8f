package com.brilalin.bizplay.collabo.retrofit.flow.data

import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatMsgReadC002Data

/**
 * One COLABO2_CHAT_MSG_READ_C002 record as the read state of the room's messages.
 */
fun mapper(data: ResponseColabo2ChatMsgReadC002Data): ChattingMessageReadData = data.mapper()
