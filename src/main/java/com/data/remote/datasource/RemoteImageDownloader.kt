/*
 * Downloads each image URL with OkHttp on the injected IO dispatcher and pairs each response body
 * stream with a generated file name. Requests run one after another inside runCatching, so a
 * network exception or an unsuccessful response on any URL makes the whole call a failed Result.
 */
package com.data.remote.datasource

import android.os.RemoteException
import com.ui.util.FileUiUtil
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.Convert
import core.data.di.LegacyUploadHttpClient
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 다운로드는 OkHttpClient 통신만 담당합니다.
 */
@Singleton
class RemoteImageDownloader @Inject constructor(
    @LegacyUploadHttpClient private val okHttpClient: OkHttpClient,
    @Dispatcher(FlowDispatcher.IO) private val dispatcher: CoroutineDispatcher
) {
    /**
     * The caller gets open response body streams and must read and close them.
     */
    suspend fun requestImageToByteList(imageUrls: List<String>): Result<List<Pair<InputStream, String>>> = withContext(dispatcher){
        return@withContext runCatching {
            val imageResult = imageUrls.map { cntnImgFilePath ->
                val extension = cntnImgFilePath.substring(cntnImgFilePath.lastIndexOf(".") + 1)
                val isImgFile = FileUiUtil.FileExtensionEnum.isImageFile(extension)

                PrintLog.printErrorLog("HGD", "extension catch!!! : ${extension}")
                // 이미지 확장자가 아니면 저장 파일명은 jpg 로 바꿈
                val fileExtension = if(!isImgFile) {
                    PrintLog.printErrorLog("HGD", "extension wrong!!! : $extension")
                    "jpg".also {
                        PrintLog.printErrorLog("HGD", "extension change!!! : $it")
                    }
                }
                else extension
                // Appends the flag with "&", so each path is expected to already carry a query
                // string.
                val serverUrl = "$cntnImgFilePath&IMG_DOWN=Y"

                val httpRequest = Request.Builder()
                    .url(serverUrl)
                    .build()

                // execute() blocks the thread, which is why this runs under the IO dispatcher.
                val httpResponse = okHttpClient.newCall(httpRequest).execute()
                val httpBody = httpResponse.body

                if(httpBody != null && httpResponse.isSuccessful){
                    val fileNamePrefix = Convert.ComDate.getCurrentTime()
                    val fileName = "$fileNamePrefix.$fileExtension"
                    Pair(httpBody.byteStream(), fileName)
                }
                else throw RemoteException("Fail Call Image : $cntnImgFilePath")
            }
            imageResult
        }
    }
}
