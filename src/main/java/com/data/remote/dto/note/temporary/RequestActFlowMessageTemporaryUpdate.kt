/*
 * Gson serializes this request body for updating a temporary message, mapping each property to the
 * upper-case key in its annotation, with attachments and three recipient lists.
 */
package com.data.remote.dto.note.temporary

import com.data.remote.dto.note.RequestAttachItem
import com.google.gson.annotations.SerializedName

/**
 * Only fileRec has no default, so every caller must pass it, even as null; every other property
 * falls back to an empty string or list.
 */
data class RequestActFlowMessageTemporaryUpdate(
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("TTL")
    val ttl: String = "",
    @SerializedName("HTML_CNTN")
    val htmlCntn: String = "",
    @SerializedName("CNTN")
    val cntn: String = "",
    @SerializedName("CHECK_CNTN")
    val checkCntn: String = "",
    @SerializedName("TEMPORARY_MESSAGE_SRNO")
    val temporaryMessageSrno: String = "",
    @SerializedName("ATCH_ITEM_REC")
    val fileRec: List<RequestAttachItem>?,
    @SerializedName("RCVR_USER_ID_REC")
    val rcvrUserIdRec: List<UserRec> = emptyList(),
    @SerializedName("REFER_USER_ID_REC")
    val referUserIdRec: List<UserRec> = emptyList(),
    @SerializedName("HIDE_REFER_USER_ID_REC")
    val hideReferUserIdRec: List<UserRec> = emptyList(),
    ) {

    /**
     * Declared in the class body, so copy() can't change it and equals ignores it, yet Gson still
     * sends it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_FLOW_MESSAGE_TEMPORARY_UPDATE"

    /**
     * One entry in the receiver, reference and hidden-reference lists.
     */
    data class UserRec(
        @SerializedName("SENDIENCE_GB")
        val sendienceGb: String = "",
        @SerializedName("GUBUN")
        val gubun: String = "",
        @SerializedName("USER_ID")
        val userId: String = "",
        @SerializedName("OTPT_SQNC")
        val otptSqnc: String = ""
    )
}
