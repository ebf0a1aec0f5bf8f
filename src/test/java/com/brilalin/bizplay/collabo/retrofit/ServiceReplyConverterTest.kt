/*
 * Builds each Retrofit the way the program's modules and RetrofitCreator do, and pairs every
 * service interface with the one that creates it. It then makes Retrofit resolve each abstract
 * method through its private loadServiceMethod. Resolution throws when no call adapter or
 * converter fits a method, so each failure is collected as one line. The sorted, joined text is
 * compared with "", which lists every problem in one failure message.
 */
package com.brilalin.bizplay.collabo.retrofit

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.brilalin.bizplay.collabo.host.LocalGateway
import com.brilalin.bizplay.collabo.retrofit.flow.DynamicUrlService
import com.brilalin.bizplay.collabo.retrofit.flow.FileUploadService
import com.brilalin.bizplay.collabo.retrofit.flow.FlowLegacyUploadService
import com.brilalin.bizplay.collabo.retrofit.flow.FlowServerCheckService
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import com.talrero.krx.data.api.STTSendApi
import com.talrero.krx.di.KrxClientModule
import core.data.di.ConverterModule
import core.data.di.RetrofitModule
import core.data.retrofit.service.AttendeeService
import core.data.retrofit.service.CalendarService
import core.data.retrofit.service.FlowApiService
import core.data.retrofit.service.GoogleCalendarService
import core.data.retrofit.service.HomeService
import core.data.retrofit.service.ProjectService
import core.data.retrofit.service.ScheduleService
import core.data.retrofit.service.UserService
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * Every method of every service interface gets its call adapter and reply converter from the Retrofit the program
 * builds it on (as Retrofit does on the method's first call): a @JsonConverter method's reply class must be
 * @Serializable, the others' readable by Gson.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceReplyConverterTest {
    @Test
    fun everyServiceMethodHasItsReplyConverter() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A plain client is enough, because loading a service method only reads its annotations
        // and picks an adapter and a converter; no request is sent.
        val client = OkHttpClient()
        // The same converter chain the program uses: ConverterModule's Gson factory together with
        // its Json.
        val converter = ConverterModule.provideFlowConverterFactory(ConverterModule.provideGsonConverterFactory(), ConverterModule.provideJson())
        val common = LocalGateway.retrofit(context)
        val core = RetrofitModule.provideCommonRetrofit(client, context, converter)
        // Each interface is checked against the Retrofit it is really created on, because the
        // instances differ in base URL and converters. For example, the file-upload Retrofit is
        // built without the converter argument.
        val services = listOf(
            FlowService::class.java to common,
            FlowApiService::class.java to common,
            DynamicUrlService::class.java to RetrofitCreator.noneBaseUrlRetrofit(client, context, converter),
            FlowServerCheckService::class.java to RetrofitCreator.createServiceCheckRetrofit(client, context, converter),
            FileUploadService::class.java to RetrofitCreator.createFileUploadRetrofit(client, context),
            FlowLegacyUploadService::class.java to RetrofitCreator.createLegacyFileUploadRetrofit(client, context, converter),
            STTSendApi::class.java to KrxClientModule.createLegacyFileUploadRetrofit(client, converter),
            AttendeeService::class.java to core,
            CalendarService::class.java to core,
            GoogleCalendarService::class.java to core,
            HomeService::class.java to core,
            ProjectService::class.java to core,
            ScheduleService::class.java to core,
            UserService::class.java to core,
        )
        // loadServiceMethod is private, so it is reached by reflection; if no method has this name
        // and signature, getDeclaredMethod throws and the test fails.
        val load = Retrofit::class.java.getDeclaredMethod("loadServiceMethod", Class::class.java, Method::class.java)
            .apply { isAccessible = true }
        // Default and static methods are skipped because Retrofit does not treat them as HTTP
        // calls.
        val failures = services.flatMap { (service, retrofit) ->
            service.declaredMethods.filter { !it.isDefault && !Modifier.isStatic(it.modifiers) }.mapNotNull { method ->
                try {
                    // Reflection wraps Retrofit's error in InvocationTargetException, so the real
                    // error is the cause.
                    load.invoke(retrofit, service, method)
                    null
                } catch (e: InvocationTargetException) {
                    // Retrofit's message names the method on a following line, so only the first
                    // line is kept, with Service.method put in front.
                    e.cause!!.message!!.substringBefore('\n')
                        .let { "${service.simpleName}.${method.name}: $it" }
                }
            }
        }
        // Sorting gives a stable order, and comparing with "" shows every failing method in the
        // assertion message.
        assertEquals("", failures.sorted().joinToString("\n"))
    }
}
