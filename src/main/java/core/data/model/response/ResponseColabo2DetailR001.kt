/*
 * Gson maps the listed JSON keys onto a response envelope of result code, message and a RESP_DATA
 * list, where no property has a default.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

import core.model.ResponseColabo2DetailR001Data

data class ResponseColabo2DetailR001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseColabo2DetailR001Data>
) : BaseGlobalResponse()
