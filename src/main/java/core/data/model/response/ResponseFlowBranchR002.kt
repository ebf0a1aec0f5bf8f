/*
 * Same four-key reply shape as the other flow responses, here carrying
 * ResponseFlowBranchR002RespData entries in RESP_DATA.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * An empty RESP_DATA array yields an empty list.
 */
data class ResponseFlowBranchR002(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseFlowBranchR002RespData>,
): BaseGlobalResponse()
