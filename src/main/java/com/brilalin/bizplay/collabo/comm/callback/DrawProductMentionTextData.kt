/*
 * Wraps a single JSON TEXT value, empty when the key is absent.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class DrawProductMentionTextData(
    @SerializedName("TEXT")
    val text: String = "",
)
