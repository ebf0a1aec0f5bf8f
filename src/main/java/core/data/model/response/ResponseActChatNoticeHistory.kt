/*
 * Gson model of a chat notice history response. RESP_DATA holds ResponseActChatNoticeHistoryData
 * entries, and DEBUG comes from the base class.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseActChatNoticeHistory(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseActChatNoticeHistoryData>,
) : BaseGlobalResponse()
