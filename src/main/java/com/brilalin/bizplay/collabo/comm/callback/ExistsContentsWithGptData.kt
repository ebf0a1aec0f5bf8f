/*
 * Holds one Gson-parsed flag that says whether contents exist; it is false by default.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class ExistsContentsWithGptData(
    @SerializedName("EXISTS")
    val exists: Boolean = false
)
