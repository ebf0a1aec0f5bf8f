/*
 * Models a reply read by Gson: API_KEY, RSLT_CD and RSLT_MSG strings plus a RESP_DATA list of
 * COLABO_SRNO entries.
 */
package com.brilalin.bizplay.collabo.project.data

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseColabo2U101(
    @SerializedName("API_KEY")
    val apiKey : String,

    @SerializedName("RSLT_CD")
    val resultCd: String,

    @SerializedName("RSLT_MSG")
    val resultMsg: String,

    @SerializedName("RESP_DATA")
    val respData: List<ResponseColabo2U101Data>
) : BaseGlobalResponse(){
    /**
     * One RESP_DATA element; unlike the outer fields, colaboSrno is a var.
     */
    data class ResponseColabo2U101Data(
        @SerializedName("COLABO_SRNO")
        var colaboSrno : String
    )
}
