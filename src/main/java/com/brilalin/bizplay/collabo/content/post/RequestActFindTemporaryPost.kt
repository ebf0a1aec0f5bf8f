/*
 * Carries paging and filter values that Gson writes to JSON under each SerializedName key; the
 * first four are required, and every later filter defaults to an empty string.
 */
package com.brilalin.bizplay.collabo.content.post

import com.google.gson.annotations.SerializedName

data class RequestActFindTemporaryPost(

    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,

    @SerializedName("PG_NO")
    val pgNo: String,

    @SerializedName("PG_PER_CNT")
    val pgPerCnt: String,

    @SerializedName("MODE")
    val mode: String = "",

    @SerializedName("TEMPORARY_SRNO")
    val temporarySrno: String = "",

    @SerializedName("SRCH_WORD")
    val srchWord: String = "",

    @SerializedName("TMPL_TYPE")
    val tmplType: String = "",


    @SerializedName("START_DATE")
    val startDate: String = "",

    @SerializedName("END_DATE")
    val endDate: String = "",

    @SerializedName("SEARCH_PROJECT_TITLE")
    val searchProjectTitle: String = "",
) {

    /**
     * As a body property it is left out of equals and copy, but Gson still writes it under the key
     * apiKey.
     */
    val apiKey: String = "ACT_FIND_TEMPORARY_POST"
}
