/*
 * Copies an image stream into shared device storage and returns a Result instead of throwing. The
 * one suspend method moves to the injected IO dispatcher and picks a MediaStore insert or a direct
 * file write. Both paths copy in 1024-byte chunks, and any exception is logged and returned as a
 * failure.
 */
package com.data.local.datasource

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore

import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog

import core.conf.Conf
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.FileOutputStream
import java.io.InputStream

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class LocalImageSaveManager @Inject constructor(
    @ApplicationContext private val context: Context,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) private val dispatcher: CoroutineDispatcher
) {

    /**
     * fileName becomes the MediaStore display name on Q and later, but on older versions it is
     * used as the output file path itself.
     */
    suspend fun saveToAlbum(inputStream: InputStream, fileName: String): Result<Unit> =
        withContext(dispatcher)
        {
            try {
                // Android Q and later save through MediaStore, older versions write the file directly
                if (OsVersions.isGreaterThanOrEqualsQ()) {
                    val contentResolver = context.contentResolver

                    // The display name plus a relative path of Pictures/FLOW/ places the new entry
                    // in a FLOW subfolder of the shared Pictures collection.
                    val contentValues = ContentValues().apply {
                        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                        put(
                            MediaStore.Images.Media.RELATIVE_PATH,
                            Environment.DIRECTORY_PICTURES + "/FLOW/"
                        )
                    }
                    // A null Uri from insert, or a null stream from openOutputStream, ends the
                    // call with a NullPointerException failure instead of a thrown error.
                    val imageUri =
                        contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            contentValues
                        )
                            ?: return@withContext Result.failure(NullPointerException("Not found URI of File"))
                    val outputStream = contentResolver.openOutputStream(imageUri)
                        ?: return@withContext Result.failure(NullPointerException("Not found URI of File"))

                    // Only the output stream is closed here; the caller's input stream stays open
                    // on this branch.
                    outputStream.use { output ->
                        val buffer = ByteArray(1024)
                        while (true) {
                            // read returns -1 at end of stream; for example, 2500 bytes are
                            // written as 1024, 1024 and 452 before the loop stops.
                            val read = inputStream.read(buffer, 0, 1024)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                        }
                        contentResolver.update(imageUri, contentValues, null, null)
                        Result.success(Unit)
                    }
                } else {
                    // Creates the public folder named by Conf.DOWNLOAD_FLOW_FOLDER if it is
                    // missing; the copy then goes to the path in fileName.
                    Environment.getExternalStoragePublicDirectory(Conf.DOWNLOAD_FLOW_FOLDER)
                        .mkdirs()
                    // use closes both streams on this branch, including the caller's input.
                    inputStream.use { input ->
                        FileOutputStream(fileName).use { output ->
                            val buffer = ByteArray(1024)
                            while (true) {
                                val read = input.read(buffer, 0, 1024)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                            }
                        }
                        Result.success(Unit)
                    }

                }
            } catch (e: Exception) {
                PrintLog.printException(e)
                return@withContext Result.failure(e)
            }

        }

}
