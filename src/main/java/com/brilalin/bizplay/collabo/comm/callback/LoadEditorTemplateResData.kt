/*
 * Maps a Gson response whose TEMPLATE_REC array holds id and label pairs, then converts each pair
 * into a SuggestionPostTemplateAdapter item.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.content.template.ai.SuggestionPostTemplateAdapter

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * defaults for absent keys.
 */
data class LoadEditorTemplateResData(
    @SerializedName("TEMPLATE_REC")
    val templates: List<LoadRecommendEditorTemplateOnGptResData> = emptyList()
) {

    data class LoadRecommendEditorTemplateOnGptResData(
        @SerializedName("ID")
        val id: String = "",
        @SerializedName("LABEL")
        val label: String =  ""
    ) {

        fun toSuggestionPostTemplate(): SuggestionPostTemplateAdapter.AdapterItem {
            // Id and label pass through unchanged, and the third argument is always null here.
            return SuggestionPostTemplateAdapter.AdapterItem(
                id,
                label,
                null
            )
        }
    }
}
