/*
 * Carries the STATUS string of a table touch, empty if absent.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class TouchTable(
    @SerializedName("STATUS")
    val type:String = ""
)
