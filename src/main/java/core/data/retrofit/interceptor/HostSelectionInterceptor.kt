/*
 * Redirects each request to the domain stored in BizPref by swapping its scheme, host and explicit
 * port while keeping the original path and query. The one exception is a stored path segment of
 * "MGateway", which collapses the whole path to that single segment. If the stored domain does not
 * parse, newUrl stays null and the request goes out unchanged. Any other exception becomes
 * networkErrorResponse.
 */
package core.data.retrofit.interceptor

import android.content.Context
import core.data.pref.BizPref
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URISyntaxException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class HostSelectionInterceptor @Inject constructor(
    @ApplicationContext private val appContext: Context
) : BaseInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            val (domainUrl, decodedPathSegment) = BizPref.Config.getBizDomainUrlAndPathSegment(appContext)
            val httpUrl = domainUrl.toHttpUrlOrNull()

            var newUrl: HttpUrl? = null

            if (httpUrl != null) {
                try {
                    var newPathSegment: String? = null
                    val size = chain.request().url.pathSize

                    // The path is rewritten only when the request has at least one segment and the
                    // stored segment is exactly "MGateway"; any other value keeps the path as it
                    // is.
                    if (size > 0 && decodedPathSegment == "MGateway") {
                        newPathSegment = decodedPathSegment
                    }

                    val newUri = httpUrl.toUrl().toURI()
                    val originalHttpUrl = request.url

                    val urlBuilder = originalHttpUrl.newBuilder().scheme(httpUrl.scheme).host(newUri.host)

                    // A port of -1 means the stored URL named no explicit port, so no port is set
                    // on the builder.
                    if (newUri.port != -1) {
                        urlBuilder.port(newUri.port)
                    }

                    if (newPathSegment != null) {
                        urlBuilder.setPathSegment(0, newPathSegment)

                        // Example: /MobileGateway/AOS/X has size 3; segment 0 becomes MGateway,
                        // then indexes 2 and 1 are removed, leaving /MGateway. Going downward
                        // keeps the remaining indexes valid.
                        for (i in size - 1 downTo 1) {
                            urlBuilder.removePathSegment(i)
                        }
                    }

                    newUrl = urlBuilder.build()
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                }
            }

            if (newUrl == null) {
                chain.proceed(request)
            } else {
                val newRequest = request.newBuilder().url(newUrl).build()
                chain.proceed(newRequest)
            }
        } catch (e: Exception) {
            networkErrorResponse(request, e)
        }
    }
}
