/*
 * Hilt module that builds the app's Retrofit instances and the service interfaces created from
 * them. Each Retrofit reads its base URL from BizPref.Config using the application context and is
 * paired with one qualified OkHttpClient. Qualifiers such as @CommonRetrofit connect each service
 * provider to its Retrofit. The builders differ in which client they use and whether they add
 * FlowConverterFactory and the RxJava2 call adapter. Every provider is scoped @Singleton, so the
 * base URL is read once, when each Retrofit is first built.
 */
package com.brilalin.bizplay.collabo.retrofit

import android.content.Context

import com.brilalin.bizplay.collabo.retrofit.flow.DynamicUrlService
import com.brilalin.bizplay.collabo.retrofit.flow.FileUploadService
import com.brilalin.bizplay.collabo.retrofit.flow.FlowLegacyUploadService
import com.brilalin.bizplay.collabo.retrofit.flow.FlowServerCheckService
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import core.data.di.CommonHttpClient
import core.data.di.LegacyUploadHttpClient
import core.data.di.NoneHostHttpClient
import core.data.di.ServerCheckHttpClient
import core.data.pref.BizPref
import core.data.retrofit.converter.FlowConverterFactory
import core.data.retrofit.service.FlowApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Retrofit 생성 클래스(SINGLETON, Impl 클래스 사용 X)
 */
@Module
@InstallIn(SingletonComponent::class)
object RetrofitCreator {

    /**
     * @returns 기본 Retrofit
     */
    @CommonRetrofit
    @Singleton
    @Provides
    fun defaultRetrofit(
        @CommonHttpClient client: OkHttpClient,
        @ApplicationContext context: Context,
        flowConverterFactory: FlowConverterFactory,
    ): Retrofit {
        // Common Retrofit: common client, FlowConverterFactory for bodies, and
        // RxJava2CallAdapterFactory so service methods can return Rx types such as Single.
        return Retrofit.Builder()
            .baseUrl(BizPref.Config.getBizDomainUrl(context = context))
            .addConverterFactory(flowConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
    }

    /**
     * @returns 서버 체크용 Retrofit
     */
    @ServerCheckRetrofit
    @Singleton
    @Provides
    fun createServiceCheckRetrofit(
        @ServerCheckHttpClient client: OkHttpClient,
        @ApplicationContext context: Context,
        flowConverterFactory: FlowConverterFactory,
    ): Retrofit {
        // No call adapter is added, so services here are limited to the return types Retrofit
        // supports without an adapter.
        return Retrofit.Builder()
            .baseUrl(BizPref.Config.getBizDomainUrl(context = context))
            .addConverterFactory(flowConverterFactory)
            .client(client)
            .build()
    }

    /**
     * @returns 서버 체크용 Retrofit Service 객체
     */
    @Singleton
    @Provides
    fun createServerCheckService(
        @ServerCheckRetrofit retrofit: Retrofit
    ): FlowServerCheckService {
        // Bound through @ServerCheckRetrofit, so server checks use the server-check client rather
        // than the common one.
        return retrofit.create(FlowServerCheckService::class.java)
    }


    /**
     * @returns baseUrl이 필요 없는 Retrofit
     */
    @NoneBaseUrlRetrofit
    @Singleton
    @Provides
    fun noneBaseUrlRetrofit(
        @NoneHostHttpClient client: OkHttpClient,
        @ApplicationContext context: Context,
        flowConverterFactory: FlowConverterFactory,
    ): Retrofit {
        // Built like the common Retrofit except for the NoneHost client; a base URL is still set
        // because Retrofit.Builder.build fails without one.
        return Retrofit.Builder()
            .baseUrl(BizPref.Config.getBizDomainUrl(context = context))
            .addConverterFactory(flowConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
    }


    /**
     * 기본 NONE Url 사용하는 Retrofit을 사용하는 Service 객체
     */
    @Singleton
    @Provides
    fun createNoneBaseUrlRetrofit(
        @NoneBaseUrlRetrofit retrofit: Retrofit
    ): DynamicUrlService {
        // DynamicUrlService uses this Retrofit, so it gets the NoneHost client together with the
        // converter and Rx adapter.
        return retrofit.create(DynamicUrlService::class.java)
    }

    /**
     * file Upload 용 Retrofit
     */
    @FileUploadRetrofit
    @Singleton
    @Provides
    fun createFileUploadRetrofit(
        @ServerCheckHttpClient client: OkHttpClient,
        @ApplicationContext context: Context,
    ): Retrofit {
        // Reuses the server-check client and adds no converter or call adapter, so its services
        // get only Retrofit's built-in conversions, such as raw ResponseBody.
        return Retrofit.Builder()
            .baseUrl(BizPref.Config.getBizDomainUrl(context = context))
            .client(client)
            .build()
    }

    /**
     * Gives FileUploadService the converter-free upload Retrofit above.
     */
    @Singleton
    @Provides
    fun createFileUploadService(
        @FileUploadRetrofit retrofit: Retrofit
    ): FileUploadService {
        return retrofit.create(FileUploadService::class.java)
    }

    /**
     * 기본 Retrofit을 사용하는 Service 객체
     */
    @Singleton
    @Provides
    fun createFlowService(
        @CommonRetrofit retrofit: Retrofit
    ): FlowService {
        // FlowService and FlowApiService share the single common Retrofit, and therefore its
        // client, base URL, converter and Rx adapter.
        return retrofit.create(FlowService::class.java)
    }

    @Singleton
    @Provides
    fun createFlowApiService(
        @CommonRetrofit retrofit: Retrofit
    ): FlowApiService {
        return retrofit.create(FlowApiService::class.java)
    }

    /**
     * 레거시 file Upload 용 OkHttpClient를 사용하는 Retrofit
     */
    @LegacyFileUploadRetrofit
    @Singleton
    @Provides
    fun createLegacyFileUploadRetrofit(
        @LegacyUploadHttpClient client: OkHttpClient,
        @ApplicationContext context: Context,
        flowConverterFactory: FlowConverterFactory,
    ): Retrofit {
        // Legacy upload Retrofit: legacy upload client plus FlowConverterFactory, but no Rx call
        // adapter.
        return Retrofit.Builder()
            .baseUrl(BizPref.Config.getBizDomainUrl(context = context))
            .addConverterFactory(flowConverterFactory)
            .client(client)
            .build()
    }

    @Singleton
    @Provides
    fun createLegacyFileUploadService(
        @LegacyFileUploadRetrofit retrofit: Retrofit
    ): FlowLegacyUploadService {
        // FlowLegacyUploadService is created from the legacy upload Retrofit selected by
        // @LegacyFileUploadRetrofit.
        return retrofit.create(FlowLegacyUploadService::class.java)
    }
}
