package com.brilalin.bizplay.collabo.project

import androidx.room.TypeConverter
import com.google.gson.Gson

class ColaboTypeConverters {
    /**
     * A null list is stored as the JSON text null, and that text reads back as null.
     */
    @TypeConverter
    fun fromStringList(value: List<ProjectData>?): String =
        Gson().toJson(value)

    @TypeConverter
    fun toStringList(value: String): List<ProjectData>? =
        Gson().fromJson(value, Array<ProjectData>::class.java)?.toList()
}
