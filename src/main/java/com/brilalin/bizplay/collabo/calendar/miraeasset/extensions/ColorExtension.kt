package com.brilalin.bizplay.collabo.calendar.miraeasset.extensions

/**
 * Expands a short "#RGB" color to "#RRGGBB"; null or empty input falls back to [defaultColor].
 */
fun parsingColor(argb: String?, defaultColor: String = "#FFFF00"): String{
    var result = defaultColor
    if( argb != null && argb.isNotEmpty() ) {
        result = argb
        // Only four-character input such as "#abc" is expanded, giving "#aabbcc"; any other length
        // is returned unchanged.
        if( argb.length == 4 ) {
            var red = ""+argb[1]+argb[1]
            var green = ""+argb[2]+argb[2]
            var blue = ""+argb[3]+argb[3]
            // The first character is copied as is, so the prefix is kept.
            result = "${argb[0]}${red}${green}${blue}"
        }
    }
    return result
}

/**
 * Receiver form of [parsingColor], as the screens call it on a colour code.
 */
@JvmName("parsingColorOf")
fun String?.parsingColor(defaultColor: String = "#FFFF00"): String = parsingColor(this, defaultColor)
