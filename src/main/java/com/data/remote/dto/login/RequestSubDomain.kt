/*
 * Gson request body with a required SUB_DOM value and a fixed apiKey constant.
 */
package com.data.remote.dto.login

import com.google.gson.annotations.SerializedName

data class RequestSubDomain(
    @SerializedName("SUB_DOM")
    val subDom: String
) {
    val apiKey = "FLOW_SUB_DOM_R001"
}
