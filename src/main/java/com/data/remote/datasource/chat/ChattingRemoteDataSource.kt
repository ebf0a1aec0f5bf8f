/*
 * Declares the remote chat operations as an interface, so callers depend only on this contract
 * while ChattingRemoteDataSourceModule has Hilt supply ChattingRemoteDataSourceImpl.
 * getChattingMessage is the only suspend call and returns one nullable result. Every other
 * operation returns a Flow of its response type.
 */
package com.data.remote.datasource.chat

import com.data.remote.dto.chat.RequestChatBotInfoR001
import com.data.remote.dto.chat.RequestChatBotResponseApi
import com.data.remote.dto.chat.RequestColabo2ChatC001
import com.data.remote.dto.chat.RequestColabo2ChatC002
import com.data.remote.dto.chat.RequestColabo2ChatMessageReadU002
import com.data.remote.dto.chat.RequestColabo2ChatMsgC001
import com.data.remote.dto.chat.RequestColabo2ChatMsgU001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceD001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceSeeU001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU004
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU005
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU008
import com.data.remote.dto.chat.RequestColabo2EmotiR001
import com.data.remote.dto.chat.RequestColabo2EmotiR002
import com.data.remote.dto.chat.RequestColabo2GetJoinState
import com.data.remote.dto.chat.RequestFlowChatLostCheckR001
import com.data.remote.dto.chat.ResponseChatBotInfoR001
import com.data.remote.dto.chat.ResponseChatBotResponseApi
import com.data.remote.dto.chat.ResponseColabo2ChatMsgC001
import com.data.remote.dto.chat.ResponseColabo2ChatSendienceU005
import com.data.remote.dto.chat.ResponseColabo2EmotiR001
import com.data.remote.dto.chat.ResponseColabo2EmotiR002
import com.data.remote.dto.chat.ResponseColabo2GetJoinState
import com.data.remote.dto.chat.ResponseFlowChatLostCheckR001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001

import core.data.model.response.ResponseColabo2ChatC001
import core.data.model.response.ResponseColabo2ChatC002
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.model.response.ResponseColabo2ChatSendienceD001

import kotlinx.coroutines.flow.Flow

interface ChattingRemoteDataSource {
    /**
     * Suspends until a single result is ready instead of streaming it. Because the return is
     * nullable, callers must handle getting no data back.
     */
    suspend fun getChattingMessage(request: RequestColabo2ChatMsgR001) : ResponseColabo2ChatMsgR001Data?
    fun getEmoticonList(request: RequestColabo2EmotiR001) : Flow<ResponseColabo2EmotiR001>
    /**
     * Each Flow-returning operation delivers its response to whoever collects it. Failures reach
     * the collector as exceptions thrown from collect.
     */
    fun checkLostChatMessage(request: RequestFlowChatLostCheckR001) : Flow<ResponseFlowChatLostCheckR001>
    fun createChatMessage(request: RequestColabo2ChatMsgC001) : Flow<ResponseColabo2ChatMsgC001>
    fun getChatBotResponseApi(request: RequestChatBotResponseApi) : Flow<ResponseChatBotResponseApi>
    fun getEmoticonCategoryList(request: RequestColabo2EmotiR002) : Flow<ResponseColabo2EmotiR002>
    /**
     * A Flow<Unit> carries no payload. Collectors learn of success only from completion, and of
     * failure only from a thrown exception.
     */
    fun updateSecretMessageOption(request: RequestColabo2ChatSendienceU004) : Flow<Unit>
    fun deleteChatNoticeMe(request: RequestColabo2ChatSendienceSeeU001) : Flow<Unit>
    fun deleteChatNoticeAll(request: RequestColabo2ChatSendienceU008) : Flow<Unit>
    fun getDvsnJoinState(request: RequestColabo2GetJoinState) : Flow<ResponseColabo2GetJoinState>
    /**
     * Returns Unit like the other update and delete calls here, so nothing about the changed
     * message comes back.
     */
    fun updateChatMessageLink(request: RequestColabo2ChatMsgU001) : Flow<Unit>
    fun getChatBotInfo(request : RequestChatBotInfoR001) : Flow<ResponseChatBotInfoR001>
    /**
     * The response types here and on the two delete and fix calls below come from
     * core.data.model.response, not com.data.remote.dto.chat.
     */
    fun createChatRoom(request: RequestColabo2ChatC001) : Flow<ResponseColabo2ChatC001>
    fun createDvsnChatRoom(request: RequestColabo2ChatC002) : Flow<ResponseColabo2ChatC002>
    /**
     * Unlike the Unit-returning updates, this call emits a typed response that callers can
     * inspect.
     */
    fun updateChatRoomFix(request : RequestColabo2ChatSendienceU005) : Flow<ResponseColabo2ChatSendienceU005>
    fun deleteChatRoom(request: RequestColabo2ChatSendienceD001) : Flow<ResponseColabo2ChatSendienceD001>
    fun deleteChatMessage(request: RequestColabo2ChatMessageReadU002) : Flow<Unit>
}
