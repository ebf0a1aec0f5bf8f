/*
 * Gson model of a response carrying the API key, a result code and message, and a list of records,
 * each holding identifiers, join and start URLs, a reservation id, an org value, a registrant id,
 * a host key and optional error fields.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseColaboWebexTokenR001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<ResponseColaboWebexTokenR001Data>
) : BaseGlobalResponse() {

    /**
     * Only ERR_CD and ERR_MSG are declared nullable; every other field of a record is a non-null
     * String.
     */
    data class ResponseColaboWebexTokenR001Data(
        @SerializedName("VC_SRNO")
        val vcSrno: String,
        @SerializedName("VC_START_DTTM")
        val vcStartDttm: String,
        @SerializedName("VC_JOIN_URL")
        val vcJoinUrl: String,
        @SerializedName("VC_START_URL")
        val vcStartUrl: String,
        @SerializedName("RESERVATION_ID")
        val reservationId: String,
        @SerializedName("VIDEO_ORG")
        val videoOrg: String,
        @SerializedName("RGSR_ID")
        val rgsrId: String,
        @SerializedName("HOST_KEY")
        val hostKey: String,

        @SerializedName("ERR_CD")
        val errCd: String?,
        @SerializedName("ERR_MSG")
        val errMsg: String?,
    )
}
