/*
 * Lists the text commands in three groups: inline styles, heading formats where P means a plain
 * paragraph, and colors.
 */
package com.brilalin.bizplay.collabo.comm.callback

enum class TextType (
    type: String
) {
    // 텍스트 스타일
    BOLD("BOLD"),
    ITALIC("ITALIC"),
    UNDERLINE("UNDERLINE"),
    STRIKE("STRIKE"), // 취소선

    // 텍스트 형식 (Header)
    H1("H1"),
    H2("H2"),
    H3("H3"),
    P("P"),

    // 텍스트 색상
    RED("RED"),
    /**
     * Same twelve color names as TextColorType.
     */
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
