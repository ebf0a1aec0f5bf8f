/*
 * Hilt singleton wiring for the STT upload API. An OkHttpClient with long timeouts feeds a
 * Retrofit bound to the Krx STT server URL, and that Retrofit generates the STTSendApi
 * implementation. The qualifiers keep this client and this Retrofit apart from any other
 * OkHttpClient or Retrofit bindings in the graph.
 */
package com.talrero.krx.di

import com.talrero.conf.EnterpriseConst
import com.talrero.krx.data.api.STTSendApi
import core.data.retrofit.converter.FlowConverterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object KrxClientModule {

    @Provides
    @Singleton
    @STTUploadHttpClient
    fun createLegacyFileHttpClient(): OkHttpClient {
        // The 120 s read and 300 s write timeouts give a request body time to stream and the
        // server time to reply, well past OkHttp's 10 s defaults.
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    @STTUploadHttpRetrofit
    fun createLegacyFileUploadRetrofit(
        @STTUploadHttpClient client: OkHttpClient,
        flowConverterFactory: FlowConverterFactory,
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(EnterpriseConst.Krx.STT_SERVER_URL)
            .addConverterFactory(flowConverterFactory)
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    fun createNoneBaseUrlRetrofit(
        @STTUploadHttpRetrofit retrofit: Retrofit
    ): STTSendApi {
        return retrofit.create(STTSendApi::class.java)
    }

}
