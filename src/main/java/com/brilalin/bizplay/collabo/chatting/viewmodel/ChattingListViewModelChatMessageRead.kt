/*
 * Sends one all-read request for the given chat rooms through the repository flow, then stores the
 * mapped per-room results with code "0000" in chatMessageReadInfoMulti. The progress bar is shown
 * on start and hidden on completion; errors are logged and swallowed.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.RequestActChatMsgAllRead
import com.brilalin.bizplay.collabo.chatting.model.RequestActChatMsgAllRead.RoomSrnoRec
import com.brilalin.bizplay.collabo.chatting.model.mapper
import core.data.pref.BizPref
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import logging.ErrorLogger

internal suspend fun ChattingListViewModel.requestChatMessageReadInfoMulti(
    roomSrnos: List<String>
){


    // 파라미터로 필요한 파라미터
    // 1) 채팅방 Srno 리스트 : 필수
    // 2) 최근 동기화 일시 : 필수
    // 3) 유저 아이디 : 필수

    val actChatReadModel = RequestActChatMsgAllRead(
        userId = BizPref.Config.getUserId(context),
        rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
        allReadRoomList = roomSrnos.map {
            RoomSrnoRec(
                roomSrno = it
            )
        }
    )

    repository.requestChatReadAll(
        data = actChatReadModel,
    ).onStart {
        setVisibleProgressBar(isVisible = true)
    }.map {
        if(isResponseError(
                resultCd = it.resultCd,
                resultMsg = it.resultMsg,
                debug = it.debug
            )
        ){
            // Throwing skips onEach, so chatMessageReadInfoMulti keeps its previous value and
            // catch logs the message.
            throw IllegalStateException(it.resultMsg)
        }
        // Only the first respData entry is used; an empty list throws, which catch also logs.
        it.respData.first()
    }.onEach {
        // 결과 데이터를 대입 (성공 코드인 항목만)
        chatMessageReadInfoMulti.value = it.chatMsgAllReadRec?.map { chatMsgAllRead ->
            mapper(chatMsgAllRead)
        }?.filter {
            // Example: codes 0000, 9999, 0000 leave two entries; a null record list gives an empty
            // list.
            it.resultCode == "0000"
        } ?: listOf()
    }.catch {
        ErrorLogger.log(
            "requestRealAll Error : ",
            it.message,
            "SG2"
        )
    }.onCompletion {
        setVisibleProgressBar(isVisible = false)
    }.collect()
}
