/*
 * Wraps a single URL string read from or written to JSON.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class HyperLinkUrlData(
    @SerializedName("URL")
    val url: String = ""
)
