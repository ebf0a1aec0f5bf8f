package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * Both fields are nullable, so readers must handle a plan whose ID or name is absent.
 */
@Keep
data class PLAN_REC(
    val PLAN_ID : String?,
    val PLAN_NAME : String?)
