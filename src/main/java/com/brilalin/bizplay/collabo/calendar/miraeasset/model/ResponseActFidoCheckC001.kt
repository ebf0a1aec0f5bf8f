/*
 * Gson response model whose fields bind to the JSON keys named in each SerializedName annotation.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import com.google.gson.annotations.SerializedName

/**
 * RESP_DATA stays untyped, so its entries are whatever generic maps, lists or primitives Gson
 * builds for raw JSON.
 */
data class ResponseActFidoCheckC001(
    @SerializedName("API_KEY")   val apiKey   : String?,        // API KEY
    @SerializedName("RSLT_CD")   val resultCd : String,         // 결과코드
    @SerializedName("RSLT_MSG")  val resultMsg: String,         // 결과메세지    
    @SerializedName("RESP_DATA") val respData : ArrayList<Any>? // RESP_DATA 데이터 목록
)
