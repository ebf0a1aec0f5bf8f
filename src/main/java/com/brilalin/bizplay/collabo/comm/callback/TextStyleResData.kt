/*
 * Holds the style state that a callback reports. Gson decodes it from uppercase JSON keys into
 * on/off flags plus a color name. Every parameter has a default, so Kotlin adds a no-arg
 * constructor and a missing key keeps its default. An empty object therefore reads as plain black
 * paragraph text.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

/**
 * 설명 : 텍스트 스타일 응답 데이터
 */
data class TextStyleResData(
    @SerializedName("BOLD") val bold: Boolean = false,
    @SerializedName("ITALIC") val italic: Boolean = false,
    @SerializedName("UNDERLINE") val underLine: Boolean = false,
    @SerializedName("STRIKE") val lineThrough: Boolean = false,
    @SerializedName("H1") val h1: Boolean = false,
    @SerializedName("H2") val h2: Boolean = false,
    @SerializedName("H3") val h3: Boolean = false,
    @SerializedName("P") val text: Boolean = true, // 일반
    @SerializedName("COLOR") val color: String = "BLACK"
)

/**
 * Lists the color names that the COLOR string field can carry, such as its default BLACK.
 */
enum class TextColorType(type: String) {
    RED("RED"),
    ORANGE("ORANGE"),
    YELLOW("YELLOW"),
    CYAN("CYAN"),
    GREEN("GREEN"),
    SKY("SKY"),
    BLUE("BLUE"),
    PURPLE("PURPLE"),
    PINK("PINK"),
    BLACK("BLACK"),
    GREY("GREY"),
    WHITE("WHITE")
}
