package core.data.model.request.attendee

import com.google.gson.annotations.SerializedName

/**
 *   {"API_KEY": "FLOW_EMPL_R001"
 *   "USER_ID":""
 *   "RGSN_DTTM":""
 *   "GUBUN":""
 *   "DVSN_CD":""
 *   "SRCH_WD":""
 *   "PG_NO":"1"
 *   "PG_PER_CNT":"10"
 *   "GROUP_CD":"",
 *   "GROUP_CODE":""
 *   "COLABO_SRNO":""}
 *
 */

data class RequestFlowEmplR001(
    @SerializedName("USER_ID") val userId: String,
    // 사용자고유ID
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    //YYYY-MM-DD HH:mm:ss
    @SerializedName("GUBUN") val gubun: String = "",
    //필터링 종류 - CURRENT=현재소속멤버, COOPERATION=협업요청멤버
    @SerializedName("DVSN_CD") val dvsnCd: String = "",
    //검색 종류 - MEMBER(디폴트) : 멤버명,COLABO : 초대멤버. 조건 없거나 “MEMBER” 로 받는 경우 멤버명 기준으로 검색
    @SerializedName("SRCH_WD") val srchWd: String,
    //검색명
    @SerializedName("PG_NO") val pgNo: String,
    //몇번째 요청인지 페이지번호
    @SerializedName("PG_PER_CNT") val pgPerCnt: String,
    //몇개씩 불러올건지 페이지별 데이터 수
    @SerializedName("GROUP_CD") val groupCd: String = "",
    //그룹명
    @SerializedName("GROUP_CODE") val groupCode: String?=null,
    //flowId
    @SerializedName("COLABO_SRNO") val colaboSrno: String = "",
    //협업번호
) {
    /**
     * Declared in the body rather than the constructor, so callers cannot set it and every request
     * carries this same key. Data-class equals, hashCode, toString and copy ignore it, since it is
     * not a constructor property.
     */
    val apiKey = "FLOW_EMPL_R001"
}
