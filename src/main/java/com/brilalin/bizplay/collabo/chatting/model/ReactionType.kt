package com.brilalin.bizplay.collabo.chatting.model

/**
 * reaction 사라졌을때 UI 처리
 */

sealed class ReactionType {
    /**
     * Used when every reaction is gone; EMOJI names the single one that disappeared.
     */
    object ALL : ReactionType()
    data class EMOJI(val emojiCode: String, val emojiPath: String) :
        ReactionType()
}

/** 이모지 하나를 탭 유형으로 */
fun ChatEmoji.toReactionType(): ReactionType = ReactionType.EMOJI(code, path)
