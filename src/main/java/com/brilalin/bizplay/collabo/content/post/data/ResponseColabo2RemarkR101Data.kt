package com.brilalin.bizplay.collabo.content.post.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of remarks of a post (COLABO2_REMARK_R101): the remarks, the pinned remarks and the
 * counts around the page. Counts come as strings; readers convert them with toIntOrZero.
 */
@Serializable
data class ResponseColabo2RemarkR101Data(
    @SerialName("TOT_CNT") val totCnt: String = "",
    @SerialName("ONLY_REMARK_CNT") val onlyRemarkCnt: String = "",
    @SerialName("BEFORE_CNT") val beforeCnt: String = "",
    @SerialName("AFTER_CNT") val afterCnt: String = "",
    @SerialName("COLABO_REMARK_REC") val colaboRemarkRec: List<RemarkRec> = emptyList(),
    @SerialName("REMARK_PIN_LIST") val remarkPinList: List<RemarkRec> = emptyList()
) {
    /**
     * One remark with its attachments and the first replies (the fields of PostViewReplyItem).
     */
    @Serializable
    data class RemarkRec(
        @SerialName("COLABO_SRNO") val colaboSrno: String = "",
        @SerialName("COLABO_COMMT_SRNO") val colaboCommtSrno: String = "",
        @SerialName("COLABO_REMARK_SRNO") val colaboRemarkSrno: String = "",
        @SerialName("CNTN") val cntn: String = "",
        @SerialName("RGSR_ID") val rgsrId: String = "",
        @SerialName("RGSR_NM") val rgsrNm: String = "",
        @SerialName("RGSN_DTTM") val rgsnDttm: String = "",
        @SerialName("PRFL_PHTG") val prflPhtg: String = "",
        @SerialName("EMT_CNT") val emtCnt: String = "",
        @SerialName("EMT_SELF_YN") val emtSelfYn: String = "",
        @SerialName("LANG") val lang: String = "",
        @SerialName("PIN_YN") val pinYn: String = "",
        @SerialName("REPLY_CNT") val replyCnt: String = "",
        @SerialName("SYSTEM_REMARK_YN") val systemRemarkYn: String = "",
        @SerialName("BEFORE_CNT") val beforeCnt: Int = 0,
        @SerialName("AFTER_CNT") val afterCnt: Int = 0,
        @SerialName("REMARK_ATCH_REC") val remarkAtchRec: List<ResponseActFetchReplyList.ResponseActFetchReplyListData.ReplyRec.FileRec> = emptyList(),
        @SerialName("REMARK_IMG_ATCH_REC") val remarkImgAtchRec: List<ResponseActFetchReplyList.ResponseActFetchReplyListData.ReplyRec.ImgRec> = emptyList(),
        @SerialName("REPLY_REC") val replyRec: List<ResponseActFetchReplyList.ResponseActFetchReplyListData.ReplyRec> = emptyList()
    )
}
