/*
 * Holds a Gson-parsed task reply with an API key, result code, message and an ArrayList of rows.
 */
package core.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import core.model.ResponseFlowTaskR001Data

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class ResponseFlowTaskR001(
    @SerializedName("API_KEY") val apiKey: String,
    @SerializedName("RSLT_CD") val resultCd: String,
    @SerializedName("RSLT_MSG") val resultMsg: String,
    @SerializedName("RESP_DATA") val respData: ArrayList<ResponseFlowTaskR001Data>
) : BaseGlobalResponse()
