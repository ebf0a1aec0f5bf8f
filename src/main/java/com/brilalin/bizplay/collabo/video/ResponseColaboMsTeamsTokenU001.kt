/*
 * Gson-mapped reply to the Teams token U001 call; it has no RESP_DATA, so only the result code and
 * message report the outcome.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName

import core.data.model.response.BaseGlobalResponse

data class ResponseColaboMsTeamsTokenU001(

    @SerializedName("API_KEY")
    val apiKey: String,

    @SerializedName("RSLT_CD")
    val resultCd: String,

    @SerializedName("RSLT_MSG")
    val resultMsg: String,
) : BaseGlobalResponse()
