/*
 * Decodes a JSON payload of two flag strings and a list of alarm records, reusing the record type
 * of the L104 response; missing keys take empty defaults.
 */
package core.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseColabo2AlamL103RespData(
    @SerialName("NEXT_YN") var nextYn: String = "",
    @SerialName("EXIST_YN") var existYn: String = "",
    @SerialName("COLABO_ALAM_REC") var alarmRecord: List<ResponseColabo2AlamL104AlarmRecord> = listOf(),
)
