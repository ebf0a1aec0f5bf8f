/*
 * Copies each cookie string held in BizPref.Cookie onto the outgoing request as its own Cookie
 * header before passing the request on.
 */
package core.data.retrofit.interceptor

import android.content.Context
import core.data.pref.BizPref
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * BizPref.Cookie 에 저장된 쿠키를 요청 헤더에 추가해 주기 위한 클래스
 */
@Singleton
class AddCookiesInterceptor @Inject constructor(
    @ApplicationContext private val context: Context
):BaseInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            val builder: Request.Builder = request.newBuilder()
            // An empty stored list leaves the request unchanged, and repeated strings are each
            // added again.
            for (cookie in BizPref.Cookie.getInterceptorCookie(context)) {
                builder.addHeader("Cookie", cookie)
            }
            chain.proceed(builder.build())
        } catch (e: Exception) {
            // Any exception here becomes the synthetic error response instead of being thrown,
            // including a failed network call from proceed.
            networkErrorResponse(request, e)
        }
    }
}
