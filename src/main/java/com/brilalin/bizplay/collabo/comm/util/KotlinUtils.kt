package com.brilalin.bizplay.collabo.comm.util

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object KotlinUtils {
    /** A new empty file of that name in the app's picture folder (the cache when there is none). */
    @JvmStatic
    fun createFile(context: Context, fileName: String): File {
        // getExternalFilesDir returns null when shared storage is unavailable, and the cache
        // directory is used then.
        val dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES) ?: context.cacheDir
        dir.mkdirs()
        // An existing file of the same name is deleted first, so the caller always gets an empty
        // file.
        return File(dir, fileName).apply { if (exists()) delete(); createNewFile() }
    }

    /** Writes the bitmap into the file as JPEG. */
    @JvmStatic
    fun convertBitmaptoFile(file: File, bitmap: Bitmap) {
        // `use` closes the stream even when compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }
}
