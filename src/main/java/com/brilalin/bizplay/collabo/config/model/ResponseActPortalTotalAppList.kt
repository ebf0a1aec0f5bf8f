/*
 * Gson maps the portal app-list response: the API key, result code and message, plus a nullable
 * list of ResponseActPortalTotalAppListRespData entries.
 */
package com.brilalin.bizplay.collabo.config.model


import com.google.gson.annotations.SerializedName

import core.data.model.response.BaseGlobalResponse

data class ResponseActPortalTotalAppList(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseActPortalTotalAppListRespData>?
) : BaseGlobalResponse()
