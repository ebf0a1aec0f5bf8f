/*
 * Downloads one file over HTTP into the public Download/FLOW folder while showing a progress
 * notification, then reports the outcome through a Callback. As a CoroutineAsync, it posts a 0%
 * notification in onPreExecute. In doInBackground it writes either through a MediaStore insert
 * (Android R and later) or directly to a File (earlier versions), and returns a status code that
 * onPostExecute turns into a callback. Both write paths stream the body in reads of up to 100 KB
 * and publish progress on the main dispatcher, and onProgressUpdate redraws the notification. The
 * file's serial number is registered with FileDownloadManager before writing and removed in
 * onPostExecute, and downloadUri carries the MediaStore entry from the background step to the
 * result step.
 */
package com.brilalin.bizplay.collabo

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.brilalin.bizplay.collabo.comm.fcm.FlowNotificationManager
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.util.vibrateOneShot
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf
import core.data.di.OkHttpClientUtilsEntryPoint
import core.data.retrofit.httpclients.OkHttpClientUtils
import dagger.hilt.android.EntryPointAccessors
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * fileSize is the size expected from the server. It drives both the already-downloaded check and
 * the percentage math, and a value of 0 makes every download fail at once.
 */
class DownloadAsync2(activity: Activity,
                     val fileURL: String,
                     private val fileName: String,
                     private val fileSrno: String,
                     val fileSize : Long,
                     val isImage: Boolean,
                     val listener: Callback) : CoroutineAsync<Unit?, Int, Int>(), OkHttpClientUtilsEntryPoint{
    /**
     * onResponse gets isExist true only when a matching local file was found. At most one of
     * filePath (legacy storage) or fileUri (MediaStore on R and later) is non-null.
     */
    interface Callback{
        fun onResponse(isExist: Boolean, filePath : String?, fileUri: Uri?, fileName: String?, notiId: Int)
        fun onFailure(notiId: Int)
    }

    /**
     * Held weakly so the task does not keep the activity alive; every later !! dereference needs
     * the activity still reachable or it throws NullPointerException.
     */
    private val activityRef = WeakReference(activity)

    /**
     * Derived from the file size, so two downloads of equal size share one notification; e.g. 5000
     * bytes gives id 5000, and 2,147,483,648 bytes wraps to 1.
     */
    private val notificationId = (fileSize % Int.MAX_VALUE).toInt()
    private val channelId = activity.getString(FlowNotificationManager.CHANNEL_NOTI_STATUS_BAR_ID)

    private val downloadManager: FileDownloadManager = FileDownloadManager()
    /**
     * Reused by onPreExecute and onProgressUpdate, which only change title and progress before
     * re-posting under notificationId.
     */
    private val notificationBuilder = NotificationCompat.Builder(activityRef.get()!!, channelId)
        .setSmallIcon(android.R.drawable.stat_sys_download)
        .setAutoCancel(true)
    private val notificationManager = NotificationManagerCompat.from(activityRef.get()!!)

    /**
     * Set by the MediaStore path and read by onPostExecute to hand the new entry's Uri to the
     * listener.
     */
    private var downloadUri: Uri? = null

    /**
     * Legacy path: a local file whose length already equals fileSize counts as finished and skips
     * the network; otherwise the file is emptied and the whole body is written from offset 0. Any
     * exception, including a missing body, ends as DOWNLOAD_FAILED.
     */
    private suspend fun downloadFileFromUrl(downloadFileUrl: String, existLocalFile: File): Int {
        try {
            val downloadTargetFile = existLocalFile
            val existLocalFileSize = downloadTargetFile.length()

            // Also keeps the later total * 100 / fileSize from dividing by zero.
            if(fileSize == 0L){
                return DOWNLOAD_FAILED
            }

            val serverFileSize = fileSize

            // NOTE 0. 로컬 파일의 크기와 원격 파일의 크기가 다르면, 파일을 삭제

            if (serverFileSize == existLocalFileSize) {
                // NOTE 0. 파일이 존재한다고 판단한다.
                return DOWNLOAD_FILE_EXIST
            } else {
                // NOTE 0. 파일이 없는 것으로 판단한다.
                downloadManager.putList(fileSrno)
                // putList runs only after the existence check, so a DOWNLOAD_FILE_EXIST result
                // registers nothing, matching onPostExecute, which skips removeList for that case.
                // Delete then create leaves an empty file, so no old bytes remain past the new
                // data.
                downloadTargetFile.delete()
                downloadTargetFile.createNewFile()
            }

            // NOTE 1. 원격 파일을 가져온다.
            var request = Request.Builder()
                .url(downloadFileUrl)
                .addHeader("User-Agent", Conf.USER_AGENT)
                .build()
            // execute() blocks the calling thread, so this must run off the main thread; only the
            // progress publishing switches to Dispatchers.Main.
            val response =
                getOkHttpClientUtils().getOkHttpClient().newCall(request).execute()
            if (!response.isSuccessful) {
                return DOWNLOAD_FAILED
            } else {  // NOTE 1. 원격 파일 읽기에 성공한경우, 바이트 스트림을 입력 스트림으로 전환한다.

                val byteStream = response.body!!.byteStream()
                val inputStream = BufferedInputStream(byteStream)
                val data = ByteArray(1024 * 100)
                var total: Long = 0
                var lastProgress = 0
                // NOTE 2. 로컬 저장을 위한 출력 스트림을 가져온다.

                val outputStream = RandomAccessFile(downloadTargetFile, "rw")
                // Opening in rw mode does not truncate, so writing relies on the delete and create
                // above having emptied the file.
                outputStream.seek(0)

                var size = inputStream.read(data)
                var count = 0
                while (size != -1) {

                    outputStream.write(data, 0, size)
                    total += size.toLong()

                    // Progress is sampled on every third read (count 0, 3, 6, ...) and published
                    // only when the integer percentage is a multiple of 3 and differs from the
                    // last one published. For example, 30 is published once, then 31 and 32 are
                    // skipped until 33 appears; 0 is never published, since lastProgress starts at
                    // 0.
                    if (count % 3 == 0) {
                        var progress = (total * 100 / fileSize).toInt()

                        if (progress % 3 == 0) {
                            if (lastProgress != progress) {
                                withContext(Dispatchers.Main) {
                                    publishProgress(progress)
                                }
                                lastProgress = progress
                            }
                        }
                    }

                    count += 1
                    size = inputStream.read(data)
                }
                response.body!!.close()
                return DOWNLOAD_SUCCESS
            }
        }catch (e: Exception) {
            PrintLog.printSingleLog("sjk", "downfailed... : ${e.message}")
            e.printStackTrace()
        }
        return DOWNLOAD_FAILED
    }

    /**
     * MediaStore path, called from doInBackground only on Android R and later. It creates a
     * Downloads entry named fileName under Download/FLOW/ and streams the body into it through the
     * ContentResolver. There is no existence check, so it never returns DOWNLOAD_FILE_EXIST.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    suspend fun downloadFileFromUrlInQorLater(url: String): Int{
        try {
            if(fileSize == 0L){
                return DOWNLOAD_FAILED
            }

            // Registered before the resolver and network steps, so a failure in them still leaves
            // an entry for onPostExecute's removeList.
            downloadManager.putList(fileSrno)

            val resolver: ContentResolver = activityRef.get()?.contentResolver ?: return DOWNLOAD_FAILED

            val values = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                put(MediaStore.Downloads.RELATIVE_PATH, "$DOWNLOAD_DIR/")
            }
            // A null insert result aborts; otherwise the Uri stays in downloadUri for
            // onPostExecute.
            downloadUri = resolver.insert(MediaStore.Downloads.getContentUri("external"), values) ?: return DOWNLOAD_FAILED

            // NOTE 1. 원격 파일을 가져온다.
            var request = Request.Builder()
                .url(url)
                .addHeader("User-Agent", Conf.USER_AGENT)
                .build()
            val response = getOkHttpClientUtils().getOkHttpClient().newCall(request).execute()
            if (!response.isSuccessful) {
                return DOWNLOAD_FAILED
            }
            // NOTE 1. 원격 파일 읽기에 성공한경우, 바이트 스트림을 입력 스트림으로 전환한다.
            val byteStream = response.body!!.byteStream()
            val inputStream = BufferedInputStream(byteStream)
            val data = ByteArray(1024 * 100)
            var total: Long = 0
            var lastProgress = 0
            // NOTE 2. 로컬 저장을 위한 출력 스트림을 가져온다.
            val outputStream = resolver.openOutputStream(downloadUri!!)

            var size = inputStream.read(data)
            var count = 0

            while (size != -1) {
                outputStream!!.write(data, 0, size)
                total += size.toLong()

                // Same sampling as the legacy loop: every third read, multiples of 3 only, no
                // repeats.
                if (count % 3 == 0) {
                    var progress = (total * 100 / fileSize).toInt()
                    if (progress % 3 == 0) {
                        if (lastProgress != progress) {
                            withContext(Dispatchers.Main) {
                                publishProgress(progress)
                            }
                            lastProgress = progress
                        }
                    }
                }
                count += 1
                size = inputStream.read(data)
            }
            byteStream.close()
            outputStream?.close()
            response.body!!.close()
            // Re-applies the same name and relative path to the entry once the data is written.
            resolver.update(downloadUri!!, values, null, null)
            return DOWNLOAD_SUCCESS

        }catch (e: Exception) {
            PrintLog.printSingleLog("sjk", "downfailed... : ${e.message}")
            PrintLog.printException(e)
        }
        return DOWNLOAD_FAILED
    }

    /**
     * Chooses storage by OS version; on older versions it makes sure Download/FLOW exists and
     * prepares the target file before the legacy download.
     */
    override suspend fun doInBackground(vararg params: Unit?): Int {
        try {
            if(OsVersions.isGreaterThanOrEqualsR()) {
                return downloadFileFromUrlInQorLater(fileURL)
            } else{
                if (!Environment.getExternalStoragePublicDirectory(DOWNLOAD_DIR).exists()) {
                    Environment.getExternalStoragePublicDirectory(DOWNLOAD_DIR).mkdir()
                }
                val path = Environment.getExternalStoragePublicDirectory(DOWNLOAD_DIR).path
                val targetFile = File("$path/$fileName")
                // Rejects a fileName whose canonical path leaves the download folder, such as one
                // containing ../, before any file is created.
                if (!targetFile.canonicalPath.startsWith(File(path).canonicalPath + File.separator)) {
                    return DOWNLOAD_FAILED
                }
                // A failed createNewFile is ignored here, because downloadFileFromUrl deletes and
                // recreates the file anyway unless its length already matches.
                if (!targetFile.exists() || !targetFile.canExecute()) {
                    try {
                        targetFile.createNewFile()
                    } catch (ex: IOException) {
                    }
                }
                return downloadFileFromUrl(fileURL, targetFile)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return DOWNLOAD_FAILED
        }
    }

    /**
     * Resolves OkHttpClientUtils through the Hilt entry point on the application graph on every
     * call.
     */
    override fun getOkHttpClientUtils(): OkHttpClientUtils {
        val okHttpClientUtils = EntryPointAccessors.fromApplication(activityRef.get()!!,
            OkHttpClientUtilsEntryPoint::class.java)

        return okHttpClientUtils.getOkHttpClientUtils()
    }

    /**
     * Posts the initial 0% notification, which later progress updates replace under the same id.
     */
    override suspend fun onPreExecute() {
        notificationBuilder.setContentTitle(activityRef.get()?.getString(R.string.COMM_A_045, "0"))
            .setProgress(100,0, false)
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * Failure clears the registration and calls onFailure. An existing file reports its path with
     * isExist true. Success vibrates for 300 ms, clears the registration and reports the
     * MediaStore Uri on R and later, or the file path before that.
     */
    override suspend fun onPostExecute(result: Int) {
        val notificationManager: NotificationManagerCompat =
            NotificationManagerCompat.from(activityRef.get()!!)
        notificationManager.cancel(notificationId)
        if(result != DOWNLOAD_SUCCESS && result != DOWNLOAD_FILE_EXIST) {
            downloadManager.removeList(fileSrno)
            listener.onFailure(notificationId)
        }
        else if(result == DOWNLOAD_FILE_EXIST) {
            val downloadPath = Environment.getExternalStoragePublicDirectory(DOWNLOAD_DIR)
            val selectFilePath = "$downloadPath/$fileName"
            listener.onResponse(true, selectFilePath, null, this.fileName, notificationId)
        }
        else{
            val vibrator: Vibrator?
            if(OsVersions.isGreaterThanOrEqualsS()) {
                // VibratorManager exists from Android S; older versions read the Vibrator service
                // directly.
                val vibratorManager = activityRef.get()?.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibrator = vibratorManager.defaultVibrator
            } else{
                vibrator = activityRef.get()?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            vibrator!!.vibrateOneShot(300L)
            downloadManager.removeList(fileSrno)
            // Uses the same version split as doInBackground, so the Uri is reported only when the
            // MediaStore path produced it.
            if(OsVersions.isGreaterThanOrEqualsR()) {
                val selectFilePath = null
                listener.onResponse(false, selectFilePath, downloadUri, this.fileName, notificationId)
            } else{
                val downloadPath = Environment.getExternalStoragePublicDirectory(DOWNLOAD_DIR)
                val selectFilePath = "$downloadPath/$fileName"
                listener.onResponse(false, selectFilePath, null, this.fileName, notificationId)
            }
        }

    }

    /**
     * Redraws the shared notification with the given percentage in the title and on a 0–100 bar.
     */
    override suspend fun onProgressUpdate(progress: Int) {
        notificationBuilder.setContentTitle(activityRef.get()?.getString(R.string.COMM_A_045, progress.toString()))
            .setProgress(100,progress, false)
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    companion object {
        const val DOWNLOAD_FAILED = 0
        const val DOWNLOAD_SUCCESS = 1
        const val DOWNLOAD_FILE_EXIST = 2
        /**
         * Environment.DIRECTORY_DOWNLOADS is Download, so files land in Download/FLOW both as a
         * public directory path and as the MediaStore relative path.
         */
        val DOWNLOAD_DIR = "${Environment.DIRECTORY_DOWNLOADS}/FLOW"
    }

}
