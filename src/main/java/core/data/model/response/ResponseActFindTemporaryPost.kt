/*
 * Gson fills this reply from the annotated JSON keys, and RESP_DATA becomes a non-null list of
 * items whose type is declared in core.model.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName
import core.model.ResponseActFindTemporaryPostData

data class ResponseActFindTemporaryPost(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<ResponseActFindTemporaryPostData>

): BaseGlobalResponse()
