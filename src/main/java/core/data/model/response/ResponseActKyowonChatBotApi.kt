/*
 * Gson parses this reply from the annotated keys, and unlike the other replies it extends no base
 * class.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseActKyowonChatBotApi(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseActKyowonChatBotApiData>

) {
    /**
     * Each RESP_DATA entry holds only the CONNECT_URL string.
     */
    data class ResponseActKyowonChatBotApiData(
        @SerializedName("CONNECT_URL")
        val connectUrl: String
    )
}
