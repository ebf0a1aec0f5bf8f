/*
 * Converts each ResponseColabo2ChatC001 value into a ChatCreateRoom entity and emits it to the
 * wrapped downstream collector; CreateChatRoomFlow feeds it by collecting its upstream through
 * this class.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.domain.entity.chat.ChatCreateRoom

import core.data.model.response.ResponseColabo2ChatC001

import kotlinx.coroutines.flow.FlowCollector

class CreateChatRoomCollector<T>(private val collector: FlowCollector<ChatCreateRoom>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ResponseColabo2ChatC001
        // Each sendience record is copied field by field into a ChatCreateRoom.SendienceRec,
        // keeping the response order, and an empty record list yields an empty list.
        val sendienceRec = response.sendienceRec.map {
            ChatCreateRoom.SendienceRec(
                roomSrno = it.roomSrno,
                roomName = it.roomName,
                inRcvrUserId = it.inRcvrUserId,
                sendienceGb = it.sendienceGb,
                inRcvrUseInttId = it.inRcvrUseInttId,
                rcvrRgsnDttm = it.rcvrRgsnDttm,
                sendUserId = it.sendUserId,
                sendUseInttId = it.sendUseInttId,
                outAuth = it.outAuth,
                leaveYn = it.leaveYn,
                leaveDttm = it.leaveDttm,
                pushAlamYn = it.pushAlamYn,
                profilePhoto = it.profilePhoto,
                rcvrUserName = it.rcvrUserName,
                rcvrCorpName = it.rcvrCorpName,
                rcvrDvsnName = it.rcvrDvsnName,
            )
        }
        // roomSrno, roomChatSrno and roomGb come from the top level of the response, next to the
        // mapped records.
        val rec = ChatCreateRoom(response.roomSrno, response.roomChatSrno, response.roomGb, sendienceRec)

        // The emit runs inside the upstream's collect call, so a downstream that suspends also
        // holds back the upstream.
        collector.emit(rec)
    }
}
