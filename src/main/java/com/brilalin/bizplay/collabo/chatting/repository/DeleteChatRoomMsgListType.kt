/*
 * Captures the List<ResponseColabo2ChatMsgR001MsgRec> type so Gson can serialize message lists.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.google.gson.reflect.TypeToken
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec

class DeleteChatRoomMsgListType : TypeToken<List<ResponseColabo2ChatMsgR001MsgRec>>() {}
