package com.data.remote.dto.search

import com.domain.entity.search.ChattingRec
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

//대화방 검색 API 응답 값
@Serializable
data class ResponseElasticChatSearchApi(
    @SerialName("CHAT_REC") val chattingRec: List<ChattingRec> = listOf(),
    @SerialName("SCORE") val score: String = "",
    @SerialName("PAGE_TARGET_ID") val pageTargetId: String = "",
    @SerialName("ELASTIC_NEXT_PAGE_YN") val elasticNextPageYn: String = ""
)
