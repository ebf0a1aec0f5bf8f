/*
 * Provides Retrofit's converter setup: one Gson factory and one kotlinx Json instance, both handed
 * to FlowConverterFactory, which the common Retrofit registers as its only converter.
 */
package core.data.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import core.data.retrofit.converter.FlowConverterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.converter.gson.GsonConverterFactory

@OptIn(ExperimentalSerializationApi::class)
@Module
@InstallIn(SingletonComponent::class)
object ConverterModule {

    @Provides
    @Singleton
    fun provideFlowConverterFactory(
        gsonConverterFactory: GsonConverterFactory, json: Json
    ): FlowConverterFactory {
        // The Json instance is wrapped as a converter factory tagged application/json, the media
        // type given to the request bodies it serializes.
        return FlowConverterFactory(
            gsonConverterFactory,
            json.asConverterFactory("application/json".toMediaType())
        )
    }

    @Provides
    @Singleton
    fun provideGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    @Provides
    @Singleton
    fun provideJson(): Json {
        // Together these flags make decoding tolerant of extra or malformed fields.
        return Json {
            ignoreUnknownKeys = true // Unknown이 들어왔을 경우에 무시한다.
            isLenient = true // 좁은 범위의 허용을 사용한다.
            coerceInputValues = true // null 이나 unknown value 가 왔을 때 default 값으로 대체한다.
        }
    }
}
