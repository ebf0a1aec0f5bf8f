/*
 * Subclasses supply completeAsync and call execute. The worker thread sets fileSize before it
 * posts to the main looper, so completeAsync sees the finished value.
 */
package com.brilalin.bizplay.collabo.content.template.task

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.sws.comm.debug.PrintLog
import java.io.File
import java.io.FileInputStream
import kotlin.jvm.internal.Ref

/**
 * Copies an attached file whose size the picker could not report into the app's external files
 * folder, under its display name, off the main thread. The copied length then stands as the file
 * size, and completeAsync runs on the main thread; a failed copy leaves the size at "0".
 */
abstract class SetFileSendThread(
    fileName: Ref.ObjectRef<String>,
    inputUri: Uri,
    isGalleryFiles: Boolean,
    mimeType: String
) {
    private val targetName = fileName
    private val sourceUri = inputUri

    /** The file size in bytes, as text. */
    var fileSize: String = "0"

    abstract fun completeAsync()

    fun execute() {
        Thread {
            // The size is the byte count copyTo returns, e.g. "2048" for a 2 KB file.
            fileSize = runCatching { copyToExternalFiles().toString() }
                .onFailure { PrintLog.printException(it) }
                .getOrDefault("0")
            Handler(Looper.getMainLooper()).post { completeAsync() }
        }.start()
    }

    private fun copyToExternalFiles(): Long {
        val context = Collabo.context
        // Only the last path segment of the name is kept, so a/b.pdf is written as b.pdf; an
        // existing file with that name is overwritten.
        val target = File(context.getExternalFilesDir(null), File(targetName.element).name)
        // content URIs open through the ContentResolver and any other scheme opens as a file path;
        // a null stream or path returns 0 without an error.
        val input = if (sourceUri.scheme == "content") {
            context.contentResolver.openInputStream(sourceUri) ?: return 0L
        } else {
            FileInputStream(sourceUri.path ?: return 0L)
        }
        return input.use { source -> target.outputStream().use { source.copyTo(it) } }
    }
}
