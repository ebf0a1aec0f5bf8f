package core.data.model.response

import com.google.gson.annotations.SerializedName
import core.model.ResponseColabo2ChatNotReadR001Data

/**
 * 채팅 미확인 조회 응답
 */
data class ResponseColabo2ChatNotReadR001(
    @SerializedName("API_KEY")
    val apiKey: String,  // API 식별키
    @SerializedName("RSLT_CD")
    val resultCd: String,  // 결과 코드
    @SerializedName("RSLT_MSG")
    val resultMsg: String,  // 결과 메세지
    @SerializedName("RESP_DATA")
    val respData: List<ResponseColabo2ChatNotReadR001Data>
): BaseGlobalResponse()
