package com.brilalin.bizplay.collabo.content.searchlist.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A vote of a searched project.
 */
@Serializable
data class VoteRec(
    @SerialName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerialName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",
)
