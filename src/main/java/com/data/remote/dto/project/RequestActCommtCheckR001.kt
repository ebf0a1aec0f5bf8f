package com.data.remote.dto.project

import com.google.gson.annotations.SerializedName

/*
 * 액티비티 댓글 조회 API 요청 시 필요한 값
 */
data class RequestActCommtCheckR001(

    // 사용자의 id
    @SerializedName("USER_ID")
    val userId: String,

    // 등록 일시
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,

    // 참여 프로젝트 순번
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String,
) {
    /**
     * Fixed per request type and kept out of the constructor, so copy() and equality ignore it.
     */
    val apiKey: String = "ACT_COMMT_CHECK_R001"
}
