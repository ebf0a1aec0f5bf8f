package com.brilalin.bizplay.collabo.chatting.room.typeconverter

import android.net.Uri
import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Room type converter persisting Uri values as Gson JSON strings; both directions return null
 * instead of throwing.
 */
class UriTypeConverters {
    @TypeConverter
    fun stringToUri(value: String?): Uri? {
        // Must read the same Gson JSON format that uriToString writes.
        try {
            return Gson().fromJson(value, Uri::class.java)
        }catch (e: Exception){
            return null
        }
    }
    @TypeConverter
    fun uriToString(value: Uri?): String? {
        var ret: String?
        try {
            ret = Gson().toJson(value)
        }catch (e : Exception){
            ret = null
        }
        return ret
    }
}
