package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

/**
 * checkYn stays nullable, so a missing CHECK_YN key must be handled by callers.
 */
@StabilityInferred(parameters = 1)
data class ResponseActPinNumberCheckData(
    @SerializedName("CHECK_YN")
    val checkYn: String?
)
