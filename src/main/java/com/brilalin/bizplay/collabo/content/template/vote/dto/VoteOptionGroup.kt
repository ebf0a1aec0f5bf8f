/*
 * Carries a vote's settings as Gson parses them from upper-case JSON keys; each field is declared
 * as a non-null String, including the YN flags.
 */
package com.brilalin.bizplay.collabo.content.template.vote.dto

import com.google.gson.annotations.SerializedName

data class VoteOptionGroup(
    @SerializedName("DEADLINE")
    val deadLine: String,
    @SerializedName("MULTIPLE_YN")
    val multipleYn: String,
    @SerializedName("ANONYMOUS_YN")
    val anonymousYn: String,
    @SerializedName("ANYONE_YN")
    val anyoneYn: String,
    @SerializedName("PRIVATE_YN")
    val privateYn: String,
    @SerializedName("RESULT_OPEN_TYPE")
    val resultOpenType: String,
)
