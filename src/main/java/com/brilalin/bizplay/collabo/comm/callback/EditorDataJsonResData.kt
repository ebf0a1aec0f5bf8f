/*
 * Gson shapes for editor JSON: three top-level text fields, plus nested types for a body made of
 * components that each carry a contents string.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

/**
 * These parameters have no defaults, so a key missing from the JSON can leave a non-null property
 * null after Gson parses it.
 */
data class EditorDataJsonResData(
    @SerializedName("CNTN")
    val cntn: String,
    @SerializedName("HTML_CNTN")
    val htmlCntn: String,
    @SerializedName("MEMO")
    val memo: String
) {

    data class BODY(
        @SerializedName("COMPS")
        val comps: List<COMPS>
    ) {
        data class COMPS(
            @SerializedName("COMP_DETAIL")
            val compDetail: CompDetail
        ) {
            data class CompDetail(
                @SerializedName("CONTENTS")
                val contents: String
            )
        }
    }

}
