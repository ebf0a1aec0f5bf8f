/*
 * Holds a Gson-parsed server reply: API key, result code and message, plus a list of data records.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName
import core.model.ResponseChatCnplR001Data

/**
 * Gson fills each property from the upper-case JSON key named in its annotation.
 */
data class ResponseChatCnplR001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseChatCnplR001Data>
):BaseGlobalResponse()
