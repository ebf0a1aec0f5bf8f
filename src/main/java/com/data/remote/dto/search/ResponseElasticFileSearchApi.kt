/*
 * Decodes a JSON response that holds FileRec records plus the same three string fields.
 */
package com.data.remote.dto.search

import com.domain.entity.search.FileRec
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to an empty list or empty string instead of making decoding fail.
 */
@Serializable
data class ResponseElasticFileSearchApi(
    @SerialName("FILE_REC")
    val fileRec: List<FileRec> = emptyList(),
    @SerialName("SCORE")
    val score: String = "",
    @SerialName("PAGE_TARGET_ID")
    val pageTargetId: String = "",
    @SerialName("ELASTIC_NEXT_PAGE_YN")
    val elasticNextPageYn: String = ""
)
