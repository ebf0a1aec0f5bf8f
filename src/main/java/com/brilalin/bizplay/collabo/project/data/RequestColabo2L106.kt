/*
 * Holds one request body that Gson turns into JSON under the upper-case annotation keys, tagged
 * COLABO2_L106 through API_KEY. Callers must give the user, time, page count, folder kind, folder
 * serial and list view code, while the other fields fall back to their defaults, such as SORT_DESC
 * "0" and SCRN_NO "1".
 */
package com.brilalin.bizplay.collabo.project.data

import com.google.gson.annotations.SerializedName

data class RequestColabo2L106(
    @SerializedName("USER_ID")
    var userId: String,
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,
    @SerializedName("COLABO_SRNO")
    var colaboSrno: String = "",
    @SerializedName("PG_NO")
    var pageNo: String = "",
    @SerializedName("PG_PER_CNT")
    var pageCnt: String,
    @SerializedName("MY_DESC")
    var myDesc: String = "",
    @SerializedName("COLABO_FLD_KIND")
    var cllbGb: String,
    @SerializedName("COLABO_FLD_SRNO")
    var fldSrno: String,
    @SerializedName("BG_COLOR_CD")
    var bgColorCd: String = "",
    @SerializedName("SORT_DESC")
    var sortDesc: String = "0",
    @SerializedName("SCRN_NO")
    var scrnNo: String = "1",
    @SerializedName("LIST_VIEW_CD")
    var listViewDiv: String,
    @SerializedName("MAIN_YN")
    var mainImptYn: String = ""
) {
    /**
     * Being declared in the body, this is left out of equals, hashCode, copy and toString, yet
     * Gson still writes it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_L106"
}
