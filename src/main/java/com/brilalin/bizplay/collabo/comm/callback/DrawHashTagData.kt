/*
 * Maps a payload's TAG_NM key to tagNm, defaulting to an empty string.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class DrawHashTagData(
    @SerializedName("TAG_NM")
    val tagNm: String = ""
)
