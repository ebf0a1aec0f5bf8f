/*
 * Gson request body whose five string fields are written under the upper-case JSON keys in their
 * annotations.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

data class RequestColabo2GetJoinState(
    @SerializedName("USER_ID")
    val userId: String,
    
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    
    @SerializedName("SRNO")
    val srno: String,
    
    @SerializedName("GB")
    val gb: String,
    
    @SerializedName("DVSN_CD")
    val dvsnCd: String
) {
    /**
     * Declared in the body, so equals, copy and toString ignore it, yet Gson still serializes it
     * under the key apiKey.
     */
    val apiKey: String = "COLABO2_GET_JOIN_STATE"
}
