/*
 * Maps a GPT editor request for Gson, with the user id, registration timestamp, a language
 * defaulting to "ko" and the prompt as a nested object.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

/**
 * <pre>
 * @description GPT 편집기 데이터
 *
 * </pre>
 */
data class StartGptEditorData(
    @SerializedName("USER_ID") val userId: String = "",
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",
    @SerializedName("PROMPT") val prompt: Prompt = Prompt(),
    @SerializedName("LANG") val lang: String = "ko"
){
    /**
     * Nests the prompt text so the JSON reads {"PROMPT":{"INPUT":...}}; with no value given, INPUT
     * is an empty string.
     */
    data class Prompt(
        @SerializedName("INPUT") val input: String = "",
    )
}
