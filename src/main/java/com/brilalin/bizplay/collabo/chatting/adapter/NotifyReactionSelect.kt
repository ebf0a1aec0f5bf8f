package com.brilalin.bizplay.collabo.chatting.adapter

import com.brilalin.bizplay.collabo.chatting.model.ReactionDisplay

/**
 * 이모지 클릭 이벤트 통지
 * @param display 리액션 객체
 */
internal suspend fun ChatMsgReactionAdapter.notifyReactionSelect(display: ReactionDisplay) {
    // Does nothing when no reaction callback is set.
    reactionCallback?.invoke(display.emojiCode, display.select)
}
