/*
 * Request body for the paged public-project query, where the page fields are required strings and
 * sort, category and search word default to empty.
 */
package com.brilalin.bizplay.collabo.content.openproject.data

import com.google.gson.annotations.SerializedName

data class RequestFlowPubPrjR001(
    @SerializedName("USER_ID")
    val userId : String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,

    @SerializedName("PG_NO")
    val pgNo: String,

    @SerializedName("PG_PER_CNT")
    val pgPerCnt: String,

    @SerializedName("SORT_DESC")
    val sortDesc: String = "",

    @SerializedName("CNTS_CATG_SRNO")
    val cntsCatgSrno: String = "",

    @SerializedName("SRCH_WORD")
    val srchWord: String = "",
){
    /**
     * Fixed per class and left out of the constructor.
     */
    @SerializedName("API_KEY")
    val apiKey : String = "FLOW_PUB_PRJ_R001"
}
