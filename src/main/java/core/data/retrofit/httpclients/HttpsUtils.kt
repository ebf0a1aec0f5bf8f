package core.data.retrofit.httpclients

import okhttp3.OkHttpClient

/**
 * OkHttp builders for the socket and image clients. The builder keeps OkHttp's default
 * certificate and host name checks.
 */
object HttpsUtils {
    /**
     * Each call returns a new builder, so one caller's settings don't carry over to another.
     */
    @JvmStatic
    fun getUnsafeOkHttpClient(): OkHttpClient.Builder = OkHttpClient.Builder()
}
