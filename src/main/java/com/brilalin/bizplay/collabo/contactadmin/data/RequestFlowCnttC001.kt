package com.brilalin.bizplay.collabo.contactadmin.data

import com.google.gson.annotations.SerializedName

/**
 * Class : RequestFlowCnttC001
 *
 * 관리자 문의하기 API request data class
 *
 * @property apiKey key value. 요청한 API 식별자
 * @property cmnm 회사명 name
 * @property userNm 유저 name
 * @property clphNo 유저 전화번호
 * @property eml 이메일
 * @property route 문의 경로
 * @property position 직급
 * @property sectors 업종
 * @property hopeCnt 미정
 * @property contactCntn 문의할 내용
 * @property contactType 문의 유형
 */
data class RequestFlowCnttC001(
    @SerializedName("CMNM")
    var cmnm: String? = "",
    @SerializedName("USER_NM")
    var userNm: String? = "",
    @SerializedName("CLPH_NO")
    var clphNo: String? = "",
    @SerializedName("EML")
    var eml: String? = "",
    @SerializedName("ROUTE")
    var route: String? = "",
    @SerializedName("POSITION")
    var position: String? = "",
    @SerializedName("SECTORS")
    var sectors: String? = "",
    @SerializedName("HOPE_CNT")
    var hopeCnt: String? = "",
    @SerializedName("CONTACT_CNTN")
    var contactCntn: String? = "",
    @SerializedName("CONTACT_TYPE")
    var contactType: String? = ""
) {
    /**
     * API endpoint 식별자 (요청한 API를 서버가 식별하는 키 값)
     */
    @SerializedName("API_KEY")
    val apiKey: String = "FLOW_CNTT_C001"
}
