/*
 * Gson maps the post-list response, and an extension turns one ResponseActPostListRespData into
 * PostViewItem rows. Each row copies its own post record's fields. The four arguments supply
 * board-wide flags and a participant count that every row shares, and missing counts and status
 * fields get defaults.
 */
package com.brilalin.bizplay.collabo.config.model


import com.google.gson.annotations.SerializedName

import core.data.model.response.BaseGlobalResponse

import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.sws.comm.util.toIntOrZero

data class ResponseActPostList(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseActPostListRespData>
) : BaseGlobalResponse()

// 게시판 항목 변환
fun ResponseActPostListRespData.toPostViewItems(
    srchAuthYn : String,
    officialYn : String,
    mngrWrCmYn : String,
    participantCnt: String
) : List<PostViewItem> {
    val items = ArrayList<PostViewItem>();
    /**
     * A null postRecord returns an empty list, never null.
     */
    postRecord?.let { list ->
        list.forEach { item ->
            items.add(PostViewItem().apply {
                COLABO_SRNO = item.colaboSrno                               // 콜라보 번호
                COLABO_COMMT_SRNO = item.colaboCommtSrno                    // 코멘트 번호
                COLABO_TTL = item.colaboTtl                                 // 콜라보 주제
                COMMT_TTL = item.commtTtl                                   // 코멘트 제목
                CNTN = item.cntn                                            // 내용
                RGSR_NM = item.rgsrNm                                       // 등록자 이름
                RGSR_DTTM = item.rgsnDttm                                   // 등록 시간
                // A missing remark count becomes "0", so every row has a count string.
                REMARK_CNT = item.remarkCnt ?: "0"                          // 댓글 수
                READ_YN = item.readYn                                       // 조회 여부
                TMPL_TYPE = item.tmplType                                   // 템플릿 구분
                SRCH_AUTH_YN = srchAuthYn
                OFFICIAL_YN = officialYn
                MNGR_WR_CM_YN = mngrWrCmYn
                participantCount = participantCnt.toIntOrZero()             // 참여자 수
                isStrikeTitle = (item.taskStts?.let { it == "2" } ?: false) || (item.todoDonePercent ?: "") == "100"    // 상태 "2" 또는 완료율 100이면 제목에 취소선 표시
            })
        }
    }
    return items
}
