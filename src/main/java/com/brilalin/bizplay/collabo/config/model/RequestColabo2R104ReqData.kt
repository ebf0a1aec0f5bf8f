/*
 * Request data that Gson writes under upper-case keys for a paged lookup; all fields are strings
 * that default to empty, including the page numbers.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class RequestColabo2R104ReqData (

    @SerializedName("USER_ID")
    val userId: String = "",

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",

    @SerializedName("PG_NO")
    val pgNo: String = "",

    @SerializedName("PG_PER_CNT")
    val pgPerCnt: String = "",

    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",

    @SerializedName("PAGING_COMMT_SRNO")
    val pagingCommtSrno: String = "",

    @SerializedName("TEMP_GB")
    val tempGb: String = "",
) {
    /**
     * Declared outside the constructor, so copies and equality ignore this fixed key.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_R104"
}
