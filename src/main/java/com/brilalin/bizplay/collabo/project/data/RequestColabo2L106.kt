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
    var pgNo: String = "",
    @SerializedName("PG_PER_CNT")
    var pgPerCnt: String,
    @SerializedName("MY_DESC")
    var myDesc: String = "",
    @SerializedName("COLABO_FLD_KIND")
    var colaboFldKind: String,
    @SerializedName("COLABO_FLD_SRNO")
    var colaboFldSrno: String,
    @SerializedName("BG_COLOR_CD")
    var bgColorCd: String = "",
    @SerializedName("SORT_DESC")
    var sortDesc: String = "0",
    @SerializedName("SCRN_NO")
    var scrnNo: String = "1",
    @SerializedName("LIST_VIEW_CD")
    var listViewCd: String,
    @SerializedName("MAIN_YN")
    var mainYn: String = ""
) {
    /**
     * A body property sent as API_KEY with every request; it cannot be set through the
     * constructor.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_L106"
}
