/*
 * Describes the JSON request for the member list lookup, which Gson serializes using the
 * upper-case keys from SerializedName. The user, registration time, search word and page fields
 * must be passed, and the other fields default to empty strings.
 */
package com.brilalin.bizplay.collabo.organization.invitation.models

import com.google.gson.annotations.SerializedName

/**
 * 조직 멤버 목록 조회 서비스(회원)
 */
data class RequestFlowEmplR001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("GUBUN")
    val gubun: String = "",
    @SerializedName("DVSN_CD")
    val dvsnCd:String = "",
    @SerializedName("SRCH_WD")
    val srchWd: String,
    @SerializedName("PG_NO")
    val pgNo: String,
    @SerializedName("PG_PER_CNT")
    val pgPerCnt: String,
    @SerializedName("GROUP_CD")
    val groupCd: String = "",
    @SerializedName("GROUP_CODE")
    val groupCode: String = "", // 조직 코드
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",
) {
    /**
     * Declared in the body, so equals, copy and toString ignore it, while Gson still writes it
     * under the key apiKey.
     */
    val apiKey: String = "FLOW_EMPL_R001"
}
