/*
 * Gson fills this project-list response from its upper-case JSON keys, and it extends
 * BaseGlobalResponse.
 */
package com.brilalin.bizplay.collabo.project.data

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/**
 * RESP_DATA comes in as a list of ResponseActProjectListData entries.
 */
data class ResponseActProjectList(
    @SerializedName("API_KEY")
    val apiKey: String,

    @SerializedName("RSLT_CD")
    val resultCd: String,

    @SerializedName("RSLT_MSG")
    val resultMsg: String,

    @SerializedName("RESP_DATA")
    val respData: List<ResponseActProjectListData>
) : BaseGlobalResponse()
