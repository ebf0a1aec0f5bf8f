/*
 * Holds the Gson-parsed reply for a temporarily saved note that is reopened for editing, with each
 * property bound to an upper-case JSON key. Every field is nullable, so a missing key leaves null
 * instead of failing the parse; toNoteWriteItem later swaps those nulls for empty strings and
 * lists. Receivers, references and hidden references share one person shape.
 */
package com.data.remote.dto.note.temporary

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.content.template.vote.FileRec

/**
 * 노트 임시저장 편집
 */
data class ResponseActDetailFlowMessageTemporaryRead(
    @SerializedName("TEMPORARY_MESSAGE_SRNO") val temporaryMessageSrno: String?,
    @SerializedName("USER_ID") val userId: String?,
    @SerializedName("USER_NM") val userNm: String?, //사용자명
    @SerializedName("PRFL_PHTG") val prflPhtg: String?, //프로필사진
    @SerializedName("CMNM") val cmnm: String?,
    @SerializedName("DVSN_NM") val dvsnNm: String?, //부서명
    @SerializedName("JBCL_NM") val jbclNm: String?, //직무명
    @SerializedName("DTTM") val dttm: String?, //임시저장 날짜
    @SerializedName("TTL") val ttl: String?,
    @SerializedName("HTML_CNTN") val htmlCntn: String?,
    @SerializedName("STTS") val stts: String?,
    @SerializedName("FILE_REC") val fileRec: List<FileRec>?,
    @SerializedName("RECEIVER_REC") val receiverRec: List<PersonRec>?,
    @SerializedName("REFERENCE_REC") val referenceRec: List<PersonRec>?,
    @SerializedName("HIDE_REFERENCE_REC") val hideReferenceRec: List<PersonRec>?
){
    /**
     * One entry in any of the three person lists; toNoteWriteItem copies its id, name, photo and
     * SENDIENCE_GB value, but not its STTS.
     */
    data class PersonRec(
        @SerializedName("RCVR_USER_ID") val rcvrUserId: String?,
        @SerializedName("FLNM") val flnm: String?,
        @SerializedName("PRFL_PHTG") val prflPhtg: String?,
        @SerializedName("SENDIENCE_GB") val sendienceGb: String?,
        @SerializedName("STTS") val stts: String?,
    )
}
