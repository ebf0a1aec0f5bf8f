/*
 * Maps each upstream string, used as roomChatSrno, to a JSONArray of that room's messages or to
 * null, emitting exactly one value per string. An empty string skips the fetch and gives null;
 * otherwise one getChattingMessage call runs, and Gson serializes its msgRec list.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.RequestColabo2ChatSendienceD001
import com.google.gson.Gson
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import core.data.pref.BizPref
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray

class DeleteChatRoomMappedCollector(
    private val collector: FlowCollector<@JvmSuppressWildcards JSONArray?>,
    private val repository: ChattingRepositoryImpl,
    private val request: RequestColabo2ChatSendienceD001
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val result: JSONArray? =
            if (value.isEmpty()) {
                null
            } else {
                // User id and rgsnDttm are read from BizPref with the repository context;
                // renewalYn is "Y" only when CHAT_REPLY in the deploy list is neither null nor
                // empty.
                val data = repository.chattingRemoteDataSource.getChattingMessage(
                    RequestColabo2ChatMsgR001(
                        userId = BizPref.Config.getUserId(repository.context),
                        rgsnDttm = BizPref.Config.getRGSN_DTTM(repository.context),
                        roomSrno = request.roomSrno,
                        chatSrchGb = "E",
                        roomChatSrno = value,
                        renewalYn = if (repository
                                .funcDeployListManager
                                .getFuncDeployList()
                                .CHAT_REPLY.isNullOrEmpty()
                        ) "N" else "Y"
                    )
                )
                // A null response or a null msgRec counts as no messages, so the result is null,
                // not an empty array.
                val chatMsgList = data?.msgRec ?: emptyList()
                if (chatMsgList.isNotEmpty()) {
                    JSONArray(Gson().toJson(chatMsgList, DeleteChatRoomMsgListType().type))
                } else {
                    null
                }
            }
        collector.emit(result)
    }
}
