package com.data.remote.dto.routine

import com.google.gson.annotations.SerializedName

/**
 * ACT_FIND_ROUTINE_POST_INFO
 * 설명: 루틴 포스트 조회
 *
 * @property apiKey ACT_FIND_ROUTINE_POST_INFO
 * @param userId 유저아이디
 * @param rgsnDttm 등록일시
 * @param pgNo    페이지번호
 * @param pgPerCnt 페이지당건수
 * @param colaboSrno 콜라보일련번호
 * @param routinePostSrno 루틴포스트일련번호
 */

data class RequestActFindRoutinePostInfo (

    @SerializedName("USER_ID")
    val userId:String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm:String,

    @SerializedName("PG_NO")
    val pgNo:String? = null,

    @SerializedName("PG_PER_CNT")
    val pgPerCnt:String? = null,

    @SerializedName("COLABO_SRNO")
    val colaboSrno:String? = null,

    @SerializedName("ROUTINE_POST_SRNO")
    val routinePostSrno:String? = null

) {
    /**
     * A body property rather than a constructor parameter, so callers cannot override it and data
     * class equality ignores it.
     */
    @SerializedName("API_KEY")
    val apiKey:String = "ACT_FIND_ROUTINE_POST_INFO"
}
