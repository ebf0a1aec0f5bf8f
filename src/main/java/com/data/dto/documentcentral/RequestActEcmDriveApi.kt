/*
 * Request body mapped to upper-case JSON keys, carrying the user, API name, folder name and paging
 * values as strings.
 */
package com.data.dto.documentcentral

import com.google.gson.annotations.SerializedName

data class RequestActEcmDriveApi(
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("API_NAME") val apiName: String = "",
    @SerializedName("FILE_FLD_NM") val fileFldNm: String = "",
    @SerializedName("PGNO") val pgNo: String = "",
    @SerializedName("PAGE_PER_CNT") val pagePerCnt: String = ""
) {
    /**
     * Declared in the class body, so it stays out of the constructor, equals and copy, yet Gson
     * still writes it.
     */
    @SerializedName("API_KEY")
    val apiKey = "ACT_ECM_DRIVE_API"
}
