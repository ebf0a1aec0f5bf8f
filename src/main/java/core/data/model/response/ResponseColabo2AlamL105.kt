/*
 * Gson fills this reply by reflection from the upper-case JSON keys in SerializedName, and takes
 * its RESP_DATA row type from core.model.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName
import core.model.ResponseColabo2AlamL105Data

data class ResponseColabo2AlamL105(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<ResponseColabo2AlamL105Data>
) : BaseGlobalResponse()
