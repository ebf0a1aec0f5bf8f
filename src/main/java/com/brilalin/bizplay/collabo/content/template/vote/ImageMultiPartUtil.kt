/*
 * Prepares one local image for a multipart upload. It turns the image upright from its EXIF
 * rotation, converts HEIF/HEIC to JPEG and decodes the pixels at coarser sampling until memory
 * allows. It can also scale the main image to a limit set by the quality setting, then writes a
 * thumbnail to a cache file. getRequestBody drives the whole flow and changes the fields file,
 * fileName, width, height and sampleSize as it goes, so a second call starts from the rewritten
 * file and the current sampleSize. GIFs skip all re-encoding and are sent both as the file and as
 * its thumbnail.
 */
package com.brilalin.bizplay.collabo.content.template.vote

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ThumbnailUtils
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.exifinterface.media.ExifInterface
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.content.template.vote.model.S3FileInfo
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The context is held only through a WeakReference, so each use sees whatever get() returns at
 * that moment.
 */
class ImageMultiPartUtil(val imageUri: String, context: Context) {

    /**
     * LARGE_IMAGE_SIZE and MEDIUM_IMAGE_SIZE are long-side pixel limits used for quality "2" and
     * "1". THUMBNAIL_SIZE caps the long side of the non-renewal thumbnail.
     */
    companion object {
        /**
         * 원본 이미지 서버 전송 사이즈 LARGE
         */
        const val LARGE_IMAGE_SIZE = 1440

        /**
         * 원본 이미지 서버 전송 사이즈 MEDIUM
         */
        const val MEDIUM_IMAGE_SIZE = 960;

        /**
         * 썸네일 사이즈
         */
        const val THUMBNAIL_SIZE = 800;
    }

    private val contextRef = WeakReference(context)
    /**
     * Reassigned each time a new file is written (rotated, converted or compressed), so later
     * steps and the upload read the latest version.
     */
    private var file = File(imageUri)
    private var fileName = file.name
    private var sampleSize = 1
    /**
     * width and height come from the bounds decode or the rotated bitmap. Later downsampling or
     * scaling never updates them, so WIDTH and HEIGHT report these first dimensions.
     */
    private var width = 0
    private var height = 0
    private var thumbnailFile: File
    private lateinit var compressedFile: File
    /**
     * Spaces are stripped from the path before the MIME lookup.
     */
    private val mimeType = CommonUtil.getMimeType(imageUri.replace(" ",""))

    init {
        // Splits the name at its last dot, so "photo.png" gives "photo" and ".png". The name must
        // contain a dot: otherwise lastIndexOf returns -1 and substring(0, -1) throws.
        thumbnailFile = File(CommonUtil.getCacheThumbImageFileUrl(contextRef.get(), fileName.substring(0, fileName.lastIndexOf(".")), fileName.substring((fileName.lastIndexOf("."))) ))
    }

