/*
 * Models one JSON response: Gson reads each property from the key named in its @SerializedName
 * annotation, and the class extends BaseGlobalResponse.
 */
package com.brilalin.bizplay.collabo.main.data

import com.google.gson.annotations.SerializedName

import core.data.model.response.BaseGlobalResponse

/**
 * RESP_DATA arrives as a list whose entries each map to ResponseColabo2AdmR002Data.
 */
data class ResponseColabo2AdmR002(
    @SerializedName("API_KEY")
    val apiKey : String,

    @SerializedName("RSLT_CD")
    val resultCd : String,

    @SerializedName("RSLT_MSG")
    val resultMsg : String,

    @SerializedName("RESP_DATA")
    val respData : List<ResponseColabo2AdmR002Data>,
) : BaseGlobalResponse()
