/*
 * Builds and caches two OkHttp clients with 120-second connect, write and read timeouts: a plain
 * one and one that also runs DecodeInterceptor. Both use the same injected interceptors, so stored
 * cookies are added to requests and the header interceptor runs on each call. The getters build a
 * client on first use and return the cached one afterwards. clearCookie drops both cached clients
 * and the stored cookies, so the next getter call rebuilds; setCookieInClient rebuilds both at
 * once. getOkHttpClientAddCookie instead returns a fresh, uncached client that sends one explicit
 * cookie.
 */
package core.data.retrofit.httpclients

import android.content.Context
import core.data.pref.BizPref
import core.data.retrofit.interceptor.AddCookiesInterceptor
import core.data.retrofit.interceptor.DecodeInterceptor
import core.data.retrofit.interceptor.HeaderInterceptor
import core.data.retrofit.interceptor.ReceivedCookiesInterceptor
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
class OkHttpClientUtils @Inject constructor(
    private val headerInterceptor: HeaderInterceptor,
    private val addCookiesInterceptor: AddCookiesInterceptor,
    private val receivedCookiesInterceptor: ReceivedCookiesInterceptor,
    private val decodeInterceptor: DecodeInterceptor,
    @ApplicationContext private val context:Context
) {
    /**
     * Null until first requested or after clearCookie; the getters treat null as the signal to
     * build a new client.
     */
    private var okHttpClient: OkHttpClient? = null
    private var decodeOkHttpClient: OkHttpClient? =null

    companion object {
        /**
         * The values are in seconds because they are applied with TimeUnit.SECONDS, so 120 gives
         * two minutes for each phase.
         */
        const val CONNECT_TIMEOUT:Long = 120 // 2min
        const val WRITE_TIMEOUT:Long = 120
        const val READ_TIMEOUT:Long = 120
    }

    /**
     * DecodeInterceptor 를 포함하는 클라이언트 빌드
     */
    fun buildDecodeClient() {
        // Application interceptors run in the order they are added for requests, so
        // DecodeInterceptor, added last, sees the server response first and passes the decoded
        // body back through the cookie and header interceptors.
        decodeOkHttpClient = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(addCookiesInterceptor)
            .addInterceptor(receivedCookiesInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(decodeInterceptor)
            .build()
    }

    /**
     * Nulling both fields, not just clearing the cookie store, makes the next getter call build a
     * new client.
     */
    fun clearCookie(){
        okHttpClient = null
        decodeOkHttpClient = null
        BizPref.Cookie.clear(context)
    }

    /**
     * DecodeInterceptor 를 제외한 기본 클라이언트 빌드
     */
    private fun buildClient() {
        okHttpClient = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(addCookiesInterceptor)
            .addInterceptor(receivedCookiesInterceptor)
            .addInterceptor(headerInterceptor)
            .build()
    }

    fun getDecodeOkHttpClient(): OkHttpClient {
        if(decodeOkHttpClient == null) {
            buildDecodeClient()
        }
        return decodeOkHttpClient!!
    }

    fun getOkHttpClient():OkHttpClient
    {
        if(okHttpClient == null)
        {
            buildClient();
        }
        return okHttpClient!!
    }
    /**
     * 지정한 쿠키를 요청 헤더에 추가하는 클라이언트를 새로 만들어 반환한다.
     * @return okHttpClient
     */
    fun getOkHttpClientAddCookie(name:String, value:String):OkHttpClient {
        // Leaves out the cookie-store interceptors, so only the given pair is sent as a Cookie
        // header; for example, name "a" and value "b" give "Cookie: a=b".
        return OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(headerInterceptor)
            .addInterceptor { chain ->
                // 명시적 쿠키를 적용할 경우에 사용
                val request = chain.request().newBuilder()
                request.addHeader("Cookie", "$name=$value")
                chain.proceed(request.build())
            }
            .build()
    }

    /*
    * 두 클라이언트를 새로 만든다.
    * */
    fun setCookieInClient()
    {
        // Replaces both cached clients even if they already exist, unlike the getters.
        buildClient()
        buildDecodeClient()
    }

}
