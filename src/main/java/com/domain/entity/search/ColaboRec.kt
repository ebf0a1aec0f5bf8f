package com.domain.entity.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A project found by the elastic project search.
 */
@Serializable
data class ColaboRec(
    @SerialName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerialName("TTL")
    val ttl: String = "",
    @SerialName("BG_COLOR_CD")
    val bgColorCd: String = "",
)
