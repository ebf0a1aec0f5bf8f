/*
 * Decodes a JSON response that holds ChattingFileRec records plus three string fields under
 * upper-case keys.
 */
package com.data.remote.dto.search

import com.domain.entity.search.ChattingFileRec
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a response that lacks a key still decodes, with an empty list or
 * empty string in its place.
 */
@Serializable
data class ResponseElasticChattingFileSearchApi(
    @SerialName("CHAT_FILE_REC")
    val fileRec: List<ChattingFileRec> = emptyList(),
    @SerialName("SCORE")
    val score: String = "",
    @SerialName("PAGE_TARGET_ID")
    val pageTargetId: String = "",
    @SerialName("ELASTIC_NEXT_PAGE_YN")
    val elasticNextPageYn: String = ""
)
