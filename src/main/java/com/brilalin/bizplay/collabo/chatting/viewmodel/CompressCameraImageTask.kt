/*
 * Rewrites a camera image file in place as an upright JPEG. It reads the EXIF orientation and
 * decodes the whole image into a bitmap, rotating it by 90, 180 or 270 degrees when the tag asks
 * for it. It then deletes the file and writes the bitmap back to the same path at JPEG quality 70.
 * On success a CompressCamera view event with the unchanged path is posted; any exception is
 * logged through ErrorLogger and no event is posted. The top-level function works on
 * DevChattingViewModel and the class on RenewalChattingViewModel, both with the same steps in the
 * same order.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import app.error.ErrorLogger
import com.brilalin.sws.comm.debug.PrintLog
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope

fun compressCameraImageTask(viewModel: DevChattingViewModel, url: String) {
    try {

        val originFile = File(url)

        PrintLog.printSingleLog("SG2","compressCameraImage url : "+url)

        // A missing tag reads as ORIENTATION_NORMAL; mirrored or transposed orientations match no
        // branch below, so rotate stays 0 and the pixels are written exactly as decoded.
        val orientation = ExifInterface(originFile.absoluteFile.path).getAttributeInt(
            ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

        var rotate = 0
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90 // 시계방향으로 90도 회전한 이미지
            ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180 // 180도 회전한 이미지
            ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270 // 반시계방향으로 90도 회전한 이미지
        }

        // Decoding happens before the file is deleted, so the pixels are already held in memory
        // when the same path is rewritten.
        val imageBitmap : Bitmap =  if(rotate != 0){
            val bitmap = BitmapFactory.decodeFile(originFile.absoluteFile.path)
            val matrix = Matrix()
            matrix.postRotate(rotate.toFloat()) // 회전각도
            // With filter true the rotated copy is smoothed; for 90 or 270 the sides swap, e.g. a
            // 4000x3000 decode becomes a 3000x4000 bitmap.
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true) // 이미지 회전 적용
        }else{
            BitmapFactory.decodeFile(originFile.absoluteFile.path)
        }

        synchronized(originFile){
            if( originFile.exists() ) {
                PrintLog.printSingleLog("SG2","compressCameraImage exist! and delete")
                PrintLog.printSingleLog("SG2","compressCameraImage before size : "+originFile.length())
                originFile.delete()
            }
        }
        PrintLog.printSingleLog("SG2","compressCameraImage exist? "+originFile.exists())

        // Opening the stream recreates the file at the same path, so the caller's url names the
        // recompressed image afterwards.
        val out = FileOutputStream(originFile)
        // Bitmap.compress writes pixel data only, so the new file carries no EXIF orientation tag;
        // the rotation already applied to the pixels keeps it displayed upright.
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 70, out)
        out.close()

        PrintLog.printSingleLog("SG2","compressCameraImage after size : "+originFile.length())

        viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.CompressCamera(url)
    } catch (e: Exception) {
        ErrorLogger.printLog(
            "compressCameraImage error : ",
            e.message,
            "SG2"
        )
    }
}

class CompressCameraImageTask(
    private val url: String,
    private val viewModel: RenewalChattingViewModel,
) {
    /**
     * scope is not used in the body; the steps match compressCameraImageTask one for one.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        try{

            var destination = File(url)

            PrintLog.printSingleLog("SG2", "compressCameraImage url : $url")
            val exif = ExifInterface(destination.absolutePath)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )
            var rotationAngle = 0
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                rotationAngle = 90
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                rotationAngle = 180
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
                rotationAngle = 270

            // The matrix is built on every call but only applied when rotationAngle is non-zero.
            val matrix = Matrix()
            matrix.postRotate(rotationAngle.toFloat())

            // The image is decoded at full size; a file that cannot be decoded fails here, before
            // the original is deleted, and ends in the catch.
            val src = if(rotationAngle != 0) {
                val src = BitmapFactory.decodeFile(destination.absolutePath)
                Bitmap.createBitmap(
                    src, 0, 0, src.width, src.height, matrix, true
                )
            }else{
                BitmapFactory.decodeFile(destination.absolutePath)!!
            }

            synchronized(destination) {
                if (destination.exists()) {
                    PrintLog.printSingleLog("SG2", "compressCameraImage exist! and delete")
                    PrintLog.printSingleLog("SG2", "compressCameraImage before size : ${destination.length()}")
                    destination.delete()
                }
            }
            PrintLog.printSingleLog("SG2", "compressCameraImage exist? ${destination.exists()}")
            val out = FileOutputStream(destination)
            src.compress(Bitmap.CompressFormat.JPEG, 70, out)
            out.close()
            PrintLog.printSingleLog("SG2", "compressCameraImage after size : ${destination.length()}")
            viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.CompressCamera(url)
        }catch (e: Exception){
            ErrorLogger.printLog("compressCameraImage error : ", e.message, "SG2")
        }
    }
}
