/*
 * Request body that Gson writes under upper-case keys: user, time, paging and serial fields plus a
 * list of search terms. Every value, page count included, is a string defaulting to empty.
 */
package com.brilalin.bizplay.collabo.content.searchlist.data

import com.google.gson.annotations.SerializedName

data class RequestFullSearchR001(
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("PG_PER_CNT")
    val pgPerCnt: String = "",
    @SerializedName("CHECK_DTTM")
    val checkDttm: String = "",
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",
    @SerializedName("COLABO_REMARK_SRNO")
    val colaboRemarkSrno: String = "",
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerializedName("SEARCH_RECORD")
    val searchRecord: List<RequestFullSearchR001Data> = listOf()
) {
    /**
     * Declared in the body rather than the constructor, so every instance carries the same value
     * and equals, copy and toString ignore it, yet Gson still writes it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "FULL_SEARCH_R001"

    /**
     * One entry per search term, each with its own order type.
     */
    data class RequestFullSearchR001Data(
        @SerializedName("SRCH_WORD")
        val srchWord: String = "",
        @SerializedName("ORDER_TYPE")
        val orderType: String = ""
    )
}
