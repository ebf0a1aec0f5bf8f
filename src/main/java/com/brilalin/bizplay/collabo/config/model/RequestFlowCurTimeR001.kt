/*
 * Wraps the time request data under REQ_DATA, next to a fixed API_KEY.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class RequestFlowCurTimeR001(

    @SerializedName("REQ_DATA")
    var reqData: RequestFlowCurTimeR001ReqData
) {

    /**
     * As a body property, it is serialized but skipped by equals and copy.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "FLOW_CUR_TIME_R001"
}
