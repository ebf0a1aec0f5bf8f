/*
 * One reaction for display, read by Gson from upper-case JSON keys; select is false unless set
 * when built in Kotlin.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ReactionDisplay(
    @SerializedName("EMOJI_CODE")
    val emojiCode: String,
    @SerializedName("URL")
    val url: String,
    @SerializedName("COUNT")
    val count: Int,
    @SerializedName("SELECT")
    val select: Boolean = false
) : Serializable
