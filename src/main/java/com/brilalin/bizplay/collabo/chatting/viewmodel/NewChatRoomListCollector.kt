package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.custom.library.ui.SwipeBack.SizeLogger
import com.brilalin.bizplay.collabo.chatting.model.ChattingListState
import com.brilalin.bizplay.collabo.chatting.model.ResponseChattingData
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM
import kotlinx.coroutines.flow.update

/**
 * 서버로부터 새 채팅 목록을 처리하는 클래스
 */
class NewChatRoomListCollector(
    private val page : Pagination,
    private val viewModel: ChattingListViewModel
) {
    suspend fun invoke(data: ResponseChattingData) {
        if ("Y"== data.nextYn) { // 추가 로딩 가능 한 데이타가 있으면
            page.addPageNo()     // 페이지 번호를 다음 번호로 설정
            page.morePageYN = true    // 추가 로딩 가능 설정
        } else {
            page.morePageYN = false   // 추가 로딩 불가능 상태 설정
        }

        var listData = data.listRec
        val chatList : ArrayList<CHAT_LIST_ITEM> = ArrayList()
        if (listData != null)
            for (chatData in listData)
                chatList.add(chatData.toChatListItem())


        for (i in 0 until chatList.size)
        {
            // 첫 번째 apprbot 항목은 목록에서 제외
            if ("apprbot" == chatList[i].RGSR_ID) {
                chatList.removeAt(i)
                break
            }
        }

        // 채팅 목록 데이터 사이즈를 로그에 기록
        SizeLogger.log("CHATLIST_LOCAL ]] 서버리스트 호출 성공 사이즈 : ", chatList.size, "SG2")

        // 현재 상태가 SERVER이면 기존 목록 뒤에 이어 붙인다
        if (viewModel.chatRoomState.value is ChattingListState.SERVER)
            viewModel.chatRoomState.update {
                val server = viewModel.chatRoomState.value as ChattingListState.SERVER
                server.copy((server.list + chatList) as ArrayList<CHAT_LIST_ITEM>, true)
            }
        else
        // SERVER 상태가 아니면 새 SERVER 상태로 설정
            viewModel.chatRoomState.emit(ChattingListState.SERVER(chatList))
    }
}
