/*
 * Loads the user's emoticon storage; the constructor takes only the user ID and timestamp.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

/**
 * 이모티콘 보관함 불러오기 요청 COLABO2_EMOTI_R002
 *
 **/
data class RequestColabo2EmotiR002 (
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String
) {
    /**
     * Constant request identifier.
     */
    val apiKey: String =  "COLABO2_EMOTI_R002"
}
