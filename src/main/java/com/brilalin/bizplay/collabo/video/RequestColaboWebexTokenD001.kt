/*
 * Holds a user ID, registration timestamp and meeting number for Gson serialization.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName

/**
 * apiKey sits outside the constructor, so copy cannot change it.
 */
data class RequestColaboWebexTokenD001(
        // 사용자 ID
        @SerializedName("USER_ID")
        val userId: String,

        // 등록일시 (yyyyMMddHHmmss)
        @SerializedName("RGSN_DTTM")
        val rgsnDttm: String,

        // 회의번호
        @SerializedName("VC_SRNO")
        val vcSrno: String,
) {
        // API KEY
        val apiKey: String = "COLABO_WEBEX_TOKEN_D001"
}
