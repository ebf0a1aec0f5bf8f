package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import com.google.gson.annotations.SerializedName

/**
 * SUBSCRIBE_USER and COLABO_SRNO default to empty, so callers fill only the one matching DVSN_CD.
 */
data class RequestActUpdateEwsSubscribe (
        @SerializedName("USER_ID")
        val userId : String,

        @SerializedName("USE_INTT_ID")
        val useInttId : String,

        // 구독일반 값만 변경할 때는 "" 값으로 설정
        @SerializedName("SUBSCRIBE_USER")
        val subscribeUser : String = "",

        // 구독그룹은 값만 변경할 때는 "" 값으로 설정
        @SerializedName("COLABO_SRNO")
        val colaboSrno : String = "",

        // 입력 Y, 해제 N,
        @SerializedName("SUBSCRIBE_YN")
        val subscribeYn : String,

        @SerializedName("COLOR")
        val color : String,

        @SerializedName("AUTHORIZE")
        val authorize : String,

        // 구독일반은 DR01 값 전송, 구독그룹은 DR02 값 전송
        @SerializedName("DVSN_CD")
        val dvsnCd : String,
){
        /**
         * Kept out of the constructor, so equals, hashCode and copy skip it. Gson still serializes
         * it as apiKey.
         */
        val apiKey: String = "ACT_UPDATE_EWS_SUBSCRIBE"
}
