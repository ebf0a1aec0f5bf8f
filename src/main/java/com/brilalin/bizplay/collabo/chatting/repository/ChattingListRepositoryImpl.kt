/*
 * Implements the list repository by handing each request object, unchanged, to ChattingDataSource
 * and returning its Flow or Single as is. Nothing is cached, no error is mapped and no thread is
 * switched here; callers pick schedulers, check result codes and handle failures. Dagger builds
 * the class through its factory, passing in the injected data source.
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
import com.brilalin.bizplay.collabo.chatting.repository.remote.ChattingDataSource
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
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Passes each request to the chat data source unchanged.
 */
class ChattingListRepositoryImpl @Inject constructor(
    private val chattingDataSource: ChattingDataSource,
) : ChattingListRepository {

    /**
     * Error replies pass through as normal values. The view model turns a bad result code, or an
     * empty respData, into an exception that its catch handles.
     */
    override suspend fun getNewChatRoomList(request: RequestChatting): Flow<ResponseChatting> =
        chattingDataSource.getNewChatRoomList(request)

    /**
     * With only userId, rgsnDttm and roomSrno set, this fetches the single row that updateChatRoom
     * refreshes.
     */
    override suspend fun getChatRoomList(request: RequestColabo2ChatListR001): Flow<ResponseColabo2ChatListR001> =
        chattingDataSource.getChatRoomList(request)

    override suspend fun updateChatRoomNameAll(request: RequestColabo2ChatU001): Flow<ResponseColabo2ChatU001> =
        chattingDataSource.updateChatRoomNameAll(request)

    override suspend fun updateChatRoomNameMe(request: RequestColabo2ChatSendienceU002): Flow<ResponseColabo2ChatSendienceU002> =
        chattingDataSource.updateChatRoomNameMe(request)

    /**
     * Returns the data source's Flow without suspending, so callers can build the chain outside a
     * coroutine.
     */
    override fun getChatMessageReadInfo(request: RequestColabo2ChatMsgReadC002): Flow<BaseResponseK<ResponseColabo2ChatMsgReadC002Data>> =
        chattingDataSource.getChatMessageReadInfo(request)

    /**
     * On an error reply the view model publishes nothing. Otherwise the socket id list travels on
     * together with the caller's room and project values.
     */
    override fun getChatSocketIdList(request: RequestColabo2ChatSocketIdListR001): Single<ResponseColabo2ChatSocketIdListR001> =
        chattingDataSource.getChatSocketIdList(request)

    override suspend fun requestChatReadAll(data: RequestActChatMsgAllRead): Flow<ResponseActChatMsgAllRead> =
        chattingDataSource.requestChatReadAll(data)

    /**
     * Both the list path and the push path for opening a room come through here; only the first
     * respData row is published.
     */
    override fun getChatRoomInfo(request: RequestColabo2ChatC001): Single<BaseResponseK<ResponseColabo2ChatC001>> =
        chattingDataSource.getChatRoomInfo(request)

    /**
     * Requested by dvsnCd; the view model passes the first row to groupChatRoomInfo.
     */
    override fun getGroupChatRoomInfo(request: RequestColabo2ChatC002): Single<BaseResponseK<ResponseColabo2ChatC002>> =
        chattingDataSource.getGroupChatRoomInfo(request)

    /**
     * The view model publishes the reply's first row together with the invite key.
     */
    override fun getInvitationInfo(request: RequestColabo2InvtR001): Single<ResponseColabo2InvtR001> =
        chattingDataSource.getInvitationInfo(request)

    /**
     * On success the view model republishes the chatYn it sent, not a value taken from the reply.
     */
    override fun updateChatAlarmSetting(request: RequestColabo2SetU101): Single<ResponseColabo2SetU101> =
        chattingDataSource.updateChatAlarmSetting(request)

    /**
     * On success the view model fetches that room's row again with a second list request.
     */
    override fun updateChatRoomPushSetting(request: RequestColabo2ChatSendienceU001): Single<ResponseColabo2ChatSendienceU001> =
        chattingDataSource.updateChatRoomPushSetting(request)

    /**
     * A null connectUrl in the reply leaves the view model's URL unchanged.
     */
    override fun getActKyowonChatBotApi(request: RequestActKyowonChatBotApi): Single<ResponseActKyowonChatBotApi> =
        chattingDataSource.getActKyowonChatBotApi(request)

    /**
     * Collected in viewModelScope; each call gets its own unread-list collector.
     */
    override suspend fun requestChatUnreadList(request: RequestActChatUnreadList): Flow<ResponseActChatUnreadList> =
        chattingDataSource.requestChatUnreadList(request)
}