    /**
     * True when 90% of the longer side exceeds the limit. With a limit of 1440, a 2000x1000 image
     * gives 1800 > 1440, so true, while 1500x1000 gives 1350, so false. Square images always give
     * false.
     */
    private fun shouldExtractThumbnail(imageWidth: Int, imageHeight: Int, imageSize: Int): Boolean = (imageWidth > imageHeight && imageWidth * 9 / 10 > imageSize) || (imageHeight > imageWidth && imageHeight * 9 / 10 > imageSize)
    /**
     * Catching OutOfMemoryError turns it into null, so the caller can retry with a larger
     * inSampleSize. decodeFile also returns null for undecodable data.
     */
    private fun decodeFileSafely(filePath: String, options: BitmapFactory.Options): Bitmap? {
        return try {
            PrintLog.printSingleLog("jsh", "options.inSampleSize >>> " + options.inSampleSize)
            BitmapFactory.decodeFile(filePath, options)
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    /**
     * Returns null when the file is unreadable or its bounds or pixels cannot be decoded. Otherwise it
     * returns the multipart body and the matching S3FileInfo for item index.
     */
    fun getRequestBody(index:Int, isMakeThumbnailRenewal:Boolean) : Pair<RequestBody, S3FileInfo>? {
        if (!file.canRead()) return null

        val exif = ExifInterface(file.absolutePath)
        val exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        // Only the three plain rotations are mapped. Mirrored and transposed orientations fall to
        // 0 and are not rotated.
        val exifDegree = when (exifOrientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                90
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                180
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                270
            }
            else -> {
                0
            }
        }

        if (exifDegree != 0) {
            /* 이미지 회전 */
            val roImg: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
            val arrowMatrix = Matrix()
            arrowMatrix.postRotate(exifDegree.toFloat())

            // The rotated bitmap's size is used, so a 90 or 270 degree turn swaps the sides:
            // 4000x3000 becomes 3000x4000.
            val tempBitArrowImg = Bitmap.createBitmap(roImg, 0, 0, roImg.width, roImg.height, arrowMatrix, true)
            width = tempBitArrowImg.width
            height = tempBitArrowImg.height

            /* 회전 된 사진의 File url 얻기 */
            val tempFile = File(contextRef.get()!!.cacheDir, fileName)
            // The upright copy goes to cacheDir under the same name, with the extension kept
            // although the content is JPEG. The source file is left untouched.
            file = tempFile
            file.run { createNewFile() }

            // Encodes at JPEG quality 100 into memory, then writes the bytes to the file in one
            // go.
            ByteArrayOutputStream().use {
                tempBitArrowImg.compress(Bitmap.CompressFormat.JPEG, 100, it)
                FileOutputStream(file).use { fileOutputStream ->
                    fileOutputStream.write(it.toByteArray())
                    fileOutputStream.flush()
                }
            }

            roImg.recycle()
            tempBitArrowImg.recycle()
        }else{
            // A bounds-only decode reads the dimensions without allocating pixels.
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.absolutePath, options)
            width = options.outWidth
            height = options.outHeight
            options.inJustDecodeBounds = false
            PrintLog.printSingleLog("jsh", "imageWidth >>> " + width)
            PrintLog.printSingleLog("jsh", "imageHeight >>> " + height)
        }

        // outWidth stays -1 when the bounds decode fails, so undecodable images return null here.
        if (width < 0) return null

        /* HEIF - Image/HEIF, Image/HEIC 형태일 경우에는 jpg 형태로 변환 및 업로드 할 수 있도록 처리한다. */
        if (mimeType == "image/heif" || mimeType == "image/heic") {
            // The converted JPEG replaces file and fileName, and the thumbnail path is rebuilt
            // with a ".jpg" extension.
            val tempBitArrowImg = BitmapFactory.decodeFile(file.absolutePath)
            val tempFile = CommonUtil.getCacheImageFileUrl(contextRef.get(),file.name.substring(0, file.name.lastIndexOf(".")))
            file = File(tempFile)
            fileName = file.name

            // Any earlier file at that path is deleted first, so no stale content is kept.
            if (file.exists()) {
                file.delete()
            }
            FileOutputStream(file).use {
                tempBitArrowImg.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }

            tempBitArrowImg.recycle()

            thumbnailFile = File(CommonUtil.getCacheThumbImageFileUrl(contextRef.get(),fileName.substring(0, fileName.lastIndexOf(".")), ".jpg"))
        }

        // GIFs skip decoding, resizing and the thumbnail step and are uploaded as they are.
        if (mimeType != "image/gif") {
            val options = BitmapFactory.Options()
            var resizedMainBitmap = decodeFileSafely(file.absolutePath, options)
            // The stored quality string ("1", "2" or "3") picks the size limit below and the
            // thumbnail JPEG rate.
            val quality = BizPref.Config.getImageQuality(contextRef.get())

            // The first decode has no sample size. Each retry halves both dimensions (1, 2, 4,
            // 8...) until decodeFileSafely returns a bitmap, or gives up once the sample size
            // exceeds the longer side. A sampleSize other than 1 afterwards
            // means the bitmap is downsampled.
            while (resizedMainBitmap == null) {
                if (sampleSize > maxOf(width, height)) return null
                sampleSize *= 2
                options.inSampleSize = sampleSize
                resizedMainBitmap = decodeFileSafely(file.absolutePath, options)
            }

            /* 원본 이미지 압축 여부 */
            if (sampleSize != 1) {
                // If downsampling was needed at quality "3", the user gets a toast, and the
                // downsampled bitmap replaces the file. The toast is posted to the main looper so
                // it can show even when this runs on a worker thread.
                if (quality == "3") {
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(contextRef.get(), contextRef.get()!!.getString(R.string.CHAT_A_138), Toast.LENGTH_SHORT).show()
                    }

                    compressedFile = File(CommonUtil.getImageFileUrl(contextRef.get(),fileName.substring(0, fileName.lastIndexOf("."))))
                    if (compressedFile.exists()) {
                        compressedFile.delete()
                    }

                    val compressedOutputStream = FileOutputStream(compressedFile)
                    resizedMainBitmap.compress(Bitmap.CompressFormat.JPEG, 100, compressedOutputStream)
                    compressedOutputStream.close()

                    file = compressedFile
                }
            }

            /* 원본 이미지 전송 사이즈 초과 처리 */
            if (quality != "3") {
                // Quality "3" never gets here, so it is never scaled. With quality "1", a
                // 3000x2000 image becomes 960x(2000*960/3000) = 960x640.
                val limitSize = when (quality) {
                    "1" -> MEDIUM_IMAGE_SIZE
                    "2" -> LARGE_IMAGE_SIZE
                    else ->  0
                }

                val isExtractThumbnail = shouldExtractThumbnail(width, height, limitSize)
                Log.d("sds" , "doInBackground // isExtractThumbnail >> $isExtractThumbnail")
                if (isExtractThumbnail) {
                    // Target sizes come from the original width and height, keeping the aspect
                    // ratio, so the center crop of extractThumbnail removes almost nothing. The
                    // source may be the downsampled bitmap.
                    val scaledBitmap = if (width > height) {
                        if (width > limitSize) {
                            ThumbnailUtils.extractThumbnail(resizedMainBitmap, limitSize, (height * limitSize) / width)
                        } else {
                            ThumbnailUtils.extractThumbnail(resizedMainBitmap, width, height)
                        }
                    } else {
                        if (height > limitSize) {
                            ThumbnailUtils.extractThumbnail(resizedMainBitmap, (width * limitSize) / height, limitSize)
                        } else {
                            ThumbnailUtils.extractThumbnail(resizedMainBitmap, width, height)
                        }
                    }

                    // The scaled JPEG replaces file, and the scaled bitmap is recycled right after
                    // writing.
                    compressedFile = File(CommonUtil.getImageFileUrl(contextRef.get(),fileName.substring(0, fileName.lastIndexOf("."))))
                    if (compressedFile.exists()) {
                        compressedFile.delete()
                    }

                    val compressedOutputStream = FileOutputStream(compressedFile)
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, compressedOutputStream)
                    compressedOutputStream.close()

                    file = compressedFile
                    scaledBitmap.recycle()
                }
            }

