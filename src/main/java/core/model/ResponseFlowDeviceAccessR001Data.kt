package core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One device that signed in with the account. Both times are UTC; a missing key decodes to "".
 */
@Serializable
data class ResponseFlowDeviceAccessR001Data(
    @SerialName("DUID") val duid: String = "",
    @SerialName("DUID_NM") val duidNm: String = "",
    @SerialName("UTC_ACCESS_DTTM") val utcAccessDttm: String = "",
    @SerialName("UTC_RGSN_DTTM") val utcRgsnDttm: String = "",
)
