package com.brilalin.bizplay.collabo.host

import android.content.Context
import android.os.Looper
import androidx.compose.ui.platform.AndroidUiDispatcher
import com.brilalin.bizplay.collabo.retrofit.RetrofitCreator
import core.data.di.ConverterModule
import core.data.pref.BizPref
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.ContinuationInterceptor

/**
 * The gateway on this machine for the jobs' tests: a MockWebServer that the program reaches through its own setting
 * (BizPref's gateway URL and contacts server URL). Each request is answered by [reply] for its code (the last path segment, or the contacts server's SVC_CD): the RESP_DATA
 * row, or null for an empty one, or a whole body where the code answers without RESP_DATA (one beginning with RSLT_CD,
 * as the legacy upload FLOW_UPLOAD_C001 does); its form body is kept, decoded, under the code.
 */
class LocalGateway(private val reply: (code: String) -> String? = { null }) {
    val server = MockWebServer()
    val sent = ConcurrentHashMap<String, String>()

    fun start(context: Context, path: String = "/MobileGateway"): LocalGateway {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = decodeForm(request.body.readUtf8())
                val code = SVC_CD.find(body)?.groupValues?.get(1) ?: request.path!!.substringBefore('?').substringAfterLast('/')
                sent[code] = body
                val row = reply(code)
                if (row?.startsWith("{\"RSLT_CD\"") == true) return MockResponse().setBody(row)
                return MockResponse().setBody("""{"RSLT_CD":"0000","RSLT_MSG":"","RESP_DATA":[${row ?: "{}"}]}""")
            }
        }
        server.start()
        BizPref.Config.putBizUrl(context, server.url(path).toString())
        BizPref.Config.putContactUrl(context, server.url("/gw/ApiGate").toString())
        return this
    }

    /** The JSONData object the program sent under [code], once it has come. */
    fun json(code: String): JSONObject = JSONObject(waitFor { sent[code] }.substringAfter("JSONData=", ""))

    fun shutdown() = server.shutdown()

    companion object {
        /** The contacts server's requests name their code in the body (SVC_CD), not in the path. */
        private val SVC_CD = Regex("\"SVC_CD\":\"(\\w+)\"")

        fun decodeForm(body: String): String = URLDecoder.decode(URLDecoder.decode(body, "UTF-8"), "UTF-8")

        /** The program's common Retrofit (as RetrofitCreator makes it for Hilt), on the gateway URL set in BizPref. */
        fun retrofit(context: Context): Retrofit = RetrofitCreator.defaultRetrofit(OkHttpClient(), context,
            ConverterModule.provideFlowConverterFactory(ConverterModule.provideGsonConverterFactory(), ConverterModule.provideJson()))

        fun flowService(context: Context): FlowService = RetrofitCreator.createFlowService(retrofit(context))
    }
}

/**
 * The chat server on this machine: socket.io over a MockWebServer web socket. It opens the session and the namespace,
 * and keeps the message object of each event the program emits in [sent].
 */
fun startChatServer(sent: MutableCollection<JSONObject>): MockWebServer = MockWebServer().apply {
    dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) { webSocket.send("""0{"sid":"s1","upgrades":[],"pingInterval":25000,"pingTimeout":20000}""") }
            override fun onMessage(webSocket: WebSocket, text: String) {
                if (text.startsWith("40")) webSocket.send("""40{"sid":"n1"}""")
                if (text.startsWith("42")) sent.add(JSONArray(text.substring(2)).getJSONObject(1))
            }
        })
    }
    start()
}

/** Runs the main looper until [get] gives a value (the program's requests run on background threads). */
fun <T> waitFor(get: () -> T?): T {
    repeat(800) {
        shadowOf(Looper.getMainLooper()).idle()
        get()?.let { return it }
        Thread.sleep(25)
    }
    throw AssertionError("nothing came")
}

fun waitUntil(done: () -> Boolean) {
    waitFor { if (done()) true else null }
}

/**
 * Robolectric drops the main looper's messages at the end of each test, while Compose's main dispatcher lives on in the
 * JVM. A test that ended with a Compose dispatch pending leaves it waiting for that lost message, so no later screen's
 * effects (its side-effect collectors) start. This puts the dispatcher back as a new process has it.
 */
fun restartComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }
    listOf("toRunTrampolined", "toRunOnFrame").forEach { (field(it).get(dispatcher) as MutableCollection<*>).clear() }
    listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { field(it).setBoolean(dispatcher, false) }
}
