/*
 * Maps a translation response from upper-case JSON keys into Kotlin properties through
 * kotlinx.serialization, with a nested list of key and context pairs.
 */
package com.data.remote.dto.translate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a response missing any key still decodes, with that field left
 * empty.
 */
@Serializable
data class ResponseActPostTranslation(
    @SerialName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerialName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",
    @SerialName("TITLE")
    val title: String = "",
    @SerialName("CONTEXT")
    val context: String = "",
    @SerialName("LIST_REC")
    val listRec: List<ListRec> = listOf()
){
    /**
     * Each entry pairs a KEY with its CONTEXT text; if LIST_REC is absent, the list is empty.
     */
    @Serializable
    data class ListRec(
        @SerialName("KEY")
        val key: String = "",
        @SerialName("CONTEXT")
        val context: String = ""
    )
}
