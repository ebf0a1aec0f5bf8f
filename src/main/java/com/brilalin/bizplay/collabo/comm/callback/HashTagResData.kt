/*
 * Holds a hashtag from JSON, with the HASH_TAG_NM and HASHTAG strings defaulting to empty.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class HashTagResData(
    @SerializedName("HASH_TAG_NM")
    val hashTagNm: String = "",

    @SerializedName("HASHTAG")
    val hashtag: String = ""
)
