package com.data.remote.dto.groupware

import com.google.gson.annotations.SerializedName

/**
 * Flow 연동 링크 요청
 *
 * API: FLOW_USE_INTT_LINK_R001
 *
 * @param userId 사용자 아이디
 * @param rgsnDttm 등록 일시
 * @param useInttId 사용 연동 아이디
 * @param gubun 구분
 * @param linkUrl 링크 URL
 */
data class RequestFlowUseInttLinkR001(
    @SerializedName("USER_ID")
    val userId: String = "",

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",

    @SerializedName("USE_INTT_ID")
    val useInttId: String = "",

    @SerializedName("GUBUN")
    val gubun: String = "",

    @SerializedName("LINK_URL")
    val linkUrl: String = ""
) {
    /**
     * The API_KEY value is fixed in the class body, so callers cannot set it, and data-class
     * equals, toString and copy ignore it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "FLOW_USE_INTT_LINK_R001"
}
