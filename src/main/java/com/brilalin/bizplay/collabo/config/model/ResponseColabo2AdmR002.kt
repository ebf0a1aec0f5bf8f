/*
 * Gson model for a response with an API key, result code, result message and a non-null RESP_DATA
 * list of ResponseColabo2AdmR002RespData rows.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class ResponseColabo2AdmR002(
    @SerializedName("API_KEY"            ) val apiKey   : String,
    @SerializedName("RSLT_CD"            ) val resultCd  : String,
    @SerializedName("RSLT_MSG"         ) val resultMsg   : String,
    @SerializedName("RESP_DATA"        ) val respData  : ArrayList<ResponseColabo2AdmR002RespData>
)
