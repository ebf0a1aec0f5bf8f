/*
 * Holds a JSON object's LINK_KEY and URL strings, each empty when absent.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class DrawImage(
    @SerializedName("LINK_KEY")
    val linkKey: String = "",
    @SerializedName("URL")
    val url: String = "",
)
