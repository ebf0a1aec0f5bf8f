/*
 * Describes the JSON body for inserting a flow message: Gson maps each property to its upper-case
 * key, the three user lists hold one FlowMessageUserInfo per user, and every instance carries the
 * same fixed API key.
 */
package com.data.remote.dto.note

import com.google.gson.annotations.SerializedName

data class RequestActFlowMessageInsert(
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
    @SerializedName("PREV_MESSAGE_SRNO")
    val prevMessageSrno: String = "",
    @SerializedName("PREV_PROC")
    val prevProc: String = "",
    @SerializedName("ATCH_ITEM_REC")
    val fileRec: List<RequestAttachItem>?,
    @SerializedName("RCVR_USER_ID_REC")
    val rcvrUserIdRec: List<FlowMessageUserInfo> = emptyList(),
    @SerializedName("REFER_USER_ID_REC")
    val referUserIdRec: List<FlowMessageUserInfo> = emptyList(),
    @SerializedName("HIDE_REFER_USER_ID_REC")
    val hideReferUserIdRec: List<FlowMessageUserInfo> = emptyList(),
){
    /**
     * Declared in the body, so callers cannot set it through the constructor, yet Gson still
     * serializes it with the other fields.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_FLOW_MESSAGE_INSERT"

    /**
     * One entry in a user list; every field defaults to an empty string.
     */
    data class FlowMessageUserInfo(
        @SerializedName("SENDIENCE_GB")
        val sendienceGb: String = "",
        @SerializedName("GUBUN")
        val gubun: String = "",
        @SerializedName("USER_ID")
        val userId: String = "",
        @SerializedName("OTPT_SQNC")
        val otptSqnc: String = "",
        @SerializedName("MESSAGE_SRNO")
        val messageSrno: String = ""
    )
}
