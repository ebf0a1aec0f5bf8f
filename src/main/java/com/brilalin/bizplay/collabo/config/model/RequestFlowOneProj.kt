/*
 * Wraps the one-project request data under REQ_DATA, next to a fixed API_KEY.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class RequestFlowOneProj(

    @SerializedName("REQ_DATA")
    var reqData: RequestFlowOneProjReqData
) {

    /**
     * Outside the constructor, so copy and equals ignore it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "FLOW_ONE_PROJ"
}
