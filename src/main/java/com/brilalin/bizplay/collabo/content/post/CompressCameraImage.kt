/*
 * Rewrites a camera photo in place. It reads the EXIF orientation, decodes the image upright, and
 * overwrites the same path with a quality-70 JPEG. Then it emits CompressCamera with that path on
 * the view model's event flow. Any exception is logged and ends the run, so the event is not sent.
 */
package com.brilalin.bizplay.collabo.content.post

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import app.error.ErrorLogger
import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import com.brilalin.sws.comm.debug.PrintLog
import java.io.File
import java.io.FileOutputStream

class CompressCameraImage(
    private val url: String,
    private val viewModel: PostDetailViewModel,
) {
    suspend fun run() {
        try{
            val imgFile = File(url)
            PrintLog.printSingleLog("SG2","compressCameraImage url : $url")

            val exif = ExifInterface(imgFile.absolutePath)
            val exifOrientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )

            // Only the three pure rotation tags map to an angle; every other value, mirrored ones
            // included, becomes 0, and the image is decoded as stored.
            val degree = when (exifOrientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }

            // A 90 or 270 turn swaps the dimensions, so a 4000x3000 image tagged ROTATE_90 becomes
            // a 3000x4000 bitmap.
            val bitmap = if (degree != 0) {
                val decoded = BitmapFactory.decodeFile(imgFile.absolutePath)
                val matrix = Matrix()
                matrix.postRotate(degree.toFloat())

                Bitmap.createBitmap(
                    decoded, 0, 0, decoded.width, decoded.height, matrix, true
                )
            } else {
                BitmapFactory.decodeFile(imgFile.absolutePath)
            }

            synchronized(imgFile) {
                if (imgFile.exists()) {
                    PrintLog.printSingleLog("SG2","compressCameraImage exist! and delete")
                    PrintLog.printSingleLog("SG2", "compressCameraImage before size : ${imgFile.length()}")
                    imgFile.delete()
                }
            }

            PrintLog.printSingleLog("SG2","compressCameraImage exist? " + imgFile.exists())

            val out = FileOutputStream(imgFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out)
            out.close()

            PrintLog.printSingleLog("SG2","compressCameraImage after size : " + imgFile.length())

            // This is reached only after the write finishes, and the path is unchanged, so
            // listeners read the compressed file.
            viewModel.eventFlow.emit(PostDetailEvent.CompressCamera(url))
        }catch (e:Exception){
            ErrorLogger.printLog("compressCameraImage error : ",e.message,"SG2")
        }
    }
}
