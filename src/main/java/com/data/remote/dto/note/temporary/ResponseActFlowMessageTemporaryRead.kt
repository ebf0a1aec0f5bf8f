/*
 * Gson maps a JSON response onto these classes: NEXT_YN goes to nextYn, and each element of the
 * TEMPORARY_REC array becomes one TemporaryRec.
 */
package com.data.remote.dto.note.temporary

import com.google.gson.annotations.SerializedName

data class ResponseActFlowMessageTemporaryRead(
    @SerializedName("NEXT_YN")
    val nextYn: String?,
    @SerializedName("TEMPORARY_REC")
    val temporaryRec: List<TemporaryRec>?

) {
    /**
     * Every field is a nullable String, so a key missing from the JSON leaves null instead of
     * failing.
     */
    data class TemporaryRec(
        @SerializedName("TEMPORARY_MESSAGE_SRNO")
        val temporaryMessageSrno: String?,
        @SerializedName("FILE_YN")
        val fileYn: String?,
        @SerializedName("PRFL_PHTG")
        val prflPhtg: String?,
        @SerializedName("RGSN_DTTM")
        val rgsnDttm: String?,
        @SerializedName("RGSR_ID")
        val rgsrId: String?,
        @SerializedName("RGSR_NM")
        val rgsrNm: String?,
        @SerializedName("STTS")
        val stts: String?,
        @SerializedName("TTL")
        val ttl: String?
    )
}
