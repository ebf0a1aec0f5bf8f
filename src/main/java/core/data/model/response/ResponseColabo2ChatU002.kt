/*
 * Gson maps the listed JSON keys onto a response envelope whose RESP_DATA holds rows of the nested
 * type.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseColabo2ChatU002(
    @SerializedName("API_KEY")
    val apiKey: String,
    @SerializedName("RSLT_CD")
    val resultCd: String,
    @SerializedName("RSLT_MSG")
    val resultMsg: String,
    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseColabo2ChatU002Data>
) : BaseGlobalResponse() {
    /**
     * Both fields are nullable, so readers must handle null as well as the empty-string default.
     */
    data class ResponseColabo2ChatU002Data(
        @SerializedName("PREV_DTTM")
        val prevDttm: String? = "",
        @SerializedName("ROOM_CHAT_SRNO")
        val roomChatSrno: String? = ""
    )
}
