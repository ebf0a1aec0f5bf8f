/*
 * Holds one mutable attendance ID string.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * Shrinkers must not remove or rename this class.
 */
@Keep
data class DELETE_ATD_REC(
    var ATTENDENCE_ID: String = ""
)
