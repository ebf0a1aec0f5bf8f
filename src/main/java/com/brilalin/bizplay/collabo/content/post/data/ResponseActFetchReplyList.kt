package com.brilalin.bizplay.collabo.content.post.data

import core.data.model.response.BaseGlobalResponseK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Replies of one remark (ACT_FETCH_REPLY_LIST), with how many more exist before and after the
 * loaded page.
 */
@Serializable
data class ResponseActFetchReplyList(
    @SerialName("API_KEY") val apiKey: String = "",
    @SerialName("RSLT_CD") val resultCd: String = "",
    @SerialName("RSLT_MSG") val resultMsg: String = "",
    @SerialName("RESP_DATA") val respData: List<ResponseActFetchReplyListData> = emptyList()
) : BaseGlobalResponseK() {

    @Serializable
    data class ResponseActFetchReplyListData(
        @SerialName("BEFORE_CNT") val beforeCnt: Int = 0,
        @SerialName("AFTER_CNT") val afterCnt: Int = 0,
        @SerialName("REPLY_REC") val replyRec: List<ReplyRec> = emptyList()
    ) {
        @Serializable
        data class ReplyRec(
            @SerialName("REPLY_SRNO") val replySrno: String = "",
            @SerialName("COLABO_SRNO") val colaboSrno: String = "",
            @SerialName("COLABO_COMMT_SRNO") val colaboCommtSrno: String = "",
            @SerialName("COLABO_REMARK_SRNO") val colaboRemarkSrno: String = "",
            @SerialName("RGSR_ID") val rgsrId: String = "",
            @SerialName("RGSR_NM") val rgsrNm: String = "",
            @SerialName("RGSN_DTTM") val rgsnDttm: String = "",
            @SerialName("CNTN") val cntn: String = "",
            @SerialName("EMT_CNT") val emtCnt: String = "",
            @SerialName("EMT_SELF_YN") val emtSelfYn: String = "",
            @SerialName("SELF_YN") val selfYn: String = "",
            @SerialName("PRFL_PHTG") val prflPhtg: String = "",
            @SerialName("LANG") val lang: String = "",
            @SerialName("FILE_REC") val fileRec: List<FileRec> = emptyList(),
            @SerialName("IMG_REC") val imgRec: List<ImgRec> = emptyList()
        ) {
            @Serializable
            data class FileRec(
                @SerialName("ATCH_SRNO") val atchSrno: String = "",
                @SerialName("FILE_NAME") val fileName: String = "",
                @SerialName("FILE_SIZE") val fileSize: String = "",
                @SerialName("ATCH_URL") val atchUrl: String = "",
                @SerialName("DRM_YN") val drmYn: String = "",
                @SerialName("DRM_MSG") val drmMsg: String = "",
                @SerialName("STTS") val stts: String = "",
                @SerialName("EXTENSION") val extension: String = "",
                @SerialName("FILE_IDNT_ID") val fileIdntId: String = ""
            )

            @Serializable
            data class ImgRec(
                @SerialName("ATCH_SRNO") val atchSrno: String = "",
                @SerialName("ATCH_URL") val atchUrl: String = "",
                @SerialName("OTPT_SQNC") val otptSqnc: String = "",
                @SerialName("THUM_IMG_PATH") val thumImgPath: String = "",
                @SerialName("FILE_NAME") val fileName: String = "",
                @SerialName("FILE_SIZE") val fileSize: String = "",
                @SerialName("EXPRY_YN") val expryYn: String? = null
            )
        }
    }
}
