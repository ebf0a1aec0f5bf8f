/*
 * Carries one URL string, bound through Gson to the JSON key "URL".
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class LinkResData(
    @SerializedName("URL") val url: String = ""
)
