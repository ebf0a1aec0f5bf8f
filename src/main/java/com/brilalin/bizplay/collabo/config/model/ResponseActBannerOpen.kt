package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

import core.data.model.response.BaseGlobalResponse

import java.util.ArrayList

/**************************************************
 * 안내 배너 조회 api
 */
data class ResponseActBannerOpen(

    @SerializedName("API_KEY")
    val apiKey: String,

    @SerializedName("RSLT_CD")
    val resultCd: String,

    @SerializedName("RSLT_MSG")
    val resultMsg: String,

    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseActBannerOpenData>

): BaseGlobalResponse()
