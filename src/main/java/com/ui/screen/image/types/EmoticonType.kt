/*
 * Pairs each emoticon set with a fixed emoticonPackSrno string, kept as text rather than a number.
 */
package com.ui.screen.image.types

/**
 * 이모티콘 타입
 */
enum class EmoticonType(val emoticonPackSrno: String) {

    FloKi("1"),

    Flosuni("2"),

    Borabuki("11"),

    Pengflo("12"),

    Leechorok("10"),

    Madrascheck("116"),
}
