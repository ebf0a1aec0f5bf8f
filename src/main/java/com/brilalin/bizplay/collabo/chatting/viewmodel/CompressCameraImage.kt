/*
 * Rewrites a camera photo in place as a JPEG at quality 70. It first rotates the pixels to match
 * the EXIF orientation, because Bitmap.compress writes no EXIF and the tag would be lost. The
 * whole file is decoded before the original is deleted, and only then is the view sent
 * CompressCamera with the same path. Any exception is only logged, and no event is sent.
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

internal
inline fun ChattingViewModel.compressCameraImageFile(url: String) {
    try {
        val compressFile = File(url)

        PrintLog.printSingleLog("SG2", "compressCameraImage url : " + url)

        /** 이미지 방향 체크  */
        val exif = ExifInterface(compressFile.absolutePath)
        // A missing tag reads as ORIENTATION_NORMAL, and mirrored or transposed values also fall
        // through to an angle of 0.
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        var rotateAngle = 0
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateAngle = 90
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateAngle = 180
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateAngle = 270
            else -> rotateAngle = 0
        }

        val compressBitmap: Bitmap
        if (rotateAngle != 0) {
            val bitmap = BitmapFactory.decodeFile(compressFile.absolutePath)
            val matrix = Matrix()
            matrix.postRotate(rotateAngle.toFloat())

            compressBitmap =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } else {
            compressBitmap = BitmapFactory.decodeFile(compressFile.absolutePath)
        }

        // The bitmap is already fully in memory here, so the source file can be removed.
        synchronized(compressFile) {
            if (compressFile.exists()) {
                PrintLog.printSingleLog("SG2", "compressCameraImage exist! and delete")
                PrintLog.printSingleLog("SG2", "compressCameraImage before size : " + compressFile.length())
                compressFile.delete()
            }
        }

        PrintLog.printSingleLog("SG2", "compressCameraImage exist? " + compressFile.exists())

        val out = FileOutputStream(compressFile)
        compressBitmap.compress(Bitmap.CompressFormat.JPEG, 70, out)

        out.close()

        PrintLog.printSingleLog("SG2", "compressCameraImage after size : " + compressFile.length())
        // This is sent only after the stream is closed, so the observer sees the finished file at
        // the original path.
        viewEventLiveData.value = ChattingViewModel.ViewEvent.CompressCamera(url)
    } catch (e: Exception) {
        ErrorLogger.printLog("compressCameraImage error : ", e.message, "SG2")
    }
}
