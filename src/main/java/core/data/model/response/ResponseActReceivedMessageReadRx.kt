package core.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the upper-case JSON keys onto these fields. The unread count arrives inside the
 * RESP_DATA list.
 */
data class ResponseActReceivedMessageReadRx (

    @SerializedName("API_KEY"   ) val apiKey    : String,
    @SerializedName("RSLT_CD"   ) val resultCd  : String,
    @SerializedName("RSLT_MSG"  ) val resultMsg : String,
    @SerializedName("RESP_DATA" ) val respData  : List<ResponseActReceivedMessageReadData>

):BaseGlobalResponse() {
    /**
     * The count is a nullable String, so parse it and handle null before doing arithmetic.
     */
    data class ResponseActReceivedMessageReadData (

        @SerializedName("NOT_READ_CNT"  ) val notReadCnt : String?

    )
}
