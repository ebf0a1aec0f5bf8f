/*
 * Builds the app's five OkHttpClient singletons, each under its own qualifier so Hilt can tell
 * apart clients of the same type. The clients differ in their timeouts and in which injected
 * interceptors they chain. OkHttp runs application interceptors in the order they are added, so
 * the first one added sees the request first and the response last. A debug logger is added only
 * when LibConf.ISRELEASE is false.
 */
package core.data.di

import com.brilalin.sws.comm.pref.LibConf

import core.data.retrofit.interceptor.AddCookiesInterceptor
import core.data.retrofit.interceptor.DecodeInterceptor
import core.data.retrofit.interceptor.HeaderInterceptor
import core.data.retrofit.interceptor.HostSelectionInterceptor
import core.data.retrofit.interceptor.ReceivedCookiesInterceptor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
object ClientModule {

    @Singleton
    @Provides
    @LegacyUploadHttpClient
    fun createLegacyFileHttpClient(
        headerInterceptor: HeaderInterceptor,
        addCookiesInterceptor: AddCookiesInterceptor,
        receivedCookiesInterceptor: ReceivedCookiesInterceptor
    ): OkHttpClient {
        // Upload client: the 300-second write timeout gives large request bodies time to send, and
        // it has no decode, host selection or logging interceptor.
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .addInterceptor(addCookiesInterceptor)
            .addInterceptor(receivedCookiesInterceptor)
            .addInterceptor(headerInterceptor)
            .build()
    }

    @Singleton
    @Provides
    @NoneHostHttpClient
    fun createNoneHostHttpClient(
        decodeInterceptor: DecodeInterceptor,
        headerInterceptor: HeaderInterceptor,
        addCookiesInterceptor: AddCookiesInterceptor,
        receivedCookiesInterceptor: ReceivedCookiesInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(addCookiesInterceptor)
            .addInterceptor(receivedCookiesInterceptor)
            .addInterceptor(decodeInterceptor)
            .addInterceptor(headerInterceptor)
            .apply {
                // Added last, the logger sees the request after every earlier interceptor has
                // changed it, and sees the response before they process it; BODY level logs full
                // bodies.
                if(!LibConf.ISRELEASE){
                    val interceptor = HttpLoggingInterceptor()
                    interceptor.level = HttpLoggingInterceptor.Level.BODY
                    addInterceptor(interceptor)
                }
            }
            .build()
    }

    @Singleton
    @Provides
    @CommonHttpClient
    fun createOkHttpClient(
        hostSelectionInterceptor: HostSelectionInterceptor,
        decodeInterceptor: DecodeInterceptor,
        headerInterceptor: HeaderInterceptor,
        addCookiesInterceptor: AddCookiesInterceptor,
        receivedCookiesInterceptor: ReceivedCookiesInterceptor
    ): OkHttpClient {
        // Main client, used by the common Retrofit: the same chain as the none-host client, plus
        // hostSelectionInterceptor placed after the cookie interceptors and before decoding.
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(addCookiesInterceptor)
            .addInterceptor(receivedCookiesInterceptor)
            .addInterceptor(hostSelectionInterceptor)
            .addInterceptor(decodeInterceptor)
            .addInterceptor(headerInterceptor)
            .apply {
                if(!LibConf.ISRELEASE){
                    val interceptor = HttpLoggingInterceptor()
                    interceptor.level = HttpLoggingInterceptor.Level.BODY
                    addInterceptor(interceptor)
                }
            }
            .build()
    }

    @Singleton
    @Provides
    @SSEHttpClient
    fun createSSEHttpClient(): OkHttpClient {
        // Timeouts here are in minutes, not seconds, so a long-lived event stream can sit up to
        // 120 minutes without data before the read fails; no interceptors are attached, so no
        // cookie or header handling applies.
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.MINUTES)
            .writeTimeout(120, TimeUnit.MINUTES)
            .build()
    }

    @Singleton
    @Provides
    @ServerCheckHttpClient
    fun createServerCheckOkHttpClient(
        headerInterceptor: HeaderInterceptor
    ): OkHttpClient {
        // Only headerInterceptor is attached, with no cookie, decoding or host selection
        // interceptor.
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(headerInterceptor)
            .apply {
                // The logger is attached in debug builds but at Level.NONE, so it logs nothing.
                if (!LibConf.ISRELEASE) {
                    val interceptor = HttpLoggingInterceptor()
                    interceptor.level = HttpLoggingInterceptor.Level.NONE
                    addInterceptor(interceptor)
                }
            }
            .build()
    }
}
