/*
 * Contract for searching chat messages, with results delivered as a flow of wrapped responses.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.brilalin.bizplay.collabo.chatting.model.RequestFlowChatSrchMsgR001
import com.brilalin.bizplay.collabo.chatting.model.ResponseFlowChatSrchMsgR001
import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.Flow

interface ChattingSearchRepository {
    /**
     * Callers must collect the returned flow to receive the search result.
     */
    suspend fun searchMsg(request: RequestFlowChatSrchMsgR001): Flow<BaseResponseK<ResponseFlowChatSrchMsgR001>>
}
