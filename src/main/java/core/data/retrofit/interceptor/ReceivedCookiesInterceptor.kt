/*
 * Passes each request on and checks the response's Set-Cookie headers. If any of them carries a
 * JSESSIONID, it stores all of that response's cookie headers through
 * BizPref.Cookie.putInterceptorCookie. The response is returned unchanged either way, and an
 * exception becomes networkErrorResponse.
 */
package core.data.retrofit.interceptor

import android.content.Context
import core.data.pref.BizPref
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class ReceivedCookiesInterceptor @Inject constructor(
    @ApplicationContext private val appContext: Context
) : BaseInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            val response = chain.proceed(request)

            if (response.headers("Set-Cookie").isNotEmpty()) {
                val cookies: MutableSet<String> = HashSet()
                val tempCookiesMap = HashMap<String, String>()
                val headers = response.headers("Set-Cookie")
                var containJSESSIONID = false

                for (header in headers) {
                    // Keyed by the text before the first '=', so a later header for the same
                    // cookie name overwrites an earlier one in the map.
                    tempCookiesMap[header.substring(0, header.indexOf('='))] = header
                    // Uppercasing makes the match case-insensitive, and contains() also matches
                    // JSESSIONID= anywhere in the header.
                    if (header.uppercase(Locale.getDefault()).contains("JSESSIONID=")) {
                        containJSESSIONID = true
                    }
                }

                // Without a session id, nothing from this response is stored.
                if (containJSESSIONID) {
                    cookies.addAll(tempCookiesMap.values)
                    BizPref.Cookie.putInterceptorCookie(appContext, cookies)
                }
            }

            response
        } catch (e: Exception) {
            networkErrorResponse(request, e)
        }
    }
}
