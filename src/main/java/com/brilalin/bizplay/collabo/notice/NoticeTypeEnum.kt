/*
 * Links each notice layout to the type code carried by notice data.
 */
package com.brilalin.bizplay.collabo.notice

enum class NoticeTypeEnum(val type: String) {
    IMAGE_SQUARE("IA"),
    IMAGE_RECTANGLE("IB"),
    IMAGE_CONTENT("V"),
}
