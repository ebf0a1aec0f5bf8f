/*
 * Same envelope as BaseResponse, for kotlinx.serialization, but with non-null fields and list
 * items.
 */
package core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to these defaults, while an explicit JSON null for a field fails decoding.
 */
@Serializable
data class BaseResponseK<T>(
    @SerialName("API_KEY")
    val apiKey: String = "",
    @SerialName("RSLT_CD")
    val resultCd: String = "",
    @SerialName("RSLT_MSG")
    val resultMsg: String = "",
    @SerialName("RESP_DATA")
    val respData: List<T> = emptyList(),
    @SerialName("DEBUG")
    val debug: String = ""
)
