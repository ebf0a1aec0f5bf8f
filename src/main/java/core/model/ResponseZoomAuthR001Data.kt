package core.model

import com.google.gson.annotations.SerializedName

/**
 * Zoom 인증 R001 API 응답 데이터 클래스입니다.
 */
data class ResponseZoomAuthR001Data(
    @SerializedName("ERR_YN")
    val errYn: String?,
    @SerializedName("ERR_CD")
    val errCd: String?,
    @SerializedName("ERR_MSG")
    val errMsg: String?
)
