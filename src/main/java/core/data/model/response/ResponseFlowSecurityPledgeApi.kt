/*
 * Holds a Gson-parsed security-pledge reply, mapping the API_KEY, RSLT_CD, RSLT_MSG and RESP_DATA
 * keys onto constructor properties.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName
import core.model.ResponseFlowSecurityPledgeApiData

data class ResponseFlowSecurityPledgeApi(

    @SerializedName("API_KEY") val apiKey: String,
    @SerializedName("RSLT_CD") val resultCd: String,
    @SerializedName("RSLT_MSG") val resultMsg: String,
    @SerializedName("RESP_DATA") val respData: ArrayList<ResponseFlowSecurityPledgeApiData>
) : BaseGlobalResponse()
