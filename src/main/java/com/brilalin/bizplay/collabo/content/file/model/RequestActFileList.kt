/*
 * Describes the request body for a paged, filtered file-list query. Each property is written under
 * the upper-case JSON key in its @SerializedName, nested SearchRec entries carry search criteria,
 * and apiKey adds a fixed key to the same body.
 */
package com.brilalin.bizplay.collabo.content.file.model

import com.google.gson.annotations.SerializedName

data class RequestActFileList (
    @SerializedName("USER_ID")    val userId        : String,
    @SerializedName("RGSN_DTTM")  val rgsnDttm      : String,
    @SerializedName("USE_INTT_ID")val useInttId     : String,
    @SerializedName("COLABO_SRNO")val colaboSrno    : String,
    @SerializedName("FILE_FLD_SRNO")val fileFldSrno : String?,
    @SerializedName("PG_NO")      val pgNo          : String,
    @SerializedName("PG_PER_CNT") val pgPerCnt      : String,
    @SerializedName("SORT_DESC")  val sortDesc      : String = "",
    @SerializedName("SEARCH_ETS") val searchEts     : String,
    @SerializedName("SEARCH_TYPE")val searchType    : String,
    @SerializedName("START_DT")   val startDt       : String = "",
    @SerializedName("FNSH_DT")    val fnshDt        : String = "",
    @SerializedName("OBJ_CNTS_NM")    val objCntsNm        : String = "",
    @SerializedName("SRCH_REC") val srchRec       : ArrayList<SearchRec>
) {
    /**
     * This is declared in the class body, so equals, hashCode, copy and toString ignore it, but
     * Gson still serializes it as a field.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_FILE_LIST"

    /**
     * Each instance is one search criterion, written as an object inside the SRCH_REC array.
     */
    data class SearchRec(
        @SerializedName("SRCH_GB")
        val srchGb: String,
        @SerializedName("SRCH_WORD")
        val srchWord: String
    )
}
