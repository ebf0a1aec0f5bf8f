package core.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The server returns the saved draft's serial number inside the RESP_DATA list, not as a top-level
 * field.
 */
data class ResponseActSaveTemporaryPost (

    @SerializedName("API_KEY"   ) val apiKey    : String,
    @SerializedName("RSLT_CD"   ) val resultCd  : String,
    @SerializedName("RSLT_MSG"  ) val resultMsg : String,
    @SerializedName("RESP_DATA" ) val respData  : List<ResponseActSaveTemporaryPostData>

):BaseGlobalResponse() {
    /**
     * Gson does not enforce Kotlin nullability, so a missing key still leaves this null.
     */
    data class ResponseActSaveTemporaryPostData (

        @SerializedName("TEMPORARY_SRNO" ) val temporarySrno : String

    )
}
