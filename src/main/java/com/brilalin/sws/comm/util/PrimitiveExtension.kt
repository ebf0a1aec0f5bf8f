/*
 * Null-fallback extensions: each returns its receiver when it is non-null and otherwise a fixed
 * default. Numeric types fall back to zero of their own type, String falls back to an empty
 * string, and for Boolean the caller picks the default with orTrue or orFalse.
 */
package com.brilalin.sws.comm.util

fun Byte?.orZero(): Byte {
    if (this != null) {
        return this
    }
    return 0
}

fun Short?.orZero(): Short {
    if (this != null) {
        return this
    }
    return 0
}

fun Int?.orZero(): Int{
    if(this != null){
        return this
    }
    return 0
}

fun Long?.orZero(): Long {
    if (this != null) {
        return this
    }
    return 0L
}

fun Float?.orZero(): Float {
    if (this != null) {
        return this
    }
    return 0F
}
fun Double?.orZero(): Double {
    if (this != null) {
        return this
    }
    return 0.0
}


fun Char?.orBlank(): Char {
    if(this != null){
        return this
    }
    return '\u0000'
}

fun Boolean?.orTrue(): Boolean{
    if(this != null){
        return this
    }
    return true
}

fun Boolean?.orFalse(): Boolean{
    if(this != null){
        return this
    }
    return false
}


fun String?.orBlank(): String{
    if(this == null){
        return ""
    }
    return this
}
