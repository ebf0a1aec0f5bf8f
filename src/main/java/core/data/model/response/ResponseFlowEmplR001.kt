/*
 * Binds the reply whose RESP_DATA array holds ResponseFlowEmplR001Data entries; the rest matches
 * the other flow responses.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

import core.model.ResponseFlowEmplR001Data

import java.util.ArrayList

/**
 * Inherits BaseGlobalResponse, so it can pass wherever that base type is expected.
 */
data class ResponseFlowEmplR001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseFlowEmplR001Data>,
): BaseGlobalResponse()
