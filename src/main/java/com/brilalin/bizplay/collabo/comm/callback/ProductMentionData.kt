/*
 * Wraps one string under the JSON key MENTION, empty by default.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class ProductMentionData(
    @SerializedName("MENTION")
    val mention: String = ""
)
