/*
 * Pairs the REQ_DATA payload with a fixed API_KEY for Gson serialization.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class RequestFlowBranchR002(
    @SerializedName("REQ_DATA")
    var reqData: RequestFlowBranchR002ReqData
) {
    @SerializedName("API_KEY")
    val apiKey: String = "FLOW_BRANCH_R002"

}
