/*
 * Carries one VISIBLE flag for the keypad, true when omitted.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class KeypadReqData(
    @SerializedName("VISIBLE")
    val visible: Boolean = true
)
