package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import com.brilalin.sws.comm.debug.PrintLog
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import app.error.ErrorLogger

class CompressCameraImageTask(
    private val url: String,
    private val viewModel: RenewalChattingViewModel,
) {
    /**
     * Any failure is logged and swallowed, and then no CompressCamera event is posted.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        try{

            var destination = File(url)

            PrintLog.printSingleLog("SG2", "compressCameraImage url : $url")
            val exif = ExifInterface(destination.absolutePath)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )
            // Only the three pure rotations are handled; mirrored or other EXIF orientations stay
            // at 0 degrees.
            var rotationAngle = 0
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                rotationAngle = 90
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                rotationAngle = 180
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
                rotationAngle = 270

            val matrix = Matrix()
            matrix.postRotate(rotationAngle.toFloat())

            // The image is decoded at full size; a file that cannot be decoded fails later and
            // ends in the catch.
            val src = if(rotationAngle != 0) {
                val src = BitmapFactory.decodeFile(destination.absolutePath)
                Bitmap.createBitmap(
                    src, 0, 0, src.width, src.height, matrix, true
                )
            }else{
                BitmapFactory.decodeFile(destination.absolutePath)
            }

            // The file is deleted before the rewrite, so the result replaces the original at the
            // same path.
            synchronized(destination) {
                if (destination.exists()) {
                    PrintLog.printSingleLog("SG2", "compressCameraImage exist! and delete")
                    PrintLog.printSingleLog("SG2", "compressCameraImage before size : ${destination.length()}")
                    destination.delete()
                }
            }
            PrintLog.printSingleLog("SG2", "compressCameraImage exist? ${destination.exists()}")
            val out = FileOutputStream(destination)
            // Re-encoding at JPEG quality 70 writes the rotated pixels with no EXIF tags, so
            // viewers will not rotate the image again.
            src.compress(Bitmap.CompressFormat.JPEG, 70, out)
            out.close()
            PrintLog.printSingleLog("SG2", "compressCameraImage after size : ${destination.length()}")
            // The event carries the unchanged path, which now points to the compressed file.
            viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.CompressCamera(url)
        }catch (e: Exception){
            ErrorLogger.printLog("compressCameraImage error : ", e.message, "SG2")
        }
    }
}
