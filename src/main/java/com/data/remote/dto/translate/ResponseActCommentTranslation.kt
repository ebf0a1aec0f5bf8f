/*
 * Maps an uppercase-keyed JSON response into Kotlin properties through kotlinx.serialization; each
 * nested record pairs a remark serial number with its CONTEXT string.
 */
package com.data.remote.dto.translate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because every property has a default, absent keys decode to empty strings or an empty list
 * instead of failing.
 */
@Serializable
data class ResponseActCommentTranslation(
    @SerialName("COLABO_SRNO")
    val colaboSrno: String = "",

    @SerialName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",

    @SerialName("COMMENT_REC")
    val commentRec: List<CommentRec> = emptyList()
) {
    @Serializable
    data class CommentRec(
        @SerialName("COLABO_REMARK_SRNO")
        val colaboRemarkSrno: String = "",

        @SerialName("CONTEXT")
        val context: String = ""
    )
}
