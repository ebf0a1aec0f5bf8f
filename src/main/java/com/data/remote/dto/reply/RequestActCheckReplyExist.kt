/*
 * Gson request body that writes its five constructor values under uppercase keys, plus a fixed
 * API_KEY.
 */
package com.data.remote.dto.reply

import com.google.gson.annotations.SerializedName

data class RequestActCheckReplyExist(
    @field:SerializedName("USER_ID") val userId: String,
    @field:SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @field:SerializedName("COLABO_SRNO") val colaboSrno: String,
    @field:SerializedName("COLABO_COMMT_SRNO") val colaboCommtSrno: String,
    @field:SerializedName("COLABO_REMARK_SRNO") val colaboRemarkSrno: String,
) {
    /**
     * Declared in the body, so it stays out of equals, hashCode, toString and copy.
     */
    @field:SerializedName("API_KEY")
    val apiKey: String = "ACT_CHECK_REPLY_EXISTS"
}
