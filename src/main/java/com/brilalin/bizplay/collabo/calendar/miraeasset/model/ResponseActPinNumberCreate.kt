/*
 * Gson response model for PIN number creation, with the same result fields as the check response
 * but RESP_DATA left as an untyped list.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model


import com.google.gson.annotations.SerializedName

import core.data.model.response.BaseGlobalResponse

data class ResponseActPinNumberCreate(
    @SerializedName("API_KEY")
    val apiKey: String?,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<Any>?
): BaseGlobalResponse()
