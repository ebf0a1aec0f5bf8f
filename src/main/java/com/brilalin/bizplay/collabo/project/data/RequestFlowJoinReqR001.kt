package com.brilalin.bizplay.collabo.project.data

import com.google.gson.annotations.SerializedName

/**
[ 프로젝트 가입 리스트 조회 ]

 API_KEY : 해당 API에서 기능을 구분하기 위한 Key
 USER_ID : 유저 ID
 RGSN_DTTM :  등록일시
 */

data class RequestFlowJoinReqR001(
    @SerializedName("USER_ID")
    var userId: String,                         /** 사용자 아이디 */

    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,                       /** 등록일시 */
) {
    /**
     * API_KEY is fixed in the body, so it is always sent and is excluded from equals, hashCode and
     * copy.
     */
    @SerializedName("API_KEY")
    val apiKey = "FLOW_JOIN_REQ_R001"
}
