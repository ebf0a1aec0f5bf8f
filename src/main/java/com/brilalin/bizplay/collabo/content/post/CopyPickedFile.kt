/*
 * Copies the content behind a picked Uri into a temp file in 51200-byte chunks and reports the
 * outcome through setUpload. Any exception while opening or copying reports false.
 */
package com.brilalin.bizplay.collabo.content.post

import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Deferred

internal suspend fun PostDetailFragment.copyPickedFile(
    imageUri: Uri,
    tempFile: File,
    getTask : () -> Deferred<Unit>?,
    setUpload : (isUpload : Boolean) -> Unit
): Unit = try{
    val inputSteam = requireContext().contentResolver.openInputStream(
        imageUri
    ) ?: throw NullPointerException("Input Stream is null.")

    val fileOutputStream = FileOutputStream(tempFile)

    // If the task from getTask is already cancelled, nothing is copied, yet setUpload still
    // receives true.
    if(getTask()?.isCancelled == true)  setUpload(true)
    else {
        val setBuffer = ByteArray(51200)
        var size = 0

        while (true) {
            size = inputSteam.read(setBuffer)

            // A read result of -1 (end of stream) or 0 ends the loop.
            if (size <= 0) break

            fileOutputStream.write(setBuffer, 0, size)
        }
        fileOutputStream.close()
        inputSteam.close()

        setUpload(true)
    }
} catch (e : java.lang.Exception){
    setUpload(false)
}
