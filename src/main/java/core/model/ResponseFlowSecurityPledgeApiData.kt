/*
 * Holds the single string that Gson reads from the RESULT_VALUE JSON key.
 */
package core.model

import com.google.gson.annotations.SerializedName

data class ResponseFlowSecurityPledgeApiData(
    @SerializedName("RESULT_VALUE") val resultValue: String,
)
