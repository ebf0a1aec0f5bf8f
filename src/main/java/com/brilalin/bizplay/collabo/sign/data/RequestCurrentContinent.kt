/*
 * Gson request body whose only field, API_KEY, defaults to "CURRENT_CONTINENT".
 */
package com.brilalin.bizplay.collabo.sign.data

import com.google.gson.annotations.SerializedName

data class RequestCurrentContinent(
    @SerializedName("API_KEY") val apiKey: String = "CURRENT_CONTINENT"
)
