/*
 * Reply to a project status update: Gson maps the API_KEY, RSLT_CD, RSLT_MSG and RESP_DATA keys
 * onto these fields, and each field defaults to an empty value.
 */
package com.brilalin.bizplay.collabo.content.post.data

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponseK

data class ResponseProjectStatusUpdate(
    @SerializedName("API_KEY")
    val apiKey:String = "",
    @SerializedName("RSLT_CD")
    val resultCd:String = "",
    @SerializedName("RSLT_MSG")
    val resultMsg:String = "",
    @SerializedName("RESP_DATA")
    val respData:List<Any> = listOf()
) :  BaseGlobalResponseK()
