/*
 * Gson model of the shared envelope, where the result code and message carry the outcome and
 * RESP_DATA contributes only an element count.
 */
package core.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ResponseColabo2ChatSendienceU001(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<RespData>
): BaseGlobalResponse() {
    /**
     * RespData declares no properties, so each RESP_DATA element is read into an empty object and
     * its fields are not kept.
     */
    class RespData
}
