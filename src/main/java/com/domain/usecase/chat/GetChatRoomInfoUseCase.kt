/*
 * Retrieves chat room information through ChattingRepository as a ViewModel-scoped use case that
 * passes the IO-qualified dispatcher to BaseUseCase. It maps a RequestChatRoomInfo to a
 * ChatRoomInfo DTO.
 */
package com.domain.usecase.chat

import com.data.remote.dto.chat.ChatRoomInfo
import com.data.remote.dto.chat.RequestChatRoomInfo
import com.domain.usecase.BaseUseCase
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * 채팅방 정보 조회
 */
@ViewModelScoped
class GetChatRoomInfoUseCase @Inject constructor(
    private val repository: ChattingRepository,
    @Dispatcher(FlowDispatcher.IO) val ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestChatRoomInfo, ChatRoomInfo>(ioDispatcher) {

    /**
     * Note that the repository method is getChatRoom. Its return value is passed on unchanged as
     * the ChatRoomInfo result.
     */
    override suspend fun buildUseCase(params: RequestChatRoomInfo) = repository.getChatRoom(params)
}
