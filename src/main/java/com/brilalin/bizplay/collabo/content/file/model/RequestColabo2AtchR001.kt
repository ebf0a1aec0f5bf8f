/*
 * Describes the JSON body for an attachment list request; Gson writes each property under its
 * upper-case key, and paging numbers are sent as strings.
 */
package com.brilalin.bizplay.collabo.content.file.model

import com.google.gson.annotations.SerializedName

data class RequestColabo2AtchR001(
    @SerializedName(value = "USER_ID")
    val userId: String,
    @SerializedName(value = "RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName(value = "COLABO_SRNO")
    val colaboSrno: String,
    @SerializedName(value = "PG_NO")
    val pgNo: String,
    @SerializedName(value = "PG_PER_CNT")
    val pgPerCnt: String,
    @SerializedName(value = "SEARCH_ETS")
    val searchEts: String,
    @SerializedName(value = "SEARCH_TYPE")
    val searchType: String,
    @SerializedName(value = "FILE_FLD_SRNO")
    val fileFldSrno: String?,
    @SerializedName(value = "SRCH_REC")
    val srchRec: ArrayList<SearchRec>
) {
    /**
     * Set in the class body, so it stays out of equals, hashCode and copy, while Gson still
     * serializes it with every request.
     */
    @SerializedName(value = "API_KEY")
    val apiKey: String = "COLABO2_ATCH_R001"

    data class SearchRec(
        @SerializedName(value = "SRCH_GB")
        val srchGb: String,
        @SerializedName(value = "SRCH_WORD")
        val srchWord: String,
    )
}
