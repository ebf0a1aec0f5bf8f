/*
 * Holds the Gson-mapped fields for a paged, filtered and sorted task list query, with each Kotlin
 * property bound to an uppercase JSON key by @SerializedName. The nested search record type
 * carries the search word, names and date bounds, and is sent as a list.
 */
package com.brilalin.bizplay.collabo.task.model

import com.google.gson.annotations.SerializedName

/**
 * Every value, including the page number, page size and offset, is a String. Omitted date markers
 * default to "0", end-date bounds and the section number default to "", and searchRecord defaults
 * to a list with one blank SearchRecord.
 */
data class RequestActSectionTaskList (
    @SerializedName("USE_INTT_ID")
    val useInttId: String,
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("PG_NO")
    val pgNo: String,
    @SerializedName("PG_PER_CNT")
    val pgPerCnt: String,
    @SerializedName("PG_OFFSET")
    val pgOffset: String,
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String,
    @SerializedName("VIEW_GB")
    val viewGb: String,
    @SerializedName("FILTER_GB")
    val filterGb: String,
    @SerializedName("FIL_STTS")
    val filStts: String,
    @SerializedName("FIL_PRIORITY")
    val filPriority: String,
    @SerializedName("FIL_START_DT_GUBUN")
    val filStartDtGubun: String = "0",
    @SerializedName("FIL_END_DT_GUBUN")
    val filEndDtGubun: String ="0",
    @SerializedName("ORDER_VALUE")
    val orderValue: String,
    @SerializedName("ORDER_TYPE")
    val orderType: String,
    @SerializedName("MOD_END_DT")
    val modEndDt: String = "0",
    @SerializedName("MOD_START_DT")
    val modStartDt: String = "0",
    @SerializedName("END_END_DT")
    val endEndDt: String = "",
    @SerializedName("END_START_DT")
    val endStartDt: String = "",
    @SerializedName("SEARCH_RECORD")
    val searchRecord: ArrayList<SearchRecord> = arrayListOf(SearchRecord()),
    @SerializedName("SECTION_SRNO")
    val sectionSrno: String = ""
) {
    /**
     * Every field defaults to "", so SearchRecord() serializes as one record whose five keys are
     * all empty strings.
     */
    data class SearchRecord (
        @SerializedName("SRCH_WORD")
        val srchWord : String = "",
        @SerializedName("RCVR_USER_NM")
        val rcvrUserNm : String = "",
        @SerializedName("RGSR_NM")
        val rgsrNm : String = "",
        @SerializedName("START_DATE")
        val startDate : String = "",
        @SerializedName("END_DATE")
        val endDate : String = ""
    )
}
