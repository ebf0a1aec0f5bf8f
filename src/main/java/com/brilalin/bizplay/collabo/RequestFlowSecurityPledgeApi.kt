package com.brilalin.bizplay.collabo

import com.google.gson.annotations.SerializedName

/**
 * Security pledge (written agreement) call: MODE "R" reads whether the user still has to agree
 * (GUBUN "LOGIN" or "PROJECT"), "U" records the agreement.
 */
data class RequestFlowSecurityPledgeApi(
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("USE_INTT_ID") val useInttId: String = "",
    @SerializedName("MODE") val mode: String = "",
    @SerializedName("GUBUN") val gubun: String? = null,
) {
    /**
     * Declared in the body, not the constructor, so copy() and equals() ignore it, while Gson
     * still writes it into every request.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "FLOW_SECURITY_PLEDGE_API"
}
