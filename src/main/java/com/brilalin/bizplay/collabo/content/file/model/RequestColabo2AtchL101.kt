/*
 * Describes the request body for a paged attachment search, mapping each string property to an
 * upper-case JSON key through @SerializedName.
 */
package com.brilalin.bizplay.collabo.content.file.model

import com.google.gson.annotations.SerializedName

data class RequestColabo2AtchL101(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("SEARCH_FILE_TYPE") val searchFileType: String,
    @SerializedName("SEARCH_TYPE") val searchType: String,
    @SerializedName("SEARCH_ETS") val searchEts: String,
    @SerializedName("SEARCH_TEXT") val searchText: String,
    @SerializedName("PG_PER_CNT") val pgPerCnt: String,
    @SerializedName("PG_NO") val pgNo: String,
    @SerializedName("COLABO_SRNO") val colaboSrno: String,
    ) {
    /**
     * This is a body property rather than a constructor parameter, so Gson writes it while equals,
     * copy and toString ignore it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_ATCH_L101"
}
