/*
 * Replaces each response body with a copy of its text that has been URL-decoded twice, so callers
 * receive plain JSON. intercept reads the body with one of two readers, chosen by a deployment
 * flag, and checks the raw text for an inspection page. It then decodes the text and rewraps it
 * with the original content type. In non-release builds it logs the result, and in debug builds it
 * forwards the request and response to the profiler. On any failure it posts SERVER_FAIL if the
 * inspection check matched, then falls back as the catch block describes.
 */
package core.data.retrofit.interceptor

import android.content.Context
import app.error.ErrorLogger
import com.localebro.okhttpprofiler.transfer.DataTransfer
import com.localebro.okhttpprofiler.transfer.LogDataTransfer
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.pref.LibConf
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.eventbus.NetworkFailEventBus
import core.data.manager.FuncDeployListManager
import core.data.utils.isInspectionPage
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.InputStreamReader
import java.net.URLDecoder
import java.nio.charset.Charset
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.min
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.BufferedSource

@Singleton
class DecodeInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val funcDeployListManager: FuncDeployListManager
): BaseInterceptor() {

    private val dataTransfer: DataTransfer = LogDataTransfer()
    /**
     * Day, hour on a 12-hour clock, minutes, seconds and milliseconds form an eleven-digit number
     * that fits in a Long.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("ddhhmmssSSS", Locale.US)
    private val lastRequestId = AtomicLong()

    /**
     * Synchronized so that reading the last id and writing the new one cannot interleave between
     * threads.
     */
    @Synchronized
    private fun nextRequestId(): String {
        val longDate = dateFormat.format(Date()).toLong()

        val last = lastRequestId.get()
        // Keeps ids strictly increasing even when the formatted clock repeats or goes back, as
        // when the 12-hour field wraps; with last 15023015123 and the same clock value, the id
        // becomes 15023015124.
        val requestId = if (longDate > last) longDate else last + 1
        lastRequestId.set(requestId)

        // To save some space, use base 36 (numbers + lowercase letters) to represent the string
        return requestId.toString(Character.MAX_RADIX)
    }

    private fun readEscapedBody(source: BufferedSource) : String {
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source.buffer
        val charset = Charset.forName("UTF-8")
        // Reading from a clone leaves the source buffer unconsumed while still returning the whole
        // text.
        val clone: Buffer = buffer.clone()
        // Escaping every % as %25 means the first decode in intercept only undoes this step; for
        // example, raw a%20b becomes a%2520b, then a%20b, then "a b".
        return clone.readString(charset).replace("%", "%25")
    }

    private fun readBodyByLines(source: BufferedSource): String {
        val charset = Charset.forName("UTF-8")
        val decodedBuilder = StringBuilder()
        InputStreamReader(source.inputStream(), charset).use { reader ->
            reader.forEachLine {
                // Line separators are dropped, so the lines are joined without newlines; each % is
                // escaped in the same way as in readEscapedBody.
                decodedBuilder.append(it.replace("%", "%25"))
            }
        }
        return decodedBuilder.toString()
    }

    private fun printResponseLog(responseText: String) {
        // For 650 characters this gives 3 chunks: 0-300, 300-600 and 600-650. A length that is an
        // exact multiple of 300 ends with one empty chunk.
        val loopCount = (responseText.length / 300) + 1 // 300자 단위로 나눠 출력하기 위한 루프 횟수

        for(i in 0 until loopCount) {
            ErrorLogger.printLog(
                "onSuccess // RESP >> ",
                responseText.substring((i * 300), min((i + 1) * 300, responseText.length)),
                "DecodeInterceptor"
            )
        }
    }

    private fun sendProfilerData(request: Request, response: Response) {
        val requestId = nextRequestId()
        val startNs = System.currentTimeMillis()
        try {
            // A request with no body is logged with placeholder text in its place.
            val requestBody = request.body
                ?: "{EMPTY_BODY}".toRequestBody("application/x-www-form-urlencoded".toMediaTypeOrNull())
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            val encodedUrl = buffer.readUtf8()
            // If decoding throws, for example on a malformed escape, the catch block sends the
            // unmodified request instead.
            val decodedUrl = URLDecoder.decode(encodedUrl, "UTF-8")

            val newRequestBody = decodedUrl.toRequestBody("application/x-www-form-urlencoded".toMediaTypeOrNull())
            // The copy is always built as a POST carrying the decoded form text; only the profiler
            // sees it, and the real request is unchanged.
            val modifiedRequest = request.newBuilder()
                .post(newRequestBody)
                .build()

            dataTransfer.sendRequest(requestId, modifiedRequest)
        } catch (e: Exception) {
            dataTransfer.sendRequest(requestId, request)
        }


        try {
            dataTransfer.sendResponse(requestId, response)

            // The duration is the number of milliseconds elapsed since this method started.
            dataTransfer.sendDuration(requestId, System.currentTimeMillis() - startNs)
        } catch (e: Exception) {
            dataTransfer.sendException(requestId, e)
            dataTransfer.sendDuration(requestId, System.currentTimeMillis() - startNs)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response: Response? = null
        var serverFail = false
        var rawBody: String? = null

        try {
            response = chain.proceed(request)
            // A response with no body is returned unchanged and is never decoded.
            val body = response.body ?: return response
            val bodySource = body.source()

            // use closes the source once it has been read, so the original body cannot be read
            // again and the decoded string must replace it.
            val responseBody: String = bodySource.use {
                // 디코딩
                val raw = if(funcDeployListManager.getFuncDeployList().MEMORY_LEAK_DECODING_AOS.isNotNullOrEmpty()){
                    readBodyByLines(bodySource)
                }else{
                    readEscapedBody(bodySource)
                }
                PrintLog.printSingleLog("SG2", "DecodeInterceptor responseBody : $raw")
                // Set before decoding, so a later decode failure can still tell whether the server
                // returned an inspection page.
                serverFail = raw.isInspectionPage()
                // Stored so the catch block can return the text that was read. The decode below
                // can throw: raw 100% becomes 100%25, then 100%, and the second decode rejects the
                // lone %.
                rawBody = raw

                // 두 번 URL 디코딩한 값을 반환
                URLDecoder.decode(URLDecoder.decode(raw, "UTF-8"), "UTF-8")
            }

            val contentType = body.contentType()
            // The decoded text is logged in chunks only when the build is not a release build.
            if (LibConf.ISRELEASE.not()) {
                printResponseLog(responseBody)
            }

            // The original content type is kept so converters parse the new body the same way.
            val wrappedBody = responseBody.toResponseBody(contentType)
            response = response.newBuilder().body(wrappedBody).build()

            if(Conf.DEBUG) {
                // Profiler data is sent only when Conf.DEBUG is set, and after the body is
                // rewrapped, so the profiler shows the decoded response.
                sendProfilerData(request, response)
            }

            return response
        } catch (e: Exception) {
            // serverFail can be true only after the raw body was read and matched, so the event
            // fires only for an inspection page.
            if(serverFail) NetworkFailEventBus.getInstance().sendData("SERVER_FAIL") // 검수홈 리턴 또는 웹방화벽 응답 체크되었을 경우
            // If the body was already read, the original response is returned with its undecoded
            // text. Any other failure sends the request once more and returns that response
            // undecoded. If that also throws, the error response is returned.
            val readBody = rawBody
            if (readBody != null && response != null) {
                return response.newBuilder()
                    .body(readBody.replace("%25", "%").toResponseBody(response.body?.contentType()))
                    .build()
            }
            return try {
                // 폴백: 요청을 다시 보낸다
                chain.proceed(request)
            } catch (fallbackEx: Exception) {
                // 재시도도 실패하면 오류 응답을 만든다
                networkErrorResponse(request, fallbackEx)
            }
        }
    }

}
