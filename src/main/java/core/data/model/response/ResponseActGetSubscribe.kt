/*
 * Gson builds this subscription reply from the annotated JSON keys, and the three header strings
 * are non-null types while RESP_DATA may be null.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName
import core.model.ResponseActGetSubscribeData

data class ResponseActGetSubscribe(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseActGetSubscribeData>?

): BaseGlobalResponse()
