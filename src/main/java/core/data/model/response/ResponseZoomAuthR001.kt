/*
 * Gson fills these camel-case fields from the upper-case JSON keys named in SerializedName, and
 * every field is nullable.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName
import core.model.ResponseZoomAuthR001Data

/**
 * A key absent from the JSON leaves its field null, so readers must check each one.
 */
data class ResponseZoomAuthR001(
        @SerializedName("API_KEY")
    val apiKey: String?,
        @SerializedName("RSLT_CD")
    val resultCd: String?,
        @SerializedName("RSLT_MSG")
    val resultMsg: String?,
        @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseZoomAuthR001Data>?
) : BaseGlobalResponse()
