/*
 * Gson fills this response through the SerializedName keys. The result code and message sit beside
 * RESP_DATA. Each RESP_DATA entry holds an ATTENDENCE_REC list of participant records.
 */
package com.brilalin.bizplay.collabo.calendar.flow.model

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/**
 * 반복문서의 참여자 목록 조회
 */
data class ResponseFlowRepeatSchdAtdU001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<RespData>?
): BaseGlobalResponse() {

    /**
     * Both list levels are nullable, so readers must null-check respData and then attendenceRec
     * before iterating.
     */
    data class RespData(
        @SerializedName("ATTENDENCE_REC")
        var attendenceRec: List<AttendenceRec>?
    ) {
        /**
         * Each participant field is a nullable var, so any of them may be absent from the
         * response.
         */
        data class AttendenceRec(
            @SerializedName("ATTENDENCE_ID")
            var attendenceId: String?,
            @SerializedName("ATTENDENCE_NM")
            var attendenceNm: String?,
            @SerializedName("PRFL_PHTG")
            var prflPhtg: String?,
            @SerializedName("STATUS")
            var status: String?
        )
    }
}
