package com.data.remote.dto.invite

import com.google.gson.annotations.SerializedName

/**
 * FLOW_JOIN_U001 요청
 *
 * API: FLOW_JOIN_U001
 *
 * @param userId 사용자 아이디
 * @param rgsnDttm 등록 일시
 * @param stts 상태
 * @param rcvrUserId 수신자 아이디
 */
data class RequestJoinU001(
    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,

    @SerializedName("STTS")
    val stts: String,

    @SerializedName("RCVR_USER_ID")
    val rcvrUserId: String
) {
    /**
     * The key lives in the class body, so callers cannot set it, and equals, hashCode and copy
     * ignore it.
     */
    val apiKey: String = "FLOW_JOIN_U001"
}
