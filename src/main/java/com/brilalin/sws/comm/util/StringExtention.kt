/*
 * String helpers for building URL queries, checking emptiness, parsing numbers, truncating text,
 * choosing plural resources and counting graphemes. isNull is the shared test: null, empty or the
 * literal text null in any letter case all count as missing, and isNotNullOrEmpty, toIntOrZero,
 * toLongOrZero and graphemeCount build on it. Parsing and formatting failures are caught and
 * turned into defaults instead of being thrown.
 */
package com.brilalin.sws.comm.util

import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import androidx.annotation.StringRes
import com.brilalin.sws.comm.debug.PrintLog
import java.text.BreakIterator
import java.util.Locale

/**
 * url에 파라매터 추가
 * @param param String
 * @return String
 */
fun String?.addQueryParameter(param: String) : String {

    // A null receiver yields param alone with no separator, so null.addQueryParameter("a=1") gives
    // "a=1".
    if(this == null){
        return StringBuilder().append(param).toString()
    } else {
        val uri: Uri = Uri.parse(this)
        if(uri.query == null) {
            return this.plus("?").plus(param)
        } else {
            return this.plus("&").plus(param)
        }
    }

}

fun String?.isNull(): Boolean {
    // "", "null", "NULL" and "Null" all count as null, but a whitespace-only string such as " "
    // does not.
    return if( this != null && this.isNotEmpty() && this.uppercase(Locale.ROOT) != "NULL"){
        false
    } else {
        true
    }
}

fun String?.isNotNullOrEmpty(): Boolean {
    return !this.isNull()
}

fun String?.isNotNullOrBlank(): Boolean {
    // Unlike isNotNullOrEmpty, this also rejects blank strings such as "  ".
    return this != null && this.isNotBlank() && this.uppercase(Locale.ROOT) != "NULL"
}

/**
 * This CharSequence overload gives the literal text null no special meaning.
 */
fun CharSequence?.isNotNullOrBlank(): Boolean {
    return !(this == null || this.isBlank())
}


/**
 * Returns multiple value that this String ends with the specified suffix
 *
 * @param ends sequence of string that will be checked
 * @see String.endsWith
 */
fun String.endsWithMulti(vararg ends: String): Boolean{
    var result = false

    // Stops at the first matching suffix; with no suffixes passed the result is false.
    for (item in ends) {
        if (this.endsWith(item)) {
            result = true
            break
        }
    }

    return result
}

fun String?.toIntOrZero(): Int {
    if(!this.isNull()) {
        // toInt throws on input such as "12a" or "2147483648"; the exception is caught and logged,
        // and 0 is returned.
        val toIntSafe: Int? = try {
            this?.toInt()
        } catch (e: Throwable) {
            null
        }
        if (toIntSafe != null) {
            return toIntSafe
        } else {
            PrintLog.printErrorLog("LMH","String?.toInt() is throw NumberFormatException")
        }
    }
    return 0
}

fun String?.toLongOrZero(): Long {
    if(!this.isNull()) {
        // toLongOrNull returns null instead of throwing, so any input that is not a number is
        // logged and becomes 0.
        val longSafe: Long? = try {
            this?.toLongOrNull()
        } catch (e: Throwable) {
            null
        }
        if (longSafe != null) {
            return longSafe
        } else {
            PrintLog.printErrorLog("LMH","String?.toLongOrZero() is throw NumberFormatException")
        }
    }
    return 0
}

fun String.substringWithEllipsize(startIndex: Int, endIndex: Int, ellipsize: String? = ""): String {
    var returnValue = this
    // For example, "abcdef" with 0, 3 and "..." gives "abc..."; indices out of range return the
    // receiver unchanged, without the ellipsize text.
    if (startIndex in 0..endIndex && endIndex <= this.length) {
        returnValue = this.substring(startIndex, endIndex) + ellipsize
    }
    return returnValue
}

fun SpannableStringBuilder.substringWithEllipsize(startIndex: Int, endIndex: Int, ellipsize: String? = ""): SpannableStringBuilder {
    var returnValue = this

    // Uses the same range rule; exceptions are swallowed and the receiver itself is returned.
    if (startIndex in 0..endIndex && endIndex <= this.length) {
        try {
            returnValue = SpannableStringBuilder(this.subSequence(startIndex, endIndex)).append(ellipsize)
        } catch (e:Exception) {

        }
    }
    return returnValue
}


fun String?.pluralFormat(context: Context, @StringRes singleFormat: Int, @StringRes pluralFormat: Int): String {
    return try {
        // A trimmed "0" or "1" selects the singular format; anything else, null included, selects
        // the plural one. If formatting fails, the receiver or "" is returned.
        if(this?.trim() == "0" || this?.trim() == "1"){
            String.format(context.getString(singleFormat), this)
        } else {
            String.format(context.getString(pluralFormat), this ?: "")
        }
    } catch (e: Exception){
        this ?: ""
    }
}

fun String?.plural(context: Context, @StringRes single: Int, @StringRes plural: Int): String {
    return try {
        if(this?.trim() == "0" || this?.trim() == "1"){
            context.getString(single)
        } else {
            context.getString(plural)
        }
    } catch (e: Exception){
        // If a resource lookup fails, the plural string is tried again.
        context.getString(plural)
    }

}

fun String?.graphemeCount() : Int{
    return try {
        if(this.isNull()){
            0
        } else {
            BreakIterator.getCharacterInstance(Locale.ROOT).apply {
                this.setText(this@graphemeCount)
                first()
            }.let {
                var count = 0
                while (it.next() != BreakIterator.DONE) {
                    count++
                }
                count
            }
        }
    } catch (e: Exception){
        e.printStackTrace()
        0
    }
}
