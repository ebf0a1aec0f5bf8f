/*
 * Implements chat message search by handing the request straight to ChattingDataSource, with no
 * mapping, caching or error handling of its own.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.brilalin.bizplay.collabo.chatting.model.RequestFlowChatSrchMsgR001
import com.brilalin.bizplay.collabo.chatting.model.ResponseFlowChatSrchMsgR001
import com.brilalin.bizplay.collabo.chatting.repository.remote.ChattingDataSource
import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Created by Hilt through its injected constructor and exposed as ChattingSearchRepository by its
 * module.
 */
class ChattingSearchRepositoryImpl @Inject constructor(
    private val chattingDataSource: ChattingDataSource
): ChattingSearchRepository {
    /**
     * Returns the data source's flow unchanged, so its emissions and errors reach callers as they
     * are.
     */
    override suspend fun searchMsg(request: RequestFlowChatSrchMsgR001): Flow<BaseResponseK<ResponseFlowChatSrchMsgR001>> =
        chattingDataSource.searchChat(request)

}
