/*
 * Holds a Gson-decoded reply whose four JSON keys fill these fields, extending BaseGlobalResponse.
 */
package com.brilalin.bizplay.collabo.main.data

import com.google.gson.annotations.SerializedName

import core.data.model.response.BaseGlobalResponse

/**
 * RESP_DATA is typed Any, so Gson fills it with generic maps, lists, strings or numbers.
 */
data class ResponseInttStatusU001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: Any
) : BaseGlobalResponse()
