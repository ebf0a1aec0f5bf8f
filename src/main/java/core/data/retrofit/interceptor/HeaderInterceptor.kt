/*
 * Sets a fixed User-Agent header on every outgoing request and, only when Conf.isCloud() is true,
 * a Client-Connection-Region header from Conf.CURRENT_REGION; any exception becomes the
 * networkErrorResponse result instead of propagating.
 */
package core.data.retrofit.interceptor

import core.conf.Conf
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class HeaderInterceptor @Inject constructor() : BaseInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            // header() replaces any User-Agent the request already had instead of adding a second
            // value.
            val builder = request.newBuilder()
                .header("User-Agent", Conf.USER_AGENT)

            if (Conf.isCloud()) {
                builder.header("Client-Connection-Region", Conf.CURRENT_REGION)
            }

            builder.build().let {
                chain.proceed(it)
            }
        } catch (e: Exception) {
            networkErrorResponse(request, e)
        }
    }
}
