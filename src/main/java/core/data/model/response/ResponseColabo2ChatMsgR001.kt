package core.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * 채팅 메세지 조회 응답
 */
data class ResponseColabo2ChatMsgR001(
    @SerializedName("API_KEY")
    val apiKey: String,  // API 식별키
    @SerializedName("RSLT_CD")
    val resultCd: String,  // 결과 코드
    @SerializedName("RSLT_MSG")
    val resultMsg: String,  // 결과 메세지
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseColabo2ChatMsgR001Data>
): BaseGlobalResponse()
