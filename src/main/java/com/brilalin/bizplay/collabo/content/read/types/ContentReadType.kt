/*
 * Lists content read categories, each holding a string value used elsewhere.
 */
package com.brilalin.bizplay.collabo.content.read.types

enum class ContentReadType(val value : String) {
    ALL("ALL"),
    CHATTING("CHATTING"),
    NOTE("NOTE"),
    ETC("")
}
