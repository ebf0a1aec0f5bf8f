/*
 * Builds a Gson request body; every field is nullable with a null default, so callers pass only
 * what they need.
 */
package com.data.remote.dto.project

import com.google.gson.annotations.SerializedName

data class RequestColaboD101(
    // 사용자의 id
    @SerializedName("USER_ID")
    val userId: String? = null,

    // 등록일시 년.월.일 시분초
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String? = null,

    // 시퀀스 번호
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String? = null,

    // 암호화 여부
    @SerializedName("ENCRYPT_YN")
    val encryptYn: String? = null,

    // 토큰
    @SerializedName("TOKEN")
    val token: String? = null
) {
    /**
     * Declared in the class body, so Gson writes it but copy and equals ignore it.
     */
    val apiKey: String = "COLABO_D101"
}
