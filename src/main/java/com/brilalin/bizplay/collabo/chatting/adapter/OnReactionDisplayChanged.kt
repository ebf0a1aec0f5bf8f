package com.brilalin.bizplay.collabo.chatting.adapter

import com.brilalin.bizplay.collabo.chatting.model.ReactionDisplay

/**
 * 이모지 정보의 클릭 이벤트를 리스너에 통지하여 이모지 정보를 갱신하도록 알림
 * @param display 리액션 객체
 */
internal suspend fun ChatMsgReactionAdapter.onReactionDisplayChanged(display: ReactionDisplay) {
    // Passes the changed reaction straight to notifyReactionChanged without any checks.
    notifyReactionChanged(display)
}
