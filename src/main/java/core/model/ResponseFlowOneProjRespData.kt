/*
 * Holds the single string that Gson reads from the ONE_COLABO_SRNO JSON key.
 */
package core.model

import com.google.gson.annotations.SerializedName

data class ResponseFlowOneProjRespData(
    @SerializedName("ONE_COLABO_SRNO") val oneColaboSrno: String
)