            // thumbnail image 생성 부분 ( thumbnailFile -> 가변구현 )
            Log.d("sds" , "thumbnail.exists() >> ${thumbnailFile.exists()}")
            Log.d("sds" , "thumbnail filePath >> ${thumbnailFile.absolutePath}")

            // The old thumbnail is deleted before the new one is written.
            if (thumbnailFile.exists()) {
                thumbnailFile.delete()
            }

            val thumbnailOutputStream = FileOutputStream(thumbnailFile)
            // With renewal, the thumbnail is the current file at full size, re-encoded at JPEG
            // quality 100, 85 or 70 by setting. Without renewal, it is scaled so its long side is
            // THUMBNAIL_SIZE: 1600x1200 becomes 800x600.
            val scaledBitmapThumb = if (isMakeThumbnailRenewal) {
                val rate = when (quality) {
                    "1" -> 100
                    "2" -> 85
                    "3" -> 70
                    else -> 70
                }
                val multiQualityBitmap = BitmapFactory.decodeFile(file.absolutePath)
                multiQualityBitmap.compress(Bitmap.CompressFormat.JPEG, rate, thumbnailOutputStream)
                multiQualityBitmap
            } else {

                val bitmapThumb = if (width > height) {
                    if (width > THUMBNAIL_SIZE) {
                        ThumbnailUtils.extractThumbnail(resizedMainBitmap, THUMBNAIL_SIZE, (height * THUMBNAIL_SIZE) / width)
                    } else {
                        ThumbnailUtils.extractThumbnail(resizedMainBitmap, width, height)
                    }
                } else {
                    if (height > THUMBNAIL_SIZE) {
                        ThumbnailUtils.extractThumbnail(resizedMainBitmap, (width * THUMBNAIL_SIZE) / height, THUMBNAIL_SIZE)
                    } else {
                        ThumbnailUtils.extractThumbnail(resizedMainBitmap, width, height)
                    }
                }

                bitmapThumb.compress(Bitmap.CompressFormat.JPEG, 100, thumbnailOutputStream)
                bitmapThumb
            }

