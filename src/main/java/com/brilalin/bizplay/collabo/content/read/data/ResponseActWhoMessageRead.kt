/*
 * Models the Gson-parsed reply listing who has read a message. The outer envelope carries the API
 * key, result code, result message and a list of data blocks. Each block holds per-reader records,
 * read and unread counts, and a NEXT_YN flag kept as a nullable string.
 */
package com.brilalin.bizplay.collabo.content.read.data

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseActWhoMessageRead(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<ResponseActWhoMessageReadData>
) : BaseGlobalResponse() {

    /**
     * Counts arrive as strings, so callers must parse them. The empty-list default only applies
     * when Kotlin's constructor runs.
     */
    data class ResponseActWhoMessageReadData(
        @SerializedName("WHO_READ_MESSAGE_REC")
        var whoReadMessageRec: ArrayList<WhoReadMessageRec> = arrayListOf(),
        @SerializedName("NEXT_YN")
        var nextYn: String?,
        @SerializedName("NOT_READ_CNT")
        val notReadCnt: String,
        @SerializedName("READ_CNT")
        val readCnt: String
    ) {

        /**
         * Every field is nullable, so any reader entry may lack any value.
         */
        data class WhoReadMessageRec(
            @SerializedName("MESSAGE_SRNO")
            var messageSrno: String?,
            @SerializedName("USER_ID")
            var userId: String?,
            @SerializedName("USER_NM")
            var userNm: String?,
            @SerializedName("PRFL_PHTG")
            var prflPhtg: String?,
            @SerializedName("CMNM")
            var cmnm: String?,
            @SerializedName("DVSN_NM")
            var dvsnNm: String?,
            @SerializedName("JBCL_NM")
            var jbclNm: String?,
            @SerializedName("DTTM")
            var dttm: String?
        )
    }
}
