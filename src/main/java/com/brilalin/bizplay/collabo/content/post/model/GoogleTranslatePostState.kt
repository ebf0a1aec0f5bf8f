/*
 * Lists the three translation states of a post detail, ORIGINAL, TRANSLATING and TRANSLATED, each
 * with a string resource id and the JSON value Gson uses for it.
 */
package com.brilalin.bizplay.collabo.content.post.model

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.R

/**
 * PostDetail > Translation
 */
enum class GoogleTranslatePostState(@StringRes val res:Int) {
    @SerializedName("ORIGINAL")
    ORIGINAL(R.string.POSTDETAIL_A_171),

    @SerializedName("TRANSLATING")
    TRANSLATING(R.string.POSTDETAIL_A_172),

    @SerializedName("TRANSLATED")
    TRANSLATED(R.string.POSTDETAIL_A_173)
}
