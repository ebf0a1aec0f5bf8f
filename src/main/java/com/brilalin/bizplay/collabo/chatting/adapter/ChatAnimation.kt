package com.brilalin.bizplay.collabo.chatting.adapter

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem

/**
 * 전송/첨부/수신된 메세지의 애니메이션 유형
 */
sealed interface ChatAnimation {

    /**
     * 전송/첨부 메세지의 애니메이션 유형
     * @param isSend true - 메세지 전송할 때 애니메이션, false - 메세지를 첨부할 때 애니메이션
     * @param startPosition 메세지가 갱신된 위치 인덱스
     * @param updateCount 갱신할 아이템 갯수
     */
    data class Insert(
        val isSend: Boolean,
        var startPosition: Int = -1, // 메세지가 갱신된 위치 인덱스
        var updateCount: Int = 1, // 갱신할 아이템 갯수
    ): ChatAnimation

    /**
     * 전체 목록을 갱신
     */
    object UpdateAll: ChatAnimation

    /**
     * 일부 범위 내의 아이템 목록을 갱신할 때 애니메이션
     * @param startPosition 메세지가 갱신된 위치 인덱스
     * @param updateCount 갱신할 아이템 갯수
     * @param targetItem 대상 아이템
     */
    data class UpdateRange(
        var startPosition: Int = -1, // 메세지가 갱신된 위치 인덱스
        var updateCount: Int = 1, // 갱신할 아이템 갯수
        var targetItem: ChatMessageItem? = null, // 대상 아이템
    ): ChatAnimation

}
