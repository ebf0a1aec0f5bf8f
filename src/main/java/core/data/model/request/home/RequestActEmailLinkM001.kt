/*
 * Gson request body carrying only the user ID and rgsnDttm for the email link call.
 */
package core.data.model.request.home

import com.google.gson.annotations.SerializedName

data class RequestActEmailLinkM001(
    @SerializedName("USER_ID") val userId: String,
    @SerializedName("RGSN_DTTM") val rgsnDttm: String
) {
    /**
     * Not a constructor parameter, so every instance sends the same value.
     */
    val apiKey: String = "ACT_EMAIL_LINK_M001" //fixed
}
