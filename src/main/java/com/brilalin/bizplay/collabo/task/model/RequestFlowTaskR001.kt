package com.brilalin.bizplay.collabo.task.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 플로우보드 업무 조회 및 필터 요청 데이터
 *   @param
 *   pg_no : 요청 페이지
 *   colabo_srno : 콜라보일련번호
 *   user_id : 사용자아이디
 *   rgsn_dttm : 등록일시
 *   */

@Keep
data class RequestFlowTaskR001 (
    @SerializedName("USER_ID") val userId : String,
    @SerializedName("RGSN_DTTM") val rgsnDttm : String,
    @SerializedName("PG_NO") val pgNo : String = "",
    @SerializedName("COLABO_SRNO") val collaboSrno : String = "",
    @SerializedName("TASK_SRNO") val taskSrno : String = "",
    @SerializedName("FILTER_GB") val filterGb : String = "",
    @SerializedName("SRCH_GB") val srchGb : String = "",
    @SerializedName("SRCH_WORD") val srchWord : String = "",
    @SerializedName("VIEW_GB") val viewGb : String = "",
    @SerializedName("FIL_STTS") val filStts : String = "",
    @SerializedName("FIL_PRIORITY") val filPriority : String = "",
    @SerializedName("FIL_START_DT_GUBUN") val filStartDtGubun : String = "",
    @SerializedName("FIL_END_DT_GUBUN") val filEndDtGubun : String = "",
    @SerializedName("ORDER_TYPE") val orderType : String = "",
    @SerializedName("ORDER_VALUE") var orderValue : String = ""
)
