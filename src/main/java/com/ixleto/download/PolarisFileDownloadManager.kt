/*
 * Downloads one file from downloadFileUrl over OkHttp on an RxJava io thread, then reports
 * progress, completion or failure to the listener on the main thread. start picks one of two
 * paths. The legacy path writes straight into the cache directory or a public external folder. The
 * scoped path writes supported types to the cache and everything else through MediaStore
 * Downloads. Both paths share filePath, contentUri, resolvedFileName and errorMessage: the
 * download step fills them, and the done or error callback reads them afterwards.
 * okHttpClientUtils must be injected before start, and each start call replaces the stored
 * disposable.
 */
package com.ixleto.download

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.ixleto.listener.PolarisFileDownloadListener
import com.ixleto.util.FileHelper
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.sws.comm.core.OsVersions
import core.conf.Conf
import core.data.retrofit.httpclients.OkHttpClientUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlin.text.Charsets
import okhttp3.Request

class PolarisFileDownloadManager(
    var context: Context,
    var downloadFileUrl: String,
    var fileName: String,
    var listener: PolarisFileDownloadListener
) {

    /**
     * 모든 다운로드 완료 혹은 실패 시 수행한다.
     */
    private var disposable: Disposable? = null

    /**
     * Must be set before a download runs; if it is left uninitialized, the access inside the
     * callable throws, and the run ends in the error handler with onFail.
     */
    @Inject
    lateinit var okHttpClientUtils: OkHttpClientUtils

    // SDK 30 이상 의 경우 mediaUri 전달하여야 한다.
    private var contentUri: Uri? = null

    /**
     * Absolute path of the written file; the scoped MediaStore path only updates it when its query
     * returns a row.
     */
    private var filePath = ""

    // downloadUrl 의 경우 resp header 를 통하여 얻어 낸다.
    private var resolvedFileName: String = fileName

    /**
     * Only set when the response length is unknown; the error handlers pass it to onFail, while a
     * false result passes an empty string instead.
     */
    private var errorMessage = ""

    fun startLegacyDownload() {
        // The callable runs on the io scheduler, so the blocking execute and file writes stay off
        // the main thread; results arrive on the main thread, and any exception thrown inside, for
        // example by resolveTargetFile, goes to onLegacyDownloadError.
        disposable = Observable.fromCallable { downloadLegacy() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onLegacyDownloadDone,::onLegacyDownloadError)
    }

    /**
     * 캐시 또는 외부 저장소의 다운로드 폴더에 파일을 직접 저장한다.
     */
    private fun downloadLegacy() : Boolean {
        var flag = false
        val request = Request.Builder()
            .url(downloadFileUrl)
            .build()
        val response = okHttpClientUtils.getOkHttpClient().newCall(request).execute()

        // A failed status or missing body returns false, which onLegacyDownloadDone turns into
        // onFail with an empty message.
        if (response.isSuccessful && response.body != null) {

            val body = response.body!!

            // LargeFileDownload 경우와 아닌 경우의 resp header 가 다름
            // header 기반으로 파일 명을 추출한다.
            if (downloadFileUrl.contains("attach.example")
                && downloadFileUrl.contains("LargeFileDownload")) {

                val contentDisposition = response.header("Content-Disposition","")
                val contentType = response.header("Content-Type","")
                // Only URLs containing both substrings take their name from the
                // Content-Disposition and Content-Type headers; all others keep the fileName
                // passed to the constructor.
                resolvedFileName = CommonUtil.getGuessFileName(downloadFileUrl, contentDisposition, contentType)
            }

            val `is` = body.byteStream()
            val extension = FileHelper.getFileExtension(resolvedFileName)
            val targetSaveFile: File

            // Types accepted by FileHelper go to the app cache; anything else goes to the public
            // folder named by Conf.DOWNLOAD_FLOW_FOLDER, which is created first if absent.
            if (FileHelper.isSupportType(extension)) {
                targetSaveFile = resolveTargetFile(
                    context.cacheDir,
                    resolvedFileName
                )
            } else {
                if (!Environment.getExternalStoragePublicDirectory(Conf.DOWNLOAD_FLOW_FOLDER).exists())
                    Environment.getExternalStoragePublicDirectory(Conf.DOWNLOAD_FLOW_FOLDER).mkdir()

                val path = Environment.getExternalStoragePublicDirectory(Conf.DOWNLOAD_FLOW_FOLDER).path
                targetSaveFile = resolveTargetFile(File(path), resolvedFileName)
            }

            // Deleting and recreating the file makes a repeat download under the same name start
            // from an empty file.
            with(targetSaveFile) {
                delete()
                createNewFile()
            }

            filePath = targetSaveFile.absolutePath

            val totalSize = body.contentLength()
            val fos = FileOutputStream(targetSaveFile)

            // contentLength is -1 when the length is unknown; in that case the bytes already
            // buffered in the source are read as UTF-8 text to serve as the failure message.
            if (totalSize < 0) {
                errorMessage = body.source().buffer.readString(Charsets.UTF_8)
            }
            // byteSize에 따라 buffer 크기를 변경한다.
            var uploadSize = 0
            var bytesRead: Int
            // A body of 1 to 1023 bytes gets a buffer of exactly its size, so 300 bytes gives
            // ByteArray(300); a size of zero, an unknown size or anything larger uses 1024.
            val buffer = ByteArray( if ( totalSize in 1..1023 ) totalSize.toInt() else 1024 )

            bytesRead = `is`.read(buffer)

            while (bytesRead != -1) {
                fos.write(buffer, 0, bytesRead)
                uploadSize += bytesRead
                // Progress is only reported for a known length, and the 100L keeps the arithmetic
                // in Long: 512 of 2048 bytes gives 51200 / 2048 = 25.
                if (totalSize > 0) {
                    listener.onProgress(
                        (uploadSize * 100L / totalSize).toInt()
                    )
                }
                bytesRead = `is`.read(buffer)
            }

            // The saved file is marked for removal when the JVM exits normally.
            targetSaveFile.deleteOnExit()
            body.close()
            flag = true
        }

        return flag
    }

    /**
     * filePath and resolvedFileName were set by downloadLegacy before it returned true; contentUri
     * is only ever assigned by downloadScoped.
     */
    private fun onLegacyDownloadDone(isSuccess: Boolean) {
        if (isSuccess) {
            listener.onComplete(filePath,contentUri,resolvedFileName)
        } else {
            listener.onFail("")
        }
        // Disposing after delivery releases the subscription, whichever way the run ended.
        disposable?.dispose()
    }

    private fun onLegacyDownloadError(t: Throwable) {
        listener.onFail(errorMessage)
        disposable?.dispose()
    }


    /**
     * Same scheduling as startLegacyDownload, but it runs downloadScoped and reports through the
     * scoped handlers; the API 29 requirement comes from MediaStore.Downloads and RELATIVE_PATH.
     */
    @RequiresApi(29)
    fun startScopedDownload() {
        disposable = Observable.fromCallable { downloadScoped() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onScopedDownloadDone, ::onScopedDownloadError)
    }

    /**
     * 지원 형식은 캐시에, 그 외에는 MediaStore 를 통해 다운로드 폴더에 저장한다.
     */
    @RequiresApi(29)
    private fun downloadScoped() : Boolean {
        var flag = false
        val request = Request.Builder()
            .url(downloadFileUrl)
            .build()

        val response = okHttpClientUtils.getOkHttpClient().newCall(request).execute()
        if (response.isSuccessful && response.body != null) {
            val body = response.body!!
            // LargeFileDownload 경우와 아닌 경우의 resp header 가 다름
            // header 기반으로 파일 명을 추출한다.
            if (downloadFileUrl.contains("attach.example")
                && downloadFileUrl.contains("LargeFileDownload")) {
                val contentDisposition = response.header("Content-Disposition","")
                val contentType = response.header("Content-Type","")
                resolvedFileName = CommonUtil.getGuessFileName(downloadFileUrl, contentDisposition, contentType)
            }
            val extension = FileHelper.getFileExtension(resolvedFileName)

            if (FileHelper.isSupportType(extension)) {
                // Cache 에 저장
                val totalSize = body.contentLength()
                if (totalSize < 0) {
                    errorMessage = body.source().buffer.readString(Charsets.UTF_8)
                }

                // Supported types still go to the cache as plain files, with the same name check
                // as the legacy path.
                val targetSaveFile = resolveTargetFile(context.cacheDir, resolvedFileName)
                with(targetSaveFile) {
                    delete()
                    createNewFile()
                }
                filePath = targetSaveFile.absolutePath

                val fos = FileOutputStream(targetSaveFile)
                val `is` = body.byteStream()
                // byteSize에 따라 buffer 크기를 변경한다.
                val buffer = ByteArray( if ( totalSize in 1..1023 ) totalSize.toInt() else 1024 )
                var bytesRead = 0
                var uploadSize = 0

                bytesRead = `is`.read(buffer)
                while (bytesRead != -1) {
                    fos.write(buffer, 0, bytesRead)
                    uploadSize += bytesRead
                    if (totalSize > 0) {
                        listener.onProgress(
                            (uploadSize * 100L / totalSize).toInt()
                        )
                    }
                    bytesRead = `is`.read(buffer)
                }

                targetSaveFile.deleteOnExit()

                `is`.close()
                fos.close()
                flag = true
            } else {
                // MediaStore 를 통해 저장
                val resolver = context.contentResolver
                // DISPLAY_NAME and RELATIVE_PATH place the entry under the
                // Conf.DOWNLOAD_FLOW_FOLDER folder with the resolved name, and MediaStore chooses
                // the actual file location.
                val contentValues = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, resolvedFileName)
                    put(MediaStore.Downloads.RELATIVE_PATH, Conf.DOWNLOAD_FLOW_FOLDER)
                }
                // insert can return null; then the let block is skipped, flag stays false, and the
                // listener receives onFail with an empty message.
                contentUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                contentUri?.let { uri ->

                    // start reading incoming stream
                    val totalSize = body.contentLength()
                    val `is` = body.byteStream()
                    val os = resolver.openOutputStream(uri)

                    if (totalSize < 0) {
                        errorMessage = body.source().buffer.readString(Charsets.UTF_8)
                    }

                    // byteSize에 따라 buffer 크기를 변경한다.
                    val buffer = ByteArray( if ( totalSize in 1..1023 ) totalSize.toInt() else 1024 )
                    var bytesRead = 0
                    var uploadSize = 0

                    bytesRead = `is`.read(buffer)
                    while (bytesRead != -1) {
                        os?.write(buffer, 0, bytesRead)
                        uploadSize += bytesRead
                        if (totalSize > 0) listener.onProgress((uploadSize * 100L / totalSize).toInt())
                        bytesRead = `is`.read(buffer)
                    }

                    // 저장된 파일의 외부 파일 경로를 조회한다.
                    val columns = arrayOf(MediaStore.Files.FileColumns.DATA)
                    // The DATA column gives the absolute path of the new entry, so the listener
                    // receives a file path alongside contentUri.
                    val c = resolver.query(
                        uri,
                        columns,
                        null, null, null
                    )
                    if (c != null && c.moveToFirst()) {
                        filePath = c.getString(c.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                    }

                    `is`.close()
                    os?.close()

                    // 저장 후 DB Update
                    resolver.update(uri, contentValues, null, null)
                    // The MediaStore branch only reports success once the stream has been copied
                    // and the entry updated.
                    flag = true
                }
            }
            body.close()
        }
        return flag
    }

    private fun onScopedDownloadDone(isSuccess : Boolean) {
        if (isSuccess) {
            // contentUri is non-null only when this or an earlier scoped run saved through
            // MediaStore; for cached supported types the listener should rely on filePath.
            listener.onComplete(filePath,contentUri,resolvedFileName)
        } else {
            listener.onFail("")
        }
        disposable?.dispose()
    }

    private fun onScopedDownloadError(t : Throwable) {
        listener.onFail(errorMessage)
        disposable?.dispose()
    }

    /**
     * Rejects names that resolve outside baseDir. With baseDir /cache and name ../x, the canonical
     * path /x lacks the prefix /cache/, so an IOException is thrown and the Rx chain routes it to
     * the error handler. Appending the separator stops a sibling such as /cache2/x from passing
     * the prefix check.
     */
    private fun resolveTargetFile(baseDir: File, name: String): File {
        val target = File(baseDir, name)
        val basePath = baseDir.canonicalPath + File.separator
        if (!target.canonicalPath.startsWith(basePath)) {
            throw IOException("Invalid file name: $name")
        }
        return target
    }

    fun start() {
        // Scoped storage is used when OsVersions.isGreaterThanOrEqualsR() returns true; otherwise
        // the legacy path writes to the public folder directly.
        if(OsVersions.isGreaterThanOrEqualsR()) startScopedDownload() else startLegacyDownload()
    }

}
