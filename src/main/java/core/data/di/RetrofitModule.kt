/*
 * Builds one Retrofit instance under the CommonRetrofit qualifier and derives every service
 * interface from it, so all services share the CommonHttpClient chain, the FlowConverterFactory
 * and one base URL. The Retrofit and each service are singletons, so Retrofit.create runs once per
 * interface for the app's lifetime.
 */
package core.data.di

import android.content.Context

import core.data.pref.BizPref
import core.data.retrofit.converter.FlowConverterFactory
import core.data.retrofit.service.AttendeeService
import core.data.retrofit.service.CalendarService
import core.data.retrofit.service.GoogleCalendarService
import core.data.retrofit.service.HomeService
import core.data.retrofit.service.ProjectService
import core.data.retrofit.service.ScheduleService
import core.data.retrofit.service.UserService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {

    @Provides
    @Singleton
    fun provideAttendeeService(
        @CommonRetrofit retrofit: Retrofit,
    ): AttendeeService {
        // Retrofit builds a proxy that turns each annotated method of the interface into a call on
        // the common client.
        return retrofit.create(AttendeeService::class.java)
    }

    @Provides
    @Singleton
    fun provideCalendarService(
        @CommonRetrofit retrofit: Retrofit,
    ): CalendarService {
        return retrofit.create(CalendarService::class.java)
    }

    @Provides
    @Singleton
    @CommonRetrofit
    fun provideCommonRetrofit(
        @CommonHttpClient client: OkHttpClient,
        @ApplicationContext context: Context,
        flowConverterFactory: FlowConverterFactory
    ): Retrofit {
        // The base URL is read from BizPref only once, when this singleton is first created, so a
        // domain saved later does not reach this instance. Retrofit throws
        // IllegalArgumentException if the URL's path does not end in a slash: a path of /api
        // fails, while /api/ works.
        return Retrofit.Builder()
            .baseUrl(BizPref.Config.getBizDomainUrl(context))
            .addConverterFactory(flowConverterFactory)
            .client(client).build()
    }

    @Provides
    @Singleton
    fun provideGoogleCalendarService(
        @CommonRetrofit retrofit: Retrofit,
    ): GoogleCalendarService {
        return retrofit.create(GoogleCalendarService::class.java)
    }

    @Provides
    @Singleton
    fun provideHomeService(
        @CommonRetrofit retrofit: Retrofit,
    ): HomeService {
        return retrofit.create(HomeService::class.java)
    }

    @Provides
    @Singleton
    fun provideProjectService(
        @CommonRetrofit retrofit: Retrofit,
    ): ProjectService {
        return retrofit.create(ProjectService::class.java)
    }

    @Provides
    @Singleton
    fun provideScheduleService(
        @CommonRetrofit retrofit: Retrofit,
    ): ScheduleService {
        return retrofit.create(ScheduleService::class.java)
    }

    @Provides
    @Singleton
    fun provideUserService(
        @CommonRetrofit retrofit: Retrofit,
    ): UserService {
        return retrofit.create(UserService::class.java)
    }
}
