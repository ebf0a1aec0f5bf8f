/*
 * Builds multipart upload bodies for one local or content URI: getFileRequestBody sends a generic
 * file, and getImageRequestBody first uprights, converts, downsizes and thumbnails an image. Both
 * build the same base form fields (user id, RGSN_DTTM, FILE, ITEM_SEQ_NO, PATH_DIVISION), wrap the
 * form in a CountingRequestBody with the caller's listener, and pair it with an S3FileInfo
 * describing the file actually sent. Instance fields carry state between steps and across calls on
 * one instance: mimeType, the sampleSize reached by out-of-memory retries, and the measured
 * imageWidth and imageHeight. Cache paths come from CommonUtil helpers keyed by the file name
 * without its extension.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.exifinterface.media.ExifInterface
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.template.vote.model.S3FileInfo
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.net.URLDecoder
import java.net.URLEncoder

class FileMultiPartUtil(
    val fileUri: String,
    val context: Context
) {
    companion object {
        /**
         * Longest side of the generated thumbnail when the thumbnail is not rebuilt from the final
         * file.
         */
        const val THUMBNAIL_MAX_SIZE: Int = 800
        /**
         * Longest-side limits used by getImageRequestBody: quality setting "1" uses 960 and "2"
         * uses 1440.
         */
        const val MEDIUM_IMAGE_SIZE: Int = 960
        const val LARGE_IMAGE_SIZE: Int = 1440
    }

    private val contextRef = WeakReference(context)
    /**
     * Starts from the URI with spaces removed, but getFileRequestBody overwrites it with its
     * parameter, so a later image call on the same instance sees that value.
     */
    private var mimeType = CommonUtil.getMimeType(fileUri.replace(" ", ""))
    private lateinit var compress: File

    /**
     * True only when the longer side, reduced to 90%, still exceeds size; e.g. 2000x1500 with size
     * 1440 gives 1800 > 1440, so true, while a square image is always false.
     */
    private fun shouldExtractThumbnail(w: Int, h: Int, size: Int): Boolean =
        (w > h && ((w * 9) / 10) > size) || (h > w && ((h * 9) / 10) > size)

    /**
     * Inverse scale for decoding, doubled on each out-of-memory retry; it is never reset, so later
     * decodes on this instance start from the largest value reached.
     */
    private var sampleSize = 1
    /**
     * lastIndexOf gives -1 without a dot, so the range test means an extension was found and is
     * stripped before building the cache path.
     */
    private fun getCacheImageFile(fileName: String): File = File(
        when (val dotIndex: Int = fileName.lastIndexOf(".")) {
            in 0..Int.MAX_VALUE -> CommonUtil.getCacheImageFileUrl(
                contextRef.get(),
                fileName.substring(0, dotIndex)
            )
            else -> CommonUtil.getCacheImageFileUrl(
                contextRef.get(),
                fileName
            )
        }
    )

    /**
     * Passes the extension with its leading dot when present, for example ".png"; names without a
     * dot fall back to "jpg".
     */
    private fun getCacheThumbImageFile(fileName: String): File = File(
        when (val dotIndex: Int = fileName.lastIndexOf(".")) {
            in 0..Int.MAX_VALUE -> CommonUtil.getCacheThumbImageFileUrl(
                contextRef.get(),
                fileName.substring(0, dotIndex),
                fileName.substring(dotIndex)
            )
            else -> CommonUtil.getCacheThumbImageFileUrl(
                contextRef.get(),
                fileName,
                "jpg"
            )
        }
    )

    private fun getImageFile(fileName: String): File = File(
        when (val dotIndex: Int = fileName.lastIndexOf(".")) {
            in 0..Int.MAX_VALUE -> CommonUtil.getImageFileUrl(
                contextRef.get(),
                fileName.substring(0, dotIndex)
            )
            else -> CommonUtil.getImageFileUrl(
                contextRef.get(),
                fileName
            )
        }
    )

    // Returns null when decoding runs out of memory, so the caller can retry with a larger sample size
    private fun decodeBitmapSafely(filePath: String, options: BitmapFactory.Options): Bitmap? {
        try {
            PrintLog.printSingleLog("jsh", "options.inSampleSize >>> "+options.inSampleSize)
            return BitmapFactory.decodeFile(filePath, options)
        }catch (e: OutOfMemoryError){
        }
        return null
    }

    /**
     * Pixel size of the image being uploaded, after any EXIF rotation; sent as WIDTH and HEIGHT
     * and used for all resize ratios.
     */
    private var imageWidth = 0
    private var imageHeight = 0
    fun getFileRequestBody(index: Int, mimeType: String, name: String, playTime: String = "0", waveForm: String = "", callback: CountingRequestBody.Listener? = null): Pair<RequestBody, S3FileInfo>? {
        // The file lives in the app's external files directory under the given name, so a later
        // call with the same name reuses the earlier copy instead of reading fileUri again.
        val filePath = "${context.getExternalFilesDir(null)}/$name"
        var file = File(filePath)
        // Taken before any HEIF conversion, so the upload keeps the original name even when the
        // content becomes JPEG.
        val fileName = file.name
        this.mimeType = mimeType

        // Copy the content into app storage when no local copy exists yet
        if (!file.exists()) {
            try {
                // A null stream or any exception during copying yields null; the catch deletes the
                // partial file so the next call copies again.
                val inputStream = context.contentResolver.openInputStream(Uri.parse(fileUri)) ?: return null
                inputStream.use {
                    FileOutputStream(file).use {
                        val buffer = ByteArray(50 * 1024)
                        var len: Int
                        // Copies in 50 KB chunks until read returns -1 at end of stream.
                        while (inputStream.read(buffer).also { len = it } > 0) it.write(buffer, 0, len)
                    }
                }
            } catch (e: Exception) {
                file.delete()
                return null
            }
        }

        if(!file.canRead()) return null
        // HEIF/HEIC images are converted to JPEG before upload
        if(mimeType == "image/heif" || mimeType == "image/heic") {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return null
            // The JPEG goes to a cache path derived from the name without its extension; an older
            // file there is deleted first.
            file = getCacheImageFile(file.name)

            if(file.exists()) {
                file.delete()
            }

            val out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100 , out)
            out.close()
        }

        val encodedFileName: String = URLEncoder.encode(fileName, "UTF-8")
        PrintLog.printSingleLog("LMH", "file name $fileName")
        PrintLog.printSingleLog("LMH", "encodedFileName name $encodedFileName")
        val multipart = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("USER_ID", BizPref.Config.getUserId(contextRef.get()))
            .addFormDataPart("RGSN_DTTM", BizPref.Config.getRGSN_DTTM(contextRef.get()))
            .addFormDataPart("FILE", encodedFileName,  file.asRequestBody(mimeType.toMediaTypeOrNull()))
            .addFormDataPart("ITEM_SEQ_NO", index.toString())
            .addFormDataPart("PATH_DIVISION", "MESSAGE")

        // Voice fields are added only when both a non-zero play time and a non-empty waveform are
        // given.
        if("0" != playTime && "" != waveForm) {
            multipart.addFormDataPart("VOICE_WAVEFORM", waveForm)
                .addFormDataPart("PLAYTIME", playTime)
        }
        val requestBody = multipart.build()
        val s3FileInfo = S3FileInfo(mimeType, encodedFileName, file, fileUri, file.length().toString(), "MESSAGE", index.toString(), voiceWaveform = waveForm, playtime = playTime)
        // The returned body is the CountingRequestBody built around the whole form with the
        // caller's listener, not a nested part.
        return Pair(MultipartBody.Part.createFormData("UPLOAD", encodedFileName, CountingRequestBody(requestBody, callback)).body, s3FileInfo)
    }

    private fun showCompressToast(){
        Toast.makeText(contextRef.get(), contextRef.get()!!.resources.getString(R.string.CHAT_A_138), Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns null when the path is unreadable, the bounds are invalid, or decoding fails even at
     * the coarsest sample size.
     */
    fun getImageRequestBody(index: Int, isMakeThumbnailRenewal: Boolean, callback: CountingRequestBody.Listener? = null): Pair<RequestBody, S3FileInfo>? {
        // Encoding then decoding with the same charset gives back the original string, which is
        // then used as a plain file path.
        val uri = URLDecoder.decode(URLEncoder.encode(fileUri, "UTF-8"),"UTF-8")
        PrintLog.printSingleLog("LMH", "PATH $uri")
        PrintLog.printSingleLog("LMH", "URI $fileUri")
        var file = File(uri)
        var fileName = file.name
        var thumbnail: File = getCacheThumbImageFile(fileName)
        var bitmap: Bitmap?
        if(!file.canRead()) return null
        val ei = ExifInterface(file.absolutePath)
        var rotate = 0
        val orientation = ei.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        // Only the three pure rotations are handled; mirrored and other orientation values count
        // as no rotation.
        rotate = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                270
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                180
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                90
            }
            else -> {
                0
            }
        }

        var imageQuality = 100
        // Rotated images are written upright into the cache directory
        if (rotate != 0) {
            val rotateOptions = BitmapFactory.Options()
            rotateOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.absolutePath, rotateOptions)
            rotateOptions.inJustDecodeBounds = false
            // Decodes at full size first; each null result doubles sampleSize until it exceeds the
            // longer side, at which point the method gives up.
            var bitmap: Bitmap? = decodeBitmapSafely(file.absolutePath, rotateOptions)
            while (bitmap == null) {
                if (sampleSize > maxOf(rotateOptions.outWidth, rotateOptions.outHeight)) return null
                sampleSize *= 2
                rotateOptions.inSampleSize = sampleSize
                bitmap = decodeBitmapSafely(file.absolutePath, rotateOptions)
            }
            val w = bitmap.width
            val h = bitmap.height
            val mtx = Matrix()
            mtx.postRotate(rotate.toFloat())
            // For 90 or 270 degrees the sides swap, e.g. 4000x3000 becomes 3000x4000, and
            // imageWidth and imageHeight record the rotated size.
            val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true)
            imageWidth = rotatedBitmap.width
            imageHeight = rotatedBitmap.height
            // The upright JPEG replaces the source under the same name in the cache directory, so
            // every later step reads the rotated copy.
            file = File(contextRef.get()!!.cacheDir, fileName)
            file.createNewFile()
            val bos = ByteArrayOutputStream()
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            val bitmapData = bos.toByteArray()
            val fos = FileOutputStream(file)
            fos.write(bitmapData)
            fos.flush()
            fos.close()
        } else {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            // Reads only the bounds; BitmapFactory reports -1 when it cannot decode them, which
            // the check below turns into a null result.
            BitmapFactory.decodeFile(file.absolutePath, options)

            imageWidth = options.outWidth
            imageHeight = options.outHeight
            options.inJustDecodeBounds = false
            PrintLog.printSingleLog("jsh", "imageWidth >>> $imageWidth")
            PrintLog.printSingleLog("jsh", "imageHeight >>> $imageHeight")
        }

        bitmap = null
        if(imageWidth < 0) return null

        // HEIF and HEIC are re-encoded as JPEG and the thumbnail path is recomputed from the new
        // name; the multipart media type still uses mimeType.
        if(mimeType == "image/heif" || mimeType == "image/heic") {
            bitmap = BitmapFactory.decodeFile(file.absolutePath)
            file = getCacheImageFile(file.name)
            fileName = file.name

            if(file.exists()) {
                file.delete()
            }

            val out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100 , out)
            out.close()

            thumbnail = getCacheThumbImageFile(fileName)
        }
        // GIFs skip all decoding, resizing and thumbnail work and are sent unchanged as both the
        // file and the thumbnail.
        if("image/gif" != mimeType) {
            val options = BitmapFactory.Options()
            // A fresh Options starts at sample size 1, but a retry doubles from the sampleSize
            // already reached in the rotation branch.
            bitmap = decodeBitmapSafely(file.absolutePath, options)
            // Keep doubling the sample size until the image can be decoded or the sample exceeds the image
            while (bitmap == null) {
                if (sampleSize > maxOf(imageWidth, imageHeight)) return null
                sampleSize *= 2
                options.inSampleSize = sampleSize
                bitmap = decodeBitmapSafely(file.absolutePath, options)
            }

            val fileQuality = BizPref.Config.getImageQuality(contextRef.get())
            // Setting "3" keeps the original unless decoding had to downsample; then a toast is
            // posted on the main thread and the smaller bitmap replaces the file as a JPEG.
            if (sampleSize != 1 && fileQuality == "3") {
                Handler(Looper.getMainLooper()).post {
                    showCompressToast()
                }
                compress = getImageFile(fileName)
                if(compress.exists()) {
                    compress.delete()
                }
                val out = FileOutputStream(compress)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out).let { out.close() }
                file = compress
            }
            PrintLog.printSingleLog("SG2", "getImageQuality : $fileQuality")
            // JPEG quality for the generated thumbnail when it is rebuilt from the final file: "1"
            // uses 100, "2" uses 85, anything else 70.
            if (fileQuality == "1") {
                imageQuality = 100
            } else if (fileQuality == "2") {
                imageQuality = 85
            } else {
                imageQuality = 70
            }

            if (fileQuality != "3") {
                var size = 0
                size = if (fileQuality == "1") {
                    FileMultiPartUtil.MEDIUM_IMAGE_SIZE
                } else if (fileQuality == "2") {
                    FileMultiPartUtil.LARGE_IMAGE_SIZE
                } else {
                    0
                }
                // Sizes 960 and 1440 are only used here; e.g. 2000x1500 at "2" is resized to 1440
                // by 1500*1440/2000 = 1080.
                val isExtractThumbnail = shouldExtractThumbnail(imageWidth, imageHeight, size)
                PrintLog.printSingleLog("sds", "doInBackground // isExtractThumbnail >> $isExtractThumbnail")
                if (isExtractThumbnail) {
                    var thumbImg: Bitmap? = null
                    thumbImg = if (imageWidth > imageHeight) {
                        if (imageWidth > size) {
                            ThumbnailUtils.extractThumbnail(bitmap, size, imageHeight * size / imageWidth)
                        } else {
                            ThumbnailUtils.extractThumbnail(bitmap, imageWidth, imageHeight)
                        }
                    } else {
                        if (imageHeight > size) {
                            ThumbnailUtils.extractThumbnail(bitmap, imageWidth * size / imageHeight, size)
                        } else {
                            ThumbnailUtils.extractThumbnail(bitmap, imageWidth, imageHeight)
                        }
                    }
                    // The resized JPEG overwrites any earlier file at the image path and becomes
                    // the uploaded file.
                    compress = getImageFile(fileName)
                    if(compress.exists()) {
                        compress.delete()
                    }
                    val out = FileOutputStream(compress)
                    thumbImg.compress(Bitmap.CompressFormat.JPEG, 100, out).let { out.close() }
                    file = compress
                }
            }

            PrintLog.printSingleLog("sds", "thumbnail.exists() >> "+thumbnail.exists())
            PrintLog.printSingleLog("sds", "thumbnail filePath >> "+thumbnail.absolutePath)
            // Any earlier thumbnail at this path is deleted so a fresh one is written.
            if(thumbnail.exists()) {
                thumbnail.delete()
            }

            val fos = FileOutputStream(thumbnail)
            var tumImg: Bitmap
            // When renewal is requested the thumbnail is the final uploaded file re-encoded at
            // imageQuality; otherwise it is scaled from the decoded bitmap.
            if(isMakeThumbnailRenewal) {
                tumImg = BitmapFactory.decodeFile(file.absolutePath)
                tumImg.compress(Bitmap.CompressFormat.JPEG, imageQuality, fos)
            } else {
                tumImg = if (imageWidth > imageHeight) {
                    if (imageWidth > THUMBNAIL_MAX_SIZE) {
                        // Keeps the aspect ratio using the recorded size: 1600x1200 becomes 800 by
                        // 1200*800/1600 = 600, and images within 800 keep their size.
                        ThumbnailUtils.extractThumbnail(bitmap, THUMBNAIL_MAX_SIZE, imageHeight * THUMBNAIL_MAX_SIZE / imageWidth)
                    } else {
                        ThumbnailUtils.extractThumbnail(bitmap, imageWidth, imageHeight)
                    }
                } else {
                    if (imageHeight > THUMBNAIL_MAX_SIZE) {
                        ThumbnailUtils.extractThumbnail(bitmap, imageWidth * THUMBNAIL_MAX_SIZE / imageHeight, THUMBNAIL_MAX_SIZE)
                    } else {
                        ThumbnailUtils.extractThumbnail(bitmap, imageWidth, imageHeight)
                    }
                }
                tumImg.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            }
            fos.close()
            bitmap.recycle()
            tumImg.recycle()
        }
        PrintLog.printSingleLog("LMH", "fileName : $fileName")
        val encodedFileName: String = URLEncoder.encode(fileName, "UTF-8")
        PrintLog.printSingleLog("LMH", "encodedFileName : $encodedFileName")
        // Appends "_thumb" before the extension, e.g. "photo.jpg" gives "photo_thumb.jpg", and
        // "photo" gives "photo_thumb".
        val thumbFileName = when (val dotIndex: Int = fileName.lastIndexOf(".")) {
            in 0..Int.MAX_VALUE -> fileName.replace(fileName.substring(0, dotIndex), "${fileName.substring(0, dotIndex)}_thumb")
            else -> fileName.replace(fileName, "${fileName}_thumb")
        }

        val encodedThumbName = URLEncoder.encode(thumbFileName, "UTF-8")
        PrintLog.printSingleLog("LMH", "encodedThumbName : $encodedThumbName")
        // WIDTH and HEIGHT report the measured size after rotation, not the size of any resized
        // copy written above.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("USER_ID", BizPref.Config.getUserId(contextRef.get()))
            .addFormDataPart("RGSN_DTTM", BizPref.Config.getRGSN_DTTM(contextRef.get()))
            .addFormDataPart("FILE", encodedFileName,  file.asRequestBody(mimeType.toMediaTypeOrNull()))
            .addFormDataPart("THUMB_IMG_FILE", encodedThumbName, if (mimeType == "image/gif") file.asRequestBody(mimeType.toMediaTypeOrNull()) else thumbnail.asRequestBody(mimeType.toMediaTypeOrNull()))
            .addFormDataPart("ITEM_SEQ_NO", index.toString())
            .addFormDataPart("WIDTH", imageWidth.toString())
            .addFormDataPart("HEIGHT", imageHeight.toString())
            .addFormDataPart("PATH_DIVISION", "MESSAGE")
            .build()

        // file.length() is taken from the final file, so it reflects rotation, conversion or
        // resizing; for GIFs the thumbnail file is the original.
        val s3FileInfo = S3FileInfo(mimeType, encodedFileName, file, fileUri, file.length().toString(), "MESSAGE", index.toString(), imageWidth.toString(), imageHeight.toString(), thumbName = encodedThumbName, thumbFile = if (mimeType == "image/gif") file else thumbnail)
        return Pair(MultipartBody.Part.createFormData("UPLOAD", encodedFileName, CountingRequestBody(requestBody, callback)).body, s3FileInfo)
    }

}
