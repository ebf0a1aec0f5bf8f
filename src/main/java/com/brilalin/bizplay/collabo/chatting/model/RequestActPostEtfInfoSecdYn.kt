package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName

/**
 * Sets the secret (ETF info) option of a message.
 */
data class RequestActPostEtfInfoSecdYn(
    @SerializedName("RGSN_USER_ID") val rgsn_USER_ID: String,
    @SerializedName("UPDT_DTTM") val uPDT_DTTM: String,
    @SerializedName("ROOM_CHAT_SRNO") val rOOM_CHAT_SRNO: String,
    @SerializedName("ETF_INFO_SECD_YN") val eTF_INFO_SECD_YN: String,
    @SerializedName("OK_N") val oK_N: String,
)
