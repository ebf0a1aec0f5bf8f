/*
 * Holds the parameters of a paged task-list request; when Gson serializes it, each JSON key comes
 * from the field's SerializedName rather than the Kotlin property name.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName

/**
 * Only userId, rgsnDttm, useInttId and taskSrno must be passed, because every other field has a
 * default: a bare call asks for page "1" with "30" rows, view "0" and both date-range codes "0".
 * Numbers are sent as strings. orderValue, prjStatus and prompt are var, so they can be changed
 * after construction. searchRecord is not empty by default, since it starts with one SearchRecord
 * built with no arguments.
 */
data class RequestActTaskList (

    @SerializedName("USER_ID")     val userId : String,                      // 사용자 아이디
    @SerializedName("RGSN_DTTM")   val rgsnDttm : String,                    // 등록시간
    @SerializedName("USE_INTT_ID")  val useInttId : String,                  // 사용자기관아이디
    @SerializedName("PG_NO")  val pgNo : String = "1",                     // 페이지 번호
    @SerializedName("PG_PER_CNT")  val pgPerCnt : String = "30",               // 페이지 사이즈
    @SerializedName("COLABO_SRNO")  val colaboSrno : String = "",                  // 콜라보 일련번호
    @SerializedName("VIEW_GB")  val viewGb : String = "0",                      // 조회구분
    @SerializedName("ORDER_TYPE")  val orderType : String = "",                   // 정렬구분 값
    @SerializedName("ORDER_VALUE")  var orderValue : String = "",                  // 정렬구분 의미값
    @SerializedName("FILTER_GB")  val filterGb : String = "",                     // 필터구분
    @SerializedName("FIL_STTS")  val filStts : String = "",                      // 상태 값
    @SerializedName("FIL_PRIORITY")  val filPriority : String = "",                  // 중요도 값
    @SerializedName("FIL_START_DT_GUBUN")  val filStartDtGubun : String = "0",          // 시작일 기간코드값
    @SerializedName("FIL_END_DT_GUBUN")  val filEndDtGubun : String = "0",            // 종료일 기간코드값
    @SerializedName("TASK_SRNO")  val taskSrno : String,                            // 업무일련번호
    @SerializedName("MOD_END_DT")  val modEndDt : String = "0",                        // 수정일 종료일자
    @SerializedName("MOD_START_DT") val modStartDt : String = "0",                     // 수정일 시작일자
    @SerializedName("END_END_DT") val endEndDt : String = "",                        // 종료일 종료일자
    @SerializedName("END_START_DT") val endStartDt : String = "",                       // 종료일 시작일자
    @SerializedName("PRJ_STATUS") var prjStatus : String = "",
    @SerializedName("PROMPT") var prompt : String = "",
    @SerializedName("SEARCH_RECORD") val searchRecord: ArrayList<SearchRecord> = arrayListOf(SearchRecord())


)
