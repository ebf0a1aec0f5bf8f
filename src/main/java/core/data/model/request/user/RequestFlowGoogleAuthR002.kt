/*
 * Gson request body that adds an external service name to the user and timestamp fields.
 */
package core.data.model.request.user

import com.google.gson.annotations.SerializedName

data class RequestFlowGoogleAuthR002(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("EXT_SERVICE_NM") val extServiceName: String
) {
    /**
     * Default Gson settings write this field under the plain key apiKey.
     */
    val apiKey: String = "FLOW_GOOGLE_AUTH_R002"
}
