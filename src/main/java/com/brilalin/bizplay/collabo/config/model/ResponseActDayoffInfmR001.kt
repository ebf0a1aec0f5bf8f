/*
 * Gson maps a JSON reply onto these nested classes: an envelope with key, result code and message,
 * whose RESP_DATA array holds blocks that each carry a DAYOFF_INFM_LIST array of entries.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse
import java.util.ArrayList

/**
 * respData is nullable, so a reply without RESP_DATA leaves it null rather than empty.
 */
data class ResponseActDayoffInfmR001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseActDayoffInfmR001Data>?
): BaseGlobalResponse() {
    data class ResponseActDayoffInfmR001Data(
        @SerializedName("DAYOFF_INFM_LIST")
        var dayoffInfmList: ArrayList<DayoffInfmList>? = arrayListOf()
    ) {
        /**
         * Every entry field is a nullable String, even the sequence and color values.
         */
        data class DayoffInfmList(
            @SerializedName("DAYOFF_CD")
            var dayoffCd: String?,
            @SerializedName("USE_YN")
            var useYn: String?,
            @SerializedName("DAYOFF_NM")
            var dayoffNm: String?,
            @SerializedName("USE_INTT_ID")
            var useInttId: String?,
            @SerializedName("OTPT_SQNC")
            var otptSqnc: String?,
            @SerializedName("DAYOFF_COLOR")
            var dayoffColor: String?
        )
    }
}
