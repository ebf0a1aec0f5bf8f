package com.data.remote.dto.chat

import com.domain.entity.chat.ReactionEmojiUser
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 리액션 이모지 사용자 목록 응답 DTO
 */
@Serializable
data class ResponseActGetReactionEmojiList(
    @SerialName("COUNT") val count: String = "",
    @SerialName("NEXT_YN") val nextYn: String = "",
    @SerialName("REACTION_USER_REC") val reactionUserRec: List<ReactionEmojiUser> = emptyList()
)
