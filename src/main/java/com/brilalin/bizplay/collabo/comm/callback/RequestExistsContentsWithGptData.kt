/*
 * Holds one LANG value, which is "kr" unless another is given.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class RequestExistsContentsWithGptData(
    @SerializedName("LANG")
    val lang: String = "kr"
)
