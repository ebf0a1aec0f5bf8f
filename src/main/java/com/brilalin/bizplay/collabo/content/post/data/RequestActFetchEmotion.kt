/*
 * Request data for the emotion-fetch API. Gson maps each property to the upper-case JSON key in
 * its annotation, and every field defaults to an empty string, so identifiers left unset serialize
 * as empty strings.
 */
package com.brilalin.bizplay.collabo.content.post.data

import com.google.gson.annotations.SerializedName

data class RequestActFetchEmotion(
    // 회원 아이디
    @SerializedName("USER_ID")
    val userId: String = "",
    // 등록일자
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    // 콜라보 번호
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",
    // 댓글 번호
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",
    // 의견 번호
    @SerializedName("COLABO_REMARK_SRNO")
    val colaboRemarkSrno: String = "",
    // 답글 번호
    @SerializedName("REPLY_SRNO")
    val replySrno: String = "",

    ) {
    companion object {
        /**
         * Kept in the companion object rather than the constructor, so the key is read from the
         * class itself and is not part of each instance's equals or copy.
         */
        val apiKey: String = "ACT_FETCH_EMOTION"
    }
}
