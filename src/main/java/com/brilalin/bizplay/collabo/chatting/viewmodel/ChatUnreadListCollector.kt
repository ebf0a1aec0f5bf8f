package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.ResponseActChatUnreadList
import com.brilalin.sws.comm.util.isNotNullOrEmpty

/**
 * 채팅 안 읽은 목록을 처리하는 클래스
 */
class ChatUnreadListCollector (private val viewModel: ChattingListViewModel){
    suspend fun invoke(data: ResponseActChatUnreadList.ResponseActChatUnreadListData) {
        data.chatUnreadListRec.orEmpty()
        .map {
            it.roomSrno
        }.filter {
            it.isNotNullOrEmpty()
        }.let {
            viewModel.unreadChattingList.emit(it)
        }
    }
}
