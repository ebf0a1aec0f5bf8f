/*
 * Gson maps the PLAN_ID and PLAN_NAME keys; either may be null.
 */
package com.brilalin.bizplay.collabo.main.data

import com.google.gson.annotations.SerializedName

data class PlanRec(
    @SerializedName("PLAN_ID") val planId: String?,
    @SerializedName("PLAN_NAME") val planName: String?
)
