/*
 * Holds the JSON request body, via Gson field names, for inserting a temporary message: string
 * fields, a nullable attachment list, three UserRec lists and a fixed API key.
 */
package com.data.remote.dto.note.temporary

import com.data.remote.dto.note.RequestAttachItem
import com.google.gson.annotations.SerializedName

data class RequestActFlowMessageTemporaryInsert(

    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",
    @SerializedName("TTL") val ttl: String = "",
    @SerializedName("HTML_CNTN") val htmlCntn: String = "",
    @SerializedName("CNTN") val cntn: String = "",
    @SerializedName("CHECK_CNTN") val checkCntn: String = "",
    @SerializedName("ATCH_ITEM_REC") val fileRec: List<RequestAttachItem>?,
    @SerializedName("RCVR_USER_ID_REC") val rcvrUserIdRec: List<UserRec> = emptyList(),
    @SerializedName("REFER_USER_ID_REC") val referUserIdRec: List<UserRec> = emptyList(),
    @SerializedName("HIDE_REFER_USER_ID_REC") val hideReferUserIdRec: List<UserRec> = emptyList()
){
    /**
     * Declared in the body, so callers cannot set it, and data-class equals, copy and toString
     * ignore it, yet Gson still writes it.
     */
    @SerializedName("API_KEY") val apiKey: String = "ACT_FLOW_MESSAGE_TEMPORARY_INSERT"

    data class UserRec(
        @SerializedName("SENDIENCE_GB") val sendienceGb: String = "",
        @SerializedName("GUBUN") val gubun: String = "",
        @SerializedName("USER_ID") val userId: String = "",
        @SerializedName("OTPT_SQNC") val otptSqnc: String = ""
    )
}
