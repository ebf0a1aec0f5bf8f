/*
 * Gson reads the reply to a message insert into this class, which extends BaseGlobalResponse and
 * holds a result code, a message and a list of error-code entries.
 */
package com.data.remote.dto.note

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

data class ResponseActMessageInsert(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: List<ResponseActMessageInsertData>
) : BaseGlobalResponse() {
    /**
     * The default value gives this class a no-argument constructor, so a reply without ERR_CD
     * yields the default rather than null.
     */
    data class ResponseActMessageInsertData(
        @SerializedName("ERR_CD")
        val errCd: String = ""
    )
}
