/*
 * Gson request body whose SUB_DOM_NM value defaults to empty, paired with a fixed apiKey.
 */
package com.data.remote.dto.login

import com.google.gson.annotations.SerializedName

data class RequestCompanyInfo(
    @SerializedName("SUB_DOM_NM")
    val subDomNm: String = ""
) {
    val apiKey = "FLOW_COMPANY_INFO_R001"
}
