/*
 * Decodes a project search response into ColaboRec records plus score and paging strings, like the
 * post search response.
 */
package com.data.remote.dto.search

import com.domain.entity.search.ColaboRec
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to empty defaults.
 */
@Serializable
data class ResponseElasticProjectSearchApi (
    @SerialName("COLABO_REC")
    val colaboRec: List<ColaboRec> = listOf(),
    @SerialName("SCORE")
    val score: String = "",
    @SerialName("PAGE_TARGET_ID")
    val pageTargetId: String = "",
    @SerialName("ELASTIC_NEXT_PAGE_YN")
    val elasticNextPageYn: String = ""
)