            // The stream is closed and both bitmaps are freed before the upload is built.
            thumbnailOutputStream.close()
            resizedMainBitmap.recycle()
            scaledBitmapThumb.recycle()
        }

        // URLEncoder writes a space as "+", so "my photo.jpg" becomes "my+photo.jpg".
        val encodedFileName = URLEncoder.encode(fileName, "UTF-8")
        // Adds "_thumb" after the base name: "img.jpg" gives "img_thumb.jpg".
        val encodedThumbnailFileName = URLEncoder.encode(fileName.replace(fileName.substring(0, fileName.lastIndexOf(".")), fileName.substring(0, fileName.lastIndexOf(".")) + "_thumb"), "UTF-8")

        // USER_ID and RGSN_DTTM come from the stored config. FILE is the current file, which may
        // have been rewritten above.
        val requestBody: MultipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("USER_ID", BizPref.Config.getUserId(contextRef.get()))
            .addFormDataPart("RGSN_DTTM", BizPref.Config.getRGSN_DTTM(contextRef.get()))
            .addFormDataPart("FILE", encodedFileName, file.asRequestBody(mimeType.toMediaTypeOrNull()))
            .addFormDataPart("THUMB_IMG_FILE", encodedThumbnailFileName, if (mimeType == "image/gif") file.asRequestBody(mimeType.toMediaTypeOrNull()) else thumbnailFile.asRequestBody(mimeType.toMediaTypeOrNull()))
            .addFormDataPart("ITEM_SEQ_NO", index.toString())
            .addFormDataPart("WIDTH", width.toString())
            .addFormDataPart("HEIGHT", height.toString())
            .addFormDataPart("PATH_DIVISION", "COLLABO")
            .build()

        // The .body of the created part is the requestBody passed in, so the returned body is the
        // multipart form itself.
        val body = MultipartBody.Part.createFormData("UPLOAD",encodedFileName, requestBody).body
        // fileSize is read after all rewrites, so it matches the file being uploaded.
        val s3FileInfo = S3FileInfo(
            mimeType = mimeType,
            fileName = encodedFileName,
            file = file,
            fileUri = imageUri,
            fileSize =  file.length().toString(),
            pathDivision = "COLLABO",
            itemSeqNo = index.toString(),
            width = width.toString(),
            height = height.toString(),
            thumbName = encodedThumbnailFileName,
            thumbFile = if (mimeType == "image/gif") file else thumbnailFile
        )

        // Both values describe the same file, name and dimensions, so they can be used together.
        return Pair(body, s3FileInfo)
    }

}
