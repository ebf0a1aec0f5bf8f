package com.data.remote.dto.invite

import com.google.gson.annotations.SerializedName

/**
 * FLOW_JOIN_R001 요청
 *
 * API: FLOW_JOIN_R001
 *
 * @param userId 사용자 아이디
 * @param rgsnDttm 등록 일시
 */
data class RequestFlowJoinR001(
    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String
) {
    /**
     * The key is fixed per class and sits outside the constructor, so equality and copy ignore it.
     */
    val apiKey: String = "FLOW_JOIN_R001"
}
