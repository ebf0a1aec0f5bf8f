/*
 * Contract for the server calls of the chat-room list screen; each call takes one request object
 * and returns the reply. Some calls are suspend functions returning a Flow, and the rest return an
 * RxJava Single, which the view model subscribes to on the io scheduler.
 * ChattingListRepositoryImpl fills the contract by forwarding to ChattingDataSource, and
 * ChattingListRepositoryModule binds it as a singleton.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.brilalin.bizplay.collabo.chatting.model.RequestActChatMsgAllRead
import com.brilalin.bizplay.collabo.chatting.model.RequestChatting
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgReadC002
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatSocketIdListR001
import com.brilalin.bizplay.collabo.chatting.model.ResponseActChatMsgAllRead
import com.brilalin.bizplay.collabo.chatting.model.ResponseChatting
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatListR001
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatMsgReadC002Data
import com.data.remote.dto.chat.RequestColabo2ChatListR001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU002
import com.data.remote.dto.chat.RequestColabo2ChatU001
import com.data.remote.dto.chat.ResponseColabo2ChatSendienceU002
import com.data.remote.dto.chat.ResponseColabo2ChatU001
import com.brilalin.bizplay.collabo.chatting.model.RequestActChatUnreadList
import com.brilalin.bizplay.collabo.chatting.model.RequestActKyowonChatBotApi
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatC002
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2SetU101
import com.brilalin.bizplay.collabo.chatting.model.ResponseActChatUnreadList
import com.brilalin.bizplay.collabo.main.data.RequestColabo2InvtR001
import com.data.remote.dto.chat.RequestColabo2ChatC001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU001
import core.data.model.response.ResponseActKyowonChatBotApi
import core.data.model.response.ResponseColabo2ChatC001
import core.data.model.response.ResponseColabo2ChatC002
import core.data.model.response.ResponseColabo2ChatSendienceU001
import core.data.model.response.ResponseColabo2InvtR001
import core.data.model.response.ResponseColabo2SetU101
import core.data.model.BaseResponseK
import core.data.model.response.ResponseColabo2ChatSocketIdListR001
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

/**
 * 채팅방 목록 화면의 Repository: room lists, room names, read state of several rooms.
 */
interface ChattingListRepository {

    /**
     * Used both for pages and for one-room refreshes when FLOW_NEW_MOBILE_API is set; the view
     * model collects the Flow in viewModelScope.
     */
    suspend fun getNewChatRoomList(request: RequestChatting): Flow<ResponseChatting>

    /**
     * The older list request, used when that flag is null or empty. A roomSrno given without page
     * values asks for a single room.
     */
    suspend fun getChatRoomList(request: RequestColabo2ChatListR001): Flow<ResponseColabo2ChatListR001>

    suspend fun updateChatRoomNameAll(request: RequestColabo2ChatU001): Flow<ResponseColabo2ChatU001>

    suspend fun updateChatRoomNameMe(request: RequestColabo2ChatSendienceU002): Flow<ResponseColabo2ChatSendienceU002>

    /**
     * Not suspend, unlike the other Flow calls: the Flow is returned directly to the caller.
     */
    fun getChatMessageReadInfo(request: RequestColabo2ChatMsgReadC002): Flow<BaseResponseK<ResponseColabo2ChatMsgReadC002Data>>

    /**
     * The view model reads socketIdList from the first reply row, or uses an empty list when there
     * is none.
     */
    fun getChatSocketIdList(request: RequestColabo2ChatSocketIdListR001): Single<ResponseColabo2ChatSocketIdListR001>

    suspend fun requestChatReadAll(data: RequestActChatMsgAllRead): Flow<ResponseActChatMsgAllRead>

    /**
     * Serves both ways of opening a room in the view model; the push path sends empty colaboSrno
     * and roomSrno.
     */
    fun getChatRoomInfo(request: RequestColabo2ChatC001): Single<BaseResponseK<ResponseColabo2ChatC001>>

    fun getGroupChatRoomInfo(request: RequestColabo2ChatC002): Single<BaseResponseK<ResponseColabo2ChatC002>>

    fun getInvitationInfo(request: RequestColabo2InvtR001): Single<ResponseColabo2InvtR001>

    fun updateChatAlarmSetting(request: RequestColabo2SetU101): Single<ResponseColabo2SetU101>

    fun updateChatRoomPushSetting(request: RequestColabo2ChatSendienceU001): Single<ResponseColabo2ChatSendienceU001>

    /**
     * The view model uses only connectUrl from the first reply row.
     */
    fun getActKyowonChatBotApi(request: RequestActKyowonChatBotApi): Single<ResponseActKyowonChatBotApi>

    suspend fun requestChatUnreadList(request: RequestActChatUnreadList): Flow<ResponseActChatUnreadList>
}
