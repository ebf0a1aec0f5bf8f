/*
 * Gson serializes this request with USER_ID, RGSN_DTTM and FILTER_A, which defaults to "AOS".
 */
package com.data.remote.dto.notice

import com.google.gson.annotations.SerializedName

data class RequestActNoticeFindDeploy(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("FILTER_A")
    val filterA: String = "AOS"
) {
    /**
     * Constant, yet still serialized as API_KEY.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_NOTICE_FIND_DEPLOY"
}
