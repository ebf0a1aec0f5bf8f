package com.brilalin.bizplay.collabo.content.detail

/**
 * Background colour of the detail header as its string code: "0" is white, "1" is black.
 */
enum class ColorType(val value: String) {
    /**
     * Codes are matched as strings; keep "0" and "1" unchanged.
     */
    WHITE("0"),
    BLACK("1")
}
