package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so Kotlin also generates a no-argument constructor.
 */
data class RequestColabo2AtMeR101ReqData(

    @SerializedName("USER_ID")
    val userId: String = "", // 사용자 아이디

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "", // 등록 일시(초기엔 공백)

    @SerializedName("PG_NO")
    val pgNo: String = "", // 조회 페이지 번호

    @SerializedName("PG_PER_CNT")
    val pgPerCnt: String = "", // 페이지 당 건수

    @SerializedName("GUBUN")
    val gubun: String = "", // 구분 0:나에게 멘션, 1:콘텐츠 멘션 (2:인박스)

    @SerializedName("TAG_NM")
    val tagNm: String = "", // 단일 태그명은 “태그이름”, 복수 태그명은 “태그이름1|태그이름2” 형태로 요청

    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "", // 멘션 조회타입이 테스크와 지식인 경우 & 최초 호출 시 공백

    @SerializedName("SUBTASK_YN")
    val subtaskYn: String = "", // Y:모든 하위 테스크에서 수신한 멘션정보 조회 N:해당 게시글에서만 수신한 멘션정보 조회

    @SerializedName("POST_MOD_DEL_AUTH_YN")
    val postModDelAuthYn: String = "", // 게시글 수정/삭제 권한 여부

    @SerializedName("REPLY_MOD_DEL_AUTH_YN")
    val replyModDelAuthYn: String = "" // 댓글 수정/삭제 권한 여부
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy leave it out, yet Gson still
     * serializes it as API_KEY.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_AT_ME_R101" // API 키값
}
