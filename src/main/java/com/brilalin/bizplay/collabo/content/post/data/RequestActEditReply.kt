package com.brilalin.bizplay.collabo.content.post.data

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.content.template.vote.FileRec

// 답글 수정하기 api 호출을 위한 request 객체 정의
data class RequestActEditReply(
    // 콜라보 번호
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",
    // 댓글 번호
    @SerializedName("COLABO_COMMT_SRNO")
    val colaboCommtSrno: String = "",
    // 의견 번호
    @SerializedName("COLABO_REMARK_SRNO")
    val colaboRemarkSrno: String = "",
    // 답글 번호
    @SerializedName("REPLY_SRNO")
    val replySrno: String = "",
    // 회원 아이디
    @SerializedName("USER_ID")
    val userId: String = "",
    // 등록일자
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",
    // 답글 내용
    @SerializedName("CNTN")
    val cntn: String = "",
    // 시스템 코드
    @SerializedName("SYS_CODE")
    val sysCode: String = "",
    // 암호화 여부
    @SerializedName("ENCRYPT_YN")
    val encryptYn: String = "Y",

    // 답글 첨부파일 목록
    @SerializedName("COMMT_ATCH_REC")
    val commtAtchRec: List<FileRec> = listOf(),

    // 답글 에디터 파일 목록
    @SerializedName("COMMT_EDITOR_REC")
    val commtEditorRec: List<FileRec> = listOf(),
) {
    /**
     * apiKey sits in the companion object, so on the JVM it is a static field, which Gson skips by
     * default. It never goes into the request body. Unset fields are sent as empty strings, not
     * left out.
     */
    companion object {
        val apiKey: String = "ACT_EDIT_REPLY"
    }
}
