/*
 * Loads details of one emoticon pack, chosen by emotiPackSrno, for the given user.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

/**
 * 이모티콘 상세 정보 불러오기 요청 COLABO2_EMOTI_R001
 *
 **/
data class RequestColabo2EmotiR001 (
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("EMOTI_PACK_SRNO")
    val emotiPackSrno: String
) {
    /**
     * Constant identifier, not part of equals or hashCode.
     */
    val apiKey: String =  "COLABO2_EMOTI_R001"
}
