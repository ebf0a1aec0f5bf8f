/*
 * Holds a reply decoded by kotlinx.serialization: API key, result code, message and a list of data
 * rows.
 */
package core.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a body missing any key still decodes.
 */
@Serializable
data class ResponseColabo2AlamL103(
    @SerialName("API_KEY") val apiKey: String = "",
    @SerialName("RSLT_CD") val resultCd: String = "",
    @SerialName("RSLT_MSG") val resultMsg: String = "",
    @SerialName("RESP_DATA") val respData: List<ResponseColabo2AlamL103RespData> = emptyList(),
) : BaseGlobalResponseK()
