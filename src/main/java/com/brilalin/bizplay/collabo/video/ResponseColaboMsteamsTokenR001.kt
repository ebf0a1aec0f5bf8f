/*
 * Holds a Gson-parsed reply with an API key, a result code and message, and a list of
 * video-conference entries. Each property is filled from the upper-case JSON key named in its
 * @SerializedName.
 */
package com.brilalin.bizplay.collabo.video

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/**
 * Subclasses BaseGlobalResponse; Gson matches the SerializedName keys, not the Kotlin property
 * names, so renaming a property leaves parsing unchanged.
 */
data class ResponseColaboMsteamsTokenR001(
    @SerializedName("API_KEY") val apiKey: String,
    @SerializedName("RSLT_CD") val resultCd: String,
    @SerializedName("RSLT_MSG") val resultMsg: String,
    @SerializedName("RESP_DATA") val respData: List<ResponseColaboMteamsTokenR001Data>
): BaseGlobalResponse() {
    /**
     * One element of the RESP_DATA array; of its fields, only ERR_CD and ERR_MSG are typed
     * nullable.
     */
    data class ResponseColaboMteamsTokenR001Data(
        @SerializedName("VC_SRNO") val vcSrno: String,
        @SerializedName("VC_START_DTTM") val vcStartDttm: String,
        @SerializedName("VC_JOIN_URL") val vcJoinUrl: String,
        @SerializedName("VC_START_URL") val vcStartUrl: String,
        @SerializedName("RESERVATION_ID") val reservationId: String,
        @SerializedName("VIDEO_ORG") val videoOrg: String,
        @SerializedName("RGSR_ID") val rgsrId: String,

        //오류메세지용
        @SerializedName("ERR_CD") val errCd: String?,
        @SerializedName("ERR_MSG") val errMsg: String?
    )
}
