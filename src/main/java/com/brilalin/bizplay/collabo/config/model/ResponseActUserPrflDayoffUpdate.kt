/*
 * Gson model for a response holding an API key, result code and message, plus an optional list of
 * error code/message entries under RESP_DATA. It extends BaseGlobalResponse.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/**
 * respData is nullable, so callers must handle a response where the RESP_DATA list is absent.
 */
data class ResponseActUserPrflDayoffUpdate(
    @SerializedName("API_KEY"            ) val apiKey   : String,
    @SerializedName("RSLT_CD"            ) val resultCd  : String,
    @SerializedName("RSLT_MSG"         ) val resultMsg   : String,
    @SerializedName("RESP_DATA"        ) val respData  : ArrayList<ResponseActUserPrflDayoffUpdateData>?
): BaseGlobalResponse(){
    /**
     * Each entry's fields are nullable vars, so an entry may carry an error code, a message, both
     * or neither.
     */
    data class ResponseActUserPrflDayoffUpdateData(
        @SerializedName("ERR_CD"            ) var ERR_CD   : String?,
        @SerializedName("ERR_MSG"           ) var ERR_MSG  : String?
    )
}
