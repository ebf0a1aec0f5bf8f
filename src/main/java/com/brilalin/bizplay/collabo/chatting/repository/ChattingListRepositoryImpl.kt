package com.brilalin.bizplay.collabo.chatting.repository

import com.brilalin.bizplay.collabo.chatting.model.RequestActChatMsgAllRead
import com.brilalin.bizplay.collabo.chatting.model.RequestChatting
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgReadC002
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatSocketIdListR001
import com.brilalin.bizplay.collabo.chatting.model.ResponseActChatMsgAllRead
import com.brilalin.bizplay.collabo.chatting.model.ResponseChatting
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatListR001
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatMsgReadC002Data
import com.brilalin.bizplay.collabo.chatting.repository.remote.ChattingDataSource
import com.data.remote.dto.chat.RequestColabo2ChatListR001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU002
import com.data.remote.dto.chat.RequestColabo2ChatU001
import com.data.remote.dto.chat.ResponseColabo2ChatSendienceU002
import com.data.remote.dto.chat.ResponseColabo2ChatU001
import core.data.model.BaseResponseK
import core.data.model.response.ResponseColabo2ChatSocketIdListR001
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Passes each request to the chat data source unchanged.
 */
class ChattingListRepositoryImpl @Inject constructor(
    private val chattingDataSource: ChattingDataSource,
) : ChattingListRepository {

    override suspend fun getNewChatRoomList(request: RequestChatting): Flow<ResponseChatting> =
        chattingDataSource.getNewChatRoomList(request)

    override suspend fun getChatRoomList(request: RequestColabo2ChatListR001): Flow<ResponseColabo2ChatListR001> =
        chattingDataSource.getChatRoomList(request)

    override suspend fun updateChatRoomNameAll(request: RequestColabo2ChatU001): Flow<ResponseColabo2ChatU001> =
        chattingDataSource.updateChatRoomNameAll(request)

    override suspend fun updateChatRoomNameMe(request: RequestColabo2ChatSendienceU002): Flow<ResponseColabo2ChatSendienceU002> =
        chattingDataSource.updateChatRoomNameMe(request)

    override fun getChatMessageReadInfo(request: RequestColabo2ChatMsgReadC002): Flow<BaseResponseK<ResponseColabo2ChatMsgReadC002Data>> =
        chattingDataSource.getChatMessageReadInfo(request)

    override fun getChatSocketIdList(request: RequestColabo2ChatSocketIdListR001): Single<ResponseColabo2ChatSocketIdListR001> =
        chattingDataSource.getChatSocketIdList(request)

    override suspend fun requestChatReadAll(data: RequestActChatMsgAllRead): Flow<ResponseActChatMsgAllRead> =
        chattingDataSource.requestChatReadAll(data)
}
