/*
 * Holds the parameters of a paged search request, which Gson turns into JSON under the uppercase
 * names in the annotations. Gson also writes the body-declared API_KEY, so each request carries
 * it.
 */
package com.brilalin.bizplay.collabo.content.searchlist.data

import com.google.gson.annotations.SerializedName

/**
 * Every value is a String, page number and count included, so callers pass numbers as text. The
 * defaults let a caller set only the fields it needs; SCRN_NO alone defaults to "1".
 */
data class RequestColabo2L105(
    @SerializedName("USER_ID")
    val userId: String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    @SerializedName("SRCH_GB")
    val srchGb: String = "",
    @SerializedName("SRCH_WORD")
    val srchWord: String = "",
    @SerializedName("SRCH_WD2")
    val srchWd2: String = "",
    @SerializedName("COLABO_NO")
    val colaboNo: String = "",
    @SerializedName("SRCH_GB2")
    val srchGb2: String = "",
    @SerializedName("STTG_DT")
    val sttgDt: String = "",
    @SerializedName("FNSH_DT")
    val fnshDt: String = "",
    @SerializedName("COLABO_FLD_KIND")
    val colaboFldKind: String = "",
    @SerializedName("COLABO_FLD_SRNO")
    val colaboFldSrno: String = "",
    @SerializedName("PG_PER_CNT")
    val pgPerCnt: String = "",
    @SerializedName("PG_NO")
    val pgNo: String = "",
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerializedName("SCRN_NO")
    val scrnNo: String = "1"
) {
    // Fixed API key; kept out of equals, hashCode, toString and copy
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_L105"
}
