/*
 * Holds a message-list response that Gson builds from JSON. Each property takes the value of the
 * key named in its @SerializedName, and the nested record type describes each element of the
 * SENT_MESSAGE_REC array.
 */
package com.data.remote.dto.note

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null instead of failing.
 * NOT_READ_CNT and NEXT_YN arrive as strings, not as numbers or booleans.
 */
data class ResponseActSentMessageRead(
    @SerializedName("NEXT_YN")
    val nextYn: String?,
    @SerializedName("NOT_READ_CNT")
    val notReadCnt: String?,
    @SerializedName("SENT_MESSAGE_REC")
    val sentMessageRec: ArrayList<SentMessageRec>?
) {
    /**
     * Its properties are var, so an element can be changed after parsing. Data class equality
     * compares all fourteen fields.
     */
    data class SentMessageRec(
        @SerializedName("MESSAGE_SRNO")
        var messageSrno: String?,
        @SerializedName("RCVR_USER_ID")
        var rcvrUserId: String?,
        @SerializedName("RGSR_NM")
        var rgsrNm: String?,
        @SerializedName("DVSN_NM")
        var dvsnNm: String?,
        @SerializedName("PRFL_PHTG")
        var prflPhtg: String?,
        @SerializedName("TTL")
        var ttl: String?,
        @SerializedName("HTML_CNTN")
        var htmlCntn: String?,
        @SerializedName("CNTN")
        var cntn: String?,

        @SerializedName("RGSN_DTTM")
        var rgsnDttm: String?,
        @SerializedName("PREV_MESSAGE_SRNO")
        var prevMessageSrno: String?,

        @SerializedName("PREV_PROC")
        var prevProc: String?,
        @SerializedName("STTS")
        var stts: String?,
        @SerializedName("FILE_YN")
        var fileYn: String?,
        @SerializedName("BOOKMARK_YN")
        var bookmarkYn: String?,

        ) {
    }
}
