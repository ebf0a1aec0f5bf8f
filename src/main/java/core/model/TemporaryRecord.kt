package core.model

import com.google.gson.annotations.SerializedName

/**
 * 임시저장 Entity data class 입니다. 임시저장 리스트 항목 1건을 관리합니다.
 */
data class TemporaryRecord(
    @SerializedName("TEMPORARY_SRNO")
    val temporarySrno: String, // 임시저장_일련번호
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String, // 협업_일련번호
    @SerializedName("TTL")
    val ttl : String, // 제목
    @SerializedName("TEMPORARY_JSON")
    val temporaryJson: String, // 임시저장_json
    @SerializedName("TMPL_TYPE")
    val tmplType: String, // 템플릿 타입
    @SerializedName("EDTR_ID")
    val edtrId: String, // 임시저장자 ID
    @SerializedName("EDTR_DTTM")
    val edtrDttm: String, // 임시저장 날짜
    @SerializedName("BG_COLOR_CD")
    val bgColorCd: String, // 배경 색상 코드
    @SerializedName("MNGR_DSNC")
    val mngrDsnc: String, // 관리자 구분
    @SerializedName("SRCH_AUTH_YN")
    val srchAuthYn: String // 조회 권한 여부
)
