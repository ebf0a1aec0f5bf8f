/*
 * Holds the same four fields as the D001 request, sent under a different apiKey.
 */
package core.data.model.request.user

import com.google.gson.annotations.SerializedName

data class RequestFlowDeviceAccessR001(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("SRCH_USER_ID") val srchUserId: String,
    @SerializedName("DUID") val duid: String
) {
    /**
     * Fixed per class and cannot be set through the constructor or copy.
     */
    val apiKey: String = "FLOW_DEVICE_ACCESS_R001"
}
