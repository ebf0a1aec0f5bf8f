/*
 * Describes the JSON body for a file folder request, which Gson serializes the same way as the
 * attachment request but with added MODE and sort fields.
 */
package com.brilalin.bizplay.collabo.content.file.model

import com.google.gson.annotations.SerializedName

/**
 * The sort and search fields default to an empty string and an empty list, so callers may leave
 * them out and Gson still writes SORT_DESC and SRCH_REC.
 */
data class RequestColabo2FileFldR001(
    @SerializedName(value = "USER_ID")
    val userId: String,
    @SerializedName(value = "RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName(value = "MODE")
    val mode: String,
    @SerializedName(value = "COLABO_SRNO")
    val colaboSrno: String,
    @SerializedName(value = "FILE_FLD_SRNO")
    val fileFldSrno: String?,
    @SerializedName(value = "PG_NO")
    val pgNo: String,
    @SerializedName(value = "PG_PER_CNT")
    val pgPerCnt: String,
    @SerializedName(value = "SORT_DESC")
    val sortDesc: String = "",
    @SerializedName(value = "SRCH_REC")
    val srchRec: ArrayList<SearchRec> = arrayListOf()
) {
    @SerializedName(value = "API_KEY")
    val apiKey: String = "COLABO2_FILE_FLD_R001"

    data class SearchRec(
        @SerializedName(value = "SRCH_GB")
        val srchGb: String,
        @SerializedName(value = "SRCH_WORD")
        val srchWord: String,
    )
}
