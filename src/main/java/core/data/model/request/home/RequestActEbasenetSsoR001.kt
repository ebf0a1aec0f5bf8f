/*
 * Gson request body passing the user ID, rgsnDttm and a URL for the SSO call.
 */
package core.data.model.request.home

import com.google.gson.annotations.SerializedName

data class RequestActEbasenetSsoR001(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String,
    @SerializedName("URL") val url: String
) {
    val apiKey: String = "ACT_EBASENET_SSO_R001"
}
