/*
 * Gson request body with the user ID and rgsnDttm for the flow email list call.
 */
package core.data.model.request.home

import com.google.gson.annotations.SerializedName

data class RequestActFlowEmailListR001(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
) {
    /**
     * Outside the constructor, so copy and equals ignore it while Gson still sends it.
     */
    val apiKey: String = "ACT_FLOW_EMAIL_LIST_R001"//fixed
}
