package com.data.remote.dto.file

import com.google.gson.annotations.SerializedName

/**
 * <pre>
 *
 * 파  일 명: RequestFlowFileDownHstrC001
 * </pre>
 *
 * @property userId             사용자ID
 * @property rgsnDttm           등록일자
 * @property duid               고유키
 * @property downloadType       다운로드 종류 (기본값 IMG)
 * @property fileNm             파일명
 * @property fileSize           파일크기
 * @constructor Create RequestFlowFileDownHstrC001
 */
data class RequestFlowFileDownHstrC001(
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",
    @SerializedName("DUID") val duid: String = "",
    @SerializedName("DNLD_TYPE") val downloadType: String = "IMG",
    @SerializedName("FILE_NM") val fileNm: String = "",
    @SerializedName("FILE_SIZE") val fileSize: String = ""
) {
    /**
     * This is a body property, so Gson still writes API_KEY while equals(), hashCode(), toString()
     * and copy() ignore it. Every instance carries the same key regardless of download type.
     */
    @SerializedName("API_KEY") val apiKey: String = "FLOW_FILE_DOWN_HSTR_C001"
}
