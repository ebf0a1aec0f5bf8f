/*
 * Gson fills these three fields from a JSON response by the keys API_KEY, RSLT_CD and RSLT_MSG.
 */
package com.brilalin.bizplay.collabo.content.post

import com.google.gson.annotations.SerializedName

data class ResponseActDeleteTemporaryPost(

    @SerializedName("API_KEY")
    val apiKey: String,

    @SerializedName("RSLT_CD")
    val resultCd: String,

    @SerializedName("RSLT_MSG")
    val resultMsg: String
)
