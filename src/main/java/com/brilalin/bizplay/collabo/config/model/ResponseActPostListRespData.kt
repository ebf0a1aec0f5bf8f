/*
 * Holds one page of post records decoded by Gson, which maps the upper-case JSON keys to Kotlin
 * properties. The outer object carries the NEXT_YN flag and the record list, and each nested
 * PostRecord holds one post's fields.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class ResponseActPostListRespData (
    @SerializedName("NEXT_YN") val nextYn : String?,
    @SerializedName("POST_RECORD") val postRecord : ArrayList<PostRecord>? = arrayListOf()
) {
    data class PostRecord (
        @SerializedName("COLABO_SRNO") val colaboSrno : String?,       // 콜라보 번호
        @SerializedName("COLABO_COMMT_SRNO") val colaboCommtSrno : String?,    // 코멘트 번호
        @SerializedName("COLABO_REMARK_SRNO") val colaboRemarkSrno  : String?, // 댓글 번호
        @SerializedName("TMPL_TYPE") val tmplType : String?,
        @SerializedName("RGSR_NM") val rgsrNm : String?,               // 등록자명
        @SerializedName("RGSN_DTTM") val rgsnDttm : String?,           // 등록 시간
        @SerializedName("COLABO_TTL") val colaboTtl : String?,         // 주제명 (협업 제목)
        @SerializedName("COMMT_TTL") val commtTtl : String?,           // 코멘트명 ( 게시글 제목 )
        @SerializedName("CNTN") val cntn : String?,                    // 게시글 본문
        @SerializedName("SYS_CODE") val sysCode : String?,
        @SerializedName("REMARK_CNT") val remarkCnt : String?,         // 댓글 수
        @SerializedName("READ_YN") val readYn : String?,               // 읽음 상태
        @SerializedName("TODO_DONE_PERCENT") val todoDonePercent : String?,     // todo 완료 퍼센트
        @SerializedName("SCHD_STTG_DTTM") val schdSttgDttm : String?,
        @SerializedName("TASK_STTS") val taskStts : String?,                    // ToDo 상태 ( 2: 완료 )
        @SerializedName("REPLY_SRNO") val replySrno : String?,
    )
}
