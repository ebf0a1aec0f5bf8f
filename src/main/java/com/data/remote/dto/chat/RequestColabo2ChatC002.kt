/*
 * Gson request body that sends userId and rgsnDttm with group and division codes, both defaulting
 * to empty strings.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

data class RequestColabo2ChatC002(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("GROUP_CD")
    val groupCd: String = "",
    @SerializedName("DVSN_CD")
    val dvsnCd : String = "",

){
    val apiKey: String = "COLABO2_CHAT_C002"
}
