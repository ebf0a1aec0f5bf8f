package com.brilalin.bizplay.collabo.content.template.schedule.data

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.retrofit.flow.data.DELETE_ATD_REC
import com.brilalin.bizplay.collabo.retrofit.flow.data.INSERT_ATD_REC
import java.util.ArrayList

// U001 - 참석자 정보 등록
data class RequestFlowSchdAtdU001(
    @SerializedName("USER_ID")
    var userId: String = "",
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String = "",
    @SerializedName("COLABO_SRNO")
    var colaboSrno: String = "",
    @SerializedName("COLABO_COMMT_SRNO")
    var colaboCommtSrno: String = "",
    @SerializedName("INSERT_ATD_REC")
    var insertAtdRec : ArrayList<INSERT_ATD_REC>,
    @SerializedName("DELETE_ATD_REC")
    var deleteAtdRec : ArrayList<DELETE_ATD_REC>,
    @SerializedName("MEETING_KEY")
    var meetingKey : String,
){
    // api key
    val apiKey: String = "FLOW_SCHD_ATD_U001"
}
