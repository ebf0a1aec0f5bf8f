/*
 * Holds a Gson-parsed reply with the same four upper-case keys, all nullable, with RESP_DATA
 * holding ResponseColabo2VideoConferenceC002Data entries.
 */
package core.data.model.response

import com.google.gson.annotations.SerializedName
import core.model.ResponseColabo2VideoConferenceC002Data

/**
 * An absent RESP_DATA key leaves respData null, so callers must check it before iterating.
 */
data class ResponseColabo2VideoConferenceC002(

    @SerializedName("API_KEY")
    val apiKey: String?,

    @SerializedName("RSLT_CD")
    val resultCd: String?,

    @SerializedName("RSLT_MSG")
    val resultMsg: String?,

    @SerializedName("RESP_DATA")
    val respData: ArrayList<ResponseColabo2VideoConferenceC002Data>?

) : BaseGlobalResponse()
