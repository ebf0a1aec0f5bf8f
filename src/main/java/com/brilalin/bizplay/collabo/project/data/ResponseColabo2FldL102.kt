/*
 * Wraps the COLABO_FLD_REC list for decoding with kotlinx.serialization.
 */
package com.brilalin.bizplay.collabo.project.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If COLABO_FLD_REC is missing, decoding falls back to the default empty list.
 */
@Serializable
data class ResponseColabo2FldL102 (
    @SerialName("COLABO_FLD_REC") val colaboFldRec : List<ColaboFldRecData> = listOf()
)
