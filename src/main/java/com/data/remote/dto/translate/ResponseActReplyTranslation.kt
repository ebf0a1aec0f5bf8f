/*
 * Decodes a JSON response holding three serial-number strings and a REPLY_REC array, where each
 * element pairs a reply serial number with its context text.
 */
package com.data.remote.dto.translate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a response missing any of these keys still decodes, giving
 * empty strings or an empty list.
 */
@Serializable
data class ResponseActReplyTranslation(
    @SerialName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerialName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",
    @SerialName("COLABO_REMARK_SRNO")
    val colaboRemarkSrno: String = "",
    @SerialName("REPLY_REC")
    val commentRec: List<ReplyRec> = emptyList()
) {
    @Serializable
    data class ReplyRec(
        @SerialName("REPLY_SRNO")
        val replySrno: String = "",
        @SerialName("CONTEXT")
        val context: String = ""
    )
}
