/*
 * Wraps the request data under REQ_DATA, next to a fixed API_KEY, for Gson.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class RequestFlowBannerR001(
    @SerializedName("REQ_DATA")
    var reqData: RequestFlowBannerR001ReqData
){
    @SerializedName("API_KEY")
    val apiKey: String = "FLOW_BANNER_R001"
}
