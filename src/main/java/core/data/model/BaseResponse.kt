/*
 * Gson-mapped response envelope: upper-case JSON keys become camelCase properties, with the
 * payload list in respData.
 */
package core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Both the fields and the list items are nullable, so callers must handle null.
 */
data class BaseResponse<T>(
    @SerializedName("API_KEY")
    val apiKey: String? = "",
    @SerializedName("RSLT_CD")
    val resultCd: String? = "",
    @SerializedName("RSLT_MSG")
    val resultMsg: String? = "",
    @SerializedName("RESP_DATA")
    val respData: List<T?>? = emptyList(),
    @SerializedName("DEBUG")
    val debug: String? = ""
)
