/*
 * Same request shape with a different fixed key; user ID and API name have no defaults, so callers
 * must supply them.
 */
package com.data.dto.documentcentral

import com.google.gson.annotations.SerializedName

data class RequestKrxKDriveApi(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("API_NAME") val apiName: String,
    @SerializedName("FILE_FLD_NM") val fileFldNm: String = "",
    @SerializedName("PGNO") val pgNo: String = "",
    @SerializedName("PAGE_PER_CNT") val pagePerCnt: String = ""
) {
    /**
     * A body property rather than a constructor parameter, so copy cannot change it.
     */
    @SerializedName("API_KEY")
    val apiKey = "KRX_KDRIVE_API"
}
