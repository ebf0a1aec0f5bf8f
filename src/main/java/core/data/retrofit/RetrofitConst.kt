/*
 * Shared cookie header names and cookie-name prefixes; each prefix keeps its trailing '=' sign.
 */
package core.data.retrofit

object RetrofitConst {
    object Interceptor {
        const val SET_COOKIE_HEADER = "Set-Cookie"
        const val COOKIE_HEADER = "Cookie"
        const val JSESSIONID = "JSESSIONID="
        const val COOKIE_CLIENT_CONNECTION_REGION = "Client-Connection-Region="
    }
}
