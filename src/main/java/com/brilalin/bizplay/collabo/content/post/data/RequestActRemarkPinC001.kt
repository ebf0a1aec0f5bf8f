/*
 * Request body for the ACT_REMARK_PIN_C001 call; Gson maps each of the five required string fields
 * to its upper-case JSON key.
 */
package com.brilalin.bizplay.collabo.content.post.data

import com.google.gson.annotations.SerializedName

data class RequestActRemarkPinC001(
    @SerializedName("USER_ID")
    val userId: String
    ,@SerializedName("RGSN_DTTM")
    val rgsnDttm: String
    ,@SerializedName("COLABO_SRNO")
    val colaboSrno: String
    ,@SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String
    ,@SerializedName("COLABO_REMARK_SRNO")
    val colaboRemarkSrno: String
) {
    /**
     * Declared in the class body, so it is left out of equals, hashCode, toString, copy and
     * destructuring, and every instance holds the same key.
     */
    val apiKey: String = "ACT_REMARK_PIN_C001"
}
