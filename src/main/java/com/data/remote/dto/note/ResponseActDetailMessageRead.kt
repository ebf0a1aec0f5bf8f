/*
 * Describes, as Gson-mapped data classes, a JSON reply whose outer object carries an API key, a
 * result code and message, and a list of detail records, each nesting a file list and three person
 * lists. The @SerializedName keys must match the upper-case JSON names exactly, since the Kotlin
 * property names differ from them.
 */
package com.data.remote.dto.note

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.content.template.vote.FileRec
import core.data.model.response.BaseGlobalResponse

/**
 * Its four fields are declared non-null, but Gson fills them by reflection, so a key absent from
 * the JSON can still leave one null at runtime.
 */
data class ResponseActDetailMessageRead (
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<ResponseActDetailMessageReadData>
) : BaseGlobalResponse() {
    /**
     * Every field is nullable, so any key may be absent; counts and flags such as READ_CNT,
     * BOOKMARK_YN and INDENTATION arrive as strings, and callers must parse them.
     */
    data class ResponseActDetailMessageReadData (
        @SerializedName("MESSAGE_SRNO")
        val messageSrno: String?,
        @SerializedName("USER_ID")
        val userId: String?,
        @SerializedName("USER_NM")
        val userNm: String?,
        @SerializedName("PRFL_PHTG")
        val prflPhtg: String?,
        @SerializedName("CMNM")
        val cmnm: String?,
        @SerializedName("DVSN_NM")
        val dvsnNm: String?,
        @SerializedName("JBCL_NM")
        val jbclNm: String?,
        @SerializedName("DTTM")
        val dttm: String?,
        @SerializedName("FILE_REC")
        val fileRec: List<FileRec>?,
        @SerializedName("RECEIVER_REC")
        val receiverRec: List<MessagePersonRec>?,
        @SerializedName("REFERENCE_REC")
        val referenceRec: List<MessagePersonRec>?,
        @SerializedName("HIDE_REFERENCE_REC")
        val hideReferenceRec: List<MessagePersonRec>?,
        @SerializedName("TTL")
        val ttl: String?,
        @SerializedName("HTML_CNTN")
        val htmlCntn: String?,
        @SerializedName("CNTN")
        val cntn: String?,
        @SerializedName("PREV_MESSAGE_SRNO")
        val prevMessageSrno: String?,
        @SerializedName("PREV_PROC")
        val prevProc: String?,
        @SerializedName("STTS")
        val stts: String?,
        @SerializedName("READ_CNT")
        val readCnt: String?,
        @SerializedName("BOOKMARK_YN")
        val bookmarkYn: String?,
        @SerializedName("INDENTATION")
        val indentation: String?
    ) {
        // One type serves the receiver, reference and hidden-reference lists alike; each entry
        // repeats the message number it belongs to.
        data class MessagePersonRec (
            @SerializedName("MESSAGE_SRNO")
            val messageSrno: String?,
            @SerializedName("RCVR_USER_ID")
            val rcvrUserId: String?,
            @SerializedName("FLNM")
            val flnm: String?,
            @SerializedName("PRFL_PHTG")
            val prflPhtg: String?,
            @SerializedName("SENDIENCE_GB")
            val sendienceGb: String?
        )
    }
}
