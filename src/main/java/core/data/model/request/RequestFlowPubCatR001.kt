/*
 * Request body for FLOW_PUB_CAT_R001 that holds only the user ID and the registration time, both
 * empty by default.
 */
package core.data.model.request

import com.google.gson.annotations.SerializedName

data class RequestFlowPubCatR001(
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",
) {
    val apiKey = "FLOW_PUB_CAT_R001"

}
