/*
 * Gson-mapped request body whose SUBSCRIBE_REC list holds one entry per SUBSCRIBE_USER, all sent
 * together under a single SUBSCRIBE_YN flag.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import com.google.gson.annotations.SerializedName

data class RequestActUpdateEwsMultiSubscribe(
        @SerializedName("USER_ID")
        val userId : String,

        @SerializedName("USE_INTT_ID")
        val useInttId : String,

        @SerializedName("GROUP_CD")
        val groupCd : String,

        @SerializedName("SUBSCRIBE_REC")
        val subscribeRec : ArrayList<SubscribeRec>,

        // 구독 입력 시 Y, 구독 해제 시 N으로 보내주시면 됩니다.
        @SerializedName("SUBSCRIBE_YN")
        val subscribeYn : String,
) {
        val apiKey: String = "ACT_UPDATE_EWS_MULTI_SUBSCRIBE"
        data class SubscribeRec (
                @SerializedName("SUBSCRIBE_USER")
                val subscribeUser : String,
        )
}
