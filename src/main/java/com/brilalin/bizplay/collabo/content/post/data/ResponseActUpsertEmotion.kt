package com.brilalin.bizplay.collabo.content.post.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Result of setting or clearing an emotion on a reply: the new count and whether the user's own
 * emotion is now set.
 */
@Serializable
data class ResponseActUpsertEmotion(
    @SerialName("EMT_CNT") val emtCnt: String = "",
    @SerialName("EMT_SELF_YN") val emtSelfYn: String = ""
)
