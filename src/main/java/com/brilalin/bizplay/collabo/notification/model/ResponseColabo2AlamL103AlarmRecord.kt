/*
 * Holds one alarm record from a response, with Gson filling each property from the JSON key named
 * in its SerializedName annotation; the class has no behavior beyond what a data class generates.
 */
package com.brilalin.bizplay.collabo.notification.model

import com.google.gson.annotations.SerializedName

/**
 * Equality, hashCode and copy cover all the properties, which are var, so changing one alters the
 * hash of a record already kept in a hashed collection; alarmMsg has no annotation, so Gson takes
 * its key from its field naming policy.
 */
data class ResponseColabo2AlamL103AlarmRecord(
    var alarmMsg: String,

    @SerializedName("COLABO_SRNO")
    var colaboSrno: String,
    @SerializedName("COLABO_COMMT_SRNO")
    var colaboCommtSrno: String,
    @SerializedName("COLABO_REMARK_SRNO")
    var colaboRemarkSrno: String,

    @SerializedName("RGSR_ID")
    var rgsrId: String,
    @SerializedName("RGSR_CORP_NM")
    var rgsrCoprNm: String,
    @SerializedName("RGSR_DVSN_NM")
    var rgsrDvsnNm: String,
    @SerializedName("RGSR_NM")
    var rgsrNm: String,
    @SerializedName("ALAM_CNTN")
    var alarmContent: String,
    @SerializedName("TASK_NM")
    var taskNm: String,
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,
    @SerializedName("SENDIENCE_SRNO")
    var sendienceSrno: String
    ,
    @SerializedName("CONFM_YN")
    var confmYn: String,
    @SerializedName("PRFL_PHTG")
    var prflPhtg: String,
    @SerializedName("ALERT_MSG")
    var alertMsg: String,

    @SerializedName("PUSH_CONTROL_CD")
    var pushControlCd: String,
    @SerializedName("TTL")
    var title: String,
    @SerializedName("CONVT_DTTM")
    var convtDttm: String,
    @SerializedName("EMT_CD")
    var emtCd: String,
    @SerializedName("ATCH_YN")
    var attachYn: String,
    @SerializedName("IMG_ATCH_YN")
    var imgAttachYn: String,
)
