/*
 * Gson response for the read-confirmation listing: an optional list of records plus the NEXT_YN
 * flag string. Every field is nullable, so callers must handle keys that are absent from the JSON.
 */
package com.data.remote.dto.note.readalarm

import com.google.gson.annotations.SerializedName

data class ResponseActFlowMessageReadConfrimRead(
    @SerializedName("READ_CONFIRM_REC")
    val readConfirmRec: List<ReadConfirmRec>?,
    @SerializedName("NEXT_YN")
    val nextYn: String?
) {
    /**
     * One entry per row, with dates and flags kept as raw strings.
     */
    data class ReadConfirmRec(
        @SerializedName("MESSAGE_SRNO")
        var messageSrno: String?,
        @SerializedName("RCVR_USER_ID")
        var rcvrUserId: String?,
        @SerializedName("RGSR_NM")
        var rgsrNm: String?,
        @SerializedName("PRFL_PHTG")
        var prflPhtg: String?,
        @SerializedName("TTL")
        var ttl: String?,
        @SerializedName("RGSN_DTTM")
        var rgsnDttm: String?,
        @SerializedName("FILE_YN")
        var fileYn: String?,
    )
}
