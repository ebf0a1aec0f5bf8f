/*
 * Gson request body carrying only the user and timestamp fields.
 */
package core.data.model.request.user

import com.google.gson.annotations.SerializedName

data class RequestFlowExtServiceR0001(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
) {
    /**
     * Class-specific constant, left out of equals and toString.
     */
    val apiKey: String = "FLOW_EXT_SERVICE_R001"
}
