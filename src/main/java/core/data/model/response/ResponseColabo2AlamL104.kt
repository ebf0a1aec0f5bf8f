/*
 * Decodes the same keys as the L103 data class plus TOT_CNT, a total count kept as a string;
 * missing keys take empty defaults.
 */
package core.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseColabo2AlamL104(
    @SerialName("NEXT_YN") var nextYn: String = "",
    @SerialName("EXIST_YN") var existYn: String = "",
    @SerialName("TOT_CNT") var totalCount: String = "",
    @SerialName("COLABO_ALAM_REC") var alarmRecord: List<ResponseColabo2AlamL104AlarmRecord> = listOf(),
)
