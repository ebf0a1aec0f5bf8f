/*
 * Decodes a post search response into CommtRec records plus score and paging strings.
 */
package com.data.remote.dto.search

import com.domain.entity.search.CommtRec
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to empty defaults instead of failing.
 */
@Serializable
data class ResponseElasticPostSearchApi (
    @SerialName("COMMT_REC")
    val commtRec: List<CommtRec> = listOf(),
    @SerialName("SCORE")
    val score: String = "",
    @SerialName("PAGE_TARGET_ID")
    val pageTargetId: String = "",
    @SerialName("ELASTIC_NEXT_PAGE_YN")
    val elasticNextPageYn: String = ""
)
