/*
 * Envelope for the COLABO2_ADM_C002 call, where Gson nests the replaceable request data under
 * REQ_DATA beside API_KEY.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class RequestColabo2AdmC002(
    @SerializedName("REQ_DATA")
    var reqData: RequestColabo2AdmC002ReqData
) {
    @SerializedName("API_KEY")
    val apiKey = "COLABO2_ADM_C002"
}
