package core.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One alarm of COLABO_ALAM_REC. Every key may be missing and then decodes to "".
 */
@Serializable
data class ResponseColabo2AlamL104AlarmRecord(
    @SerialName("ALAM_CNTN") val alarmContent: String = "",
    @SerialName("ALAM_MSG") val alarmMsg: String = "",
    @SerialName("ALARM_ACTION") val alarmAction: String = "",
    @SerialName("ATCH_YN") val attachYn: String = "",
    @SerialName("COLABO_COMMT_SRNO") val colaboCommtSrno: String = "",
    @SerialName("COLABO_REMARK_SRNO") val colaboRemarkSrno: String = "",
    @SerialName("COLABO_SRNO") val colaboSrno: String = "",
    @SerialName("COMMT_TTL") val commtTtl: String = "",
    @SerialName("CONFM_YN") val confmYn: String = "",
    @SerialName("CONVT_DTTM") val convtDttm: String = "",
    @SerialName("EMT_CD") val emtCd: String = "",
    @SerialName("IMG_ATCH_YN") val imgAttachYn: String = "",
    @SerialName("PRFL_PHTG") val prflPhtg: String = "",
    @SerialName("PUSH_CONTROL_CD") val pushControlCd: String = "",
    @SerialName("RGSN_DTTM") val rgsnDttm: String = "",
    @SerialName("RGSR_ID") val rgsrId: String = "",
    @SerialName("RGSR_NM") val rgsrNm: String = "",
    @SerialName("TASK_NM") val taskNm: String = "",
    @SerialName("TTL") val title: String = "",
    @SerialName("ALARM_TYPE") val alarmType: String = "",
    @SerialName("REPLY_SRNO") val replySrno: String = "",
)
