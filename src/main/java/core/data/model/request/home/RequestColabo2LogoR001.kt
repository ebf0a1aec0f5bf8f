/*
 * Request body for the logo read, holding user ID and timestamp as mutable properties.
 */
package core.data.model.request.home

import com.google.gson.annotations.SerializedName

data class RequestColabo2LogoR001(
    @SerializedName("USER_ID")
    var userId: String,
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,
) {
    /**
     * Only this request annotates apiKey with a JSON key name.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_LOGO_R001"
}
