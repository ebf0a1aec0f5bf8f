/*
 * Holds one alarm record decoded by Gson, each property filled from the upper-case JSON key named
 * in its annotation.
 */
package core.model

import com.google.gson.annotations.SerializedName

/**
 * Only colaboRemarkSrno is declared non-null; every other field is nullable. The four trailing
 * fields default to an empty string only when built from Kotlin, because Gson creates this class
 * without calling its constructor, which leaves missing keys null.
 */
data class ResponseAlarmRecord(
    @SerializedName("ALAM_MSG") val alarmMsg: String?,
    @SerializedName("COLABO_SRNO") val colaboSrno: String?,
    @SerializedName("COLABO_COMMT_SRNO") val colaboCommtSrno: String?,
    @SerializedName("COLABO_REMARK_SRNO") val colaboRemarkSrno: String,
    @SerializedName("REPLY_SRNO") val replySrno: String?,
    @SerializedName("RGSR_ID") val rgsrId: String?,
    @SerializedName("RGSR_NM") val rgsrNm: String?,
    @SerializedName("ALAM_CNTN") val alarmContent: String?,
    @SerializedName("DESC") val desc: String?,
    @SerializedName("TASK_NM") val taskNm: String?,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String?,
    @SerializedName("CONFM_YN") val confmYn: String?,
    @SerializedName("PRFL_PHTG") val prflPhtg: String?,
    @SerializedName("PUSH_CONTROL_CD") val pushControlCd: String?,
    @SerializedName("TTL") val title: String?,
    @SerializedName("CONVT_DTTM") val convtDttm: String?,
    @SerializedName("EMT_CD") val emtCd: String?,
    @SerializedName("ATCH_YN") val attachYn: String?,
    @SerializedName("IMG_ATCH_YN") val imgAttachYn: String?,
    @SerializedName("ALARM_ACTION") val alarmAction: String? = "",
    @SerializedName("ALARM_STATUS") val alarmStatus: String? = "",
    @SerializedName("ALARM_TYPE") val alarmType: String? = "",
    @SerializedName("COMMT_TTL") val commtTtl: String? = ""
)
