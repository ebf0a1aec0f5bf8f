/*
 * Gson model of one PIN check entry holding a nullable CHECK_YN flag.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.model


import com.google.gson.annotations.SerializedName

data class ResponseActPinNumberCheckData(
    @SerializedName("CHECK_YN")
    val checkYn: String?
)
