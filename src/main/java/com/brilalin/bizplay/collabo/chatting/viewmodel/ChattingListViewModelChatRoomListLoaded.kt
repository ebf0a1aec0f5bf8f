package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.custom.library.ui.SwipeBack.SizeLogger
import com.brilalin.bizplay.collabo.chatting.model.ChattingListState
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatListR001Data
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM
import kotlinx.coroutines.flow.update

/**
 * 네트워크에서 데이터 가져오기 성공 시 수행
 * @param responseData [ResponseColabo2ChatListR001Data] 채팅 방 데이터
 * @param page [Pagination] 페이지 정보
 */
internal suspend fun ChattingListViewModel.onChatRoomListLoaded(
    responseData: ResponseColabo2ChatListR001Data,
    page: Pagination
) {
    // 1. 응답 리스트 형태로 담기

    // 이전 리스트 추가 여부 체크
    if ("Y" == responseData.nextYn) {
        // The page number advances only when the server reports more data, so the next request
        // asks for the following page.
        page.addPageNo()
        page.morePageYN = true
    } else {
        page.morePageYN = false
    }

    val chatRoomListItems: ArrayList<CHAT_LIST_ITEM> =
        responseData.listRec?.map {
            // If the mapped list is not an ArrayList, the cast yields null and the list falls back
            // to empty.
            it.toChatListItem()
        } as? ArrayList<CHAT_LIST_ITEM> ?: ArrayList()

    // 앱알림 목록 제외 처리
    val filterIndex = chatRoomListItems.indexOfFirst {
        it.RGSR_ID == "apprbot"
    }

    // 제거 요소가 있는 경우에만 제거를 수행함
    if(filterIndex >= 0){
        // Only the first "apprbot" entry is removed; any later ones stay in the list.
        chatRoomListItems.removeAt(filterIndex)
    }

    SizeLogger.log(
        "CHATLIST_LOCAL ]] 서버리스트 호출 성공 사이즈 : ",
        chatRoomListItems.size,
        "SG2"
    )

    // 2. 서버 상태라면 기존 리스트 뒤에 이어 붙이고, 아니면 새 서버 상태를 내보낸다
    if (chatRoomState.value is ChattingListState.SERVER) {
        // While already in the SERVER state, new items are appended after the existing list, so
        // pages accumulate in order.
        chatRoomState.update {
            val currentValue = chatRoomState.value as ChattingListState.SERVER

            currentValue.copy(
                (currentValue.list + chatRoomListItems) as ArrayList<CHAT_LIST_ITEM>,
                true
            )
        }
    } else {
        // From any other state, the list starts fresh from this page.
        chatRoomState.emit(
            ChattingListState.SERVER(
                list = chatRoomListItems
            )
        )
    }


}
