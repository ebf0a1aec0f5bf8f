package com.brilalin.bizplay.collabo.content.template.schedule.data

import com.google.gson.annotations.SerializedName

// R02 - 일정 상세 참석자 조회
data class RequestFlowSchdAtdR02(
    @SerializedName("USER_ID")
    var userId: String = "",
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String = "",
    @SerializedName("COLABO_SRNO")
    var colaboSrno: String = "",
    @SerializedName("COLABO_COMMT_SRNO")
    var colaboCommtSrno: String = "",
    @SerializedName("ROUTINE_POST_SRNO")
    var routinePostSrno: String = "",
    @SerializedName("SEARCH_TEXT")
    var searchText: String = "",
    @SerializedName("PG_NO")
    var pgNo: String = "",
    @SerializedName("PG_PER_CNT")
    var pgPerCnt: String = "",
) {

    // api key
    val apiKey: String = "FLOW_SCHD_ATD_R02"

}
