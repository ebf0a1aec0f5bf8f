/*
 * Gson reads the received-message reply into this class: a paging flag, an unread count and a list
 * of message records. Every field is nullable, so any key may be missing or null in the JSON, and
 * callers must check for null before use. Counts and flags arrive as strings, not numbers or
 * booleans.
 */
package com.data.remote.dto.note

import com.google.gson.annotations.SerializedName

data class ResponseActReceivedMessageRead(
    @SerializedName("NEXT_YN")
    val nextYn: String?,
    @SerializedName("NOT_READ_CNT")
    val notReadCnt: String?,
    @SerializedName("RECEIVED_MESSAGE_REC")
    val receivedMessageRec: ArrayList<ReceivedMessageRec>?
) {
    /**
     * Holds one received message. Its fields are var, so a record can be changed after parsing.
     * The registration time comes twice, as RAW_RGSN_DTTM and RGSN_DTTM, and both stay unparsed
     * strings.
     */
    data class ReceivedMessageRec(
        @SerializedName("MESSAGE_SRNO")
        var messageSrno: String?,
        @SerializedName("RGSR_ID")
        var rgsrId: String?,
        @SerializedName("RGSR_NM")
        var rgsrNm: String?,
        @SerializedName("RGSR_CORP_NM")
        var rgsrCorpNm: String?,
        @SerializedName("RGSR_DVSN_NM")
        var rgsrDvsnNm: String?,
        @SerializedName("PRFL_PHTG")
        var prflPhtg: String?,
        @SerializedName("TTL")
        var ttl: String?,
        @SerializedName("HTML_CNTN")
        var htmlCntn: String?,
        @SerializedName("CNTN")
        var cntn: String?,
        @SerializedName("GUBUN")
        var gubun: String?,
        @SerializedName("RAW_RGSN_DTTM")
        var rawRgsnDttm: String?,
        @SerializedName("RGSN_DTTM")
        var rgsnDttm: String?,
        @SerializedName("READ_DTTM")
        var readDttm: String?,
        @SerializedName("PREV_MESSAGE_SRNO")
        var prevMessageSrno: String?,
        @SerializedName("PREV_PROC")
        var prevProc: String?,
        @SerializedName("STTS")
        var stts: String?,
        @SerializedName("FILE_YN")
        var fileYn: String?,
        @SerializedName("BOOKMARK_YN")
        var bookmarkYn: String?
    )
}
