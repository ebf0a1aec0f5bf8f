/*
 * Gson response model for a PIN number check, carrying the result code and message plus a list of
 * CHECK_YN flags; resultCd and resultMsg are non-null.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model


import com.google.gson.annotations.SerializedName

import core.data.model.response.BaseGlobalResponse

data class ResponseActPinNumberCheck(
    @SerializedName("API_KEY")
    val apiKey: String?,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseActPinNumberCheckData>?
): BaseGlobalResponse()
