package com.brilalin.bizplay.collabo.chatting.room.typeconverter

import android.net.Uri
import androidx.room.TypeConverter

/**
 * Room type converter persisting Uri values as their string form; both directions return null
 * instead of throwing.
 */
class UriTypeConverters {
    @TypeConverter
    fun stringToUri(value: String?): Uri? {
        // Must read the same string form that uriToString writes.
        try {
            return value?.let { Uri.parse(it) }
        }catch (e: Exception){
            return null
        }
    }
    @TypeConverter
    fun uriToString(value: Uri?): String? {
        var ret: String?
        try {
            ret = value?.toString()
        }catch (e : Exception){
            ret = null
        }
        return ret
    }
}
