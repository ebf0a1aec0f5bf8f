/*
 * Builds a request body that Gson turns into JSON, with each property written under the uppercase
 * key in its SerializedName. Every constructor field has a default, so callers set only what they
 * need. Most defaults are empty strings, but four filters default to null. Gson skips null fields
 * unless it is told to serialize nulls. SearchRecord entries form the SEARCH_RECORD array.
 */
package com.brilalin.bizplay.collabo.project.data

import com.google.gson.annotations.SerializedName

data class RequestActProjectList(
    @SerializedName("USER_ID")
    val userId: String = "",

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",

    @SerializedName("USE_INTT_ID")
    val useInttId: String = "",

    @SerializedName("PG_NO")
    val pgNo: String = "",

    @SerializedName("PG_PER_CNT")
    val pgPerCnt: String = "",

    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",

    @SerializedName("COLABO_FLD_KIND")
    val colaboFldKind: String = "",

    @SerializedName("COLABO_FLD_SRNO")
    val colaboFldSrno: String = "",

    @SerializedName("MNGR_YN")
    val mngrYn: String = "",

    @SerializedName("SORT_DESC")
    val sortDesc: String = "",

    @SerializedName("STATUS")
    val status: String = "",

    @SerializedName("MODE")
    val mode: String? = "",

    @SerializedName("SEARCH_RECORD")
    val searchRecord: ArrayList<SearchRecord>? = ArrayList(),

    @SerializedName("COLABO_STATUS_CD")
    val colaboStatusCd: String? = null,

    @SerializedName("INCLSN_CD")
    val inclsnCd: String? = null,

    @SerializedName("PTCPNT_YN")
    val ptcpntYn: String? = null,

    @SerializedName("FILTER_COLABO_YN")
    val filterColaboYn: String? = null
) {
    /**
     * Because this is declared in the body, it is left out of equals, hashCode, copy and toString,
     * but Gson still writes it as API_KEY.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_PROJECT_LIST"

    data class SearchRecord(
        @SerializedName("SRCH_WORD")
        val srchWord: String = "",

        @SerializedName("RCVR_USER_NM")
        val rcvrUserNm: String = "",
    )
}
