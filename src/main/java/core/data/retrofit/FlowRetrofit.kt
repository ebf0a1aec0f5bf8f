package core.data.retrofit

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.Keep
import com.brilalin.sws.comm.debug.PrintLog
import core.data.di.OkHttpClientUtilsEntryPoint
import core.data.pref.BizPref
import core.data.retrofit.httpclients.OkHttpClientUtils
import core.data.retrofit.service.FlowApiService
import dagger.hilt.android.EntryPointAccessors
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Keep
class FlowRetrofit {
    lateinit var okHttpClientUtils: OkHttpClientUtils

    companion object {
        fun getInstance(context: Context): FlowRetrofit {
            // The first call builds the instance and sets its OkHttpClientUtils from the Hilt
            // entry point. Later calls return that instance and ignore the context.
            return instance ?: FlowRetrofit().also {
                // The entry point is looked up from the application context, so any kind of
                // context can be passed in.
                val applicationContext = context.applicationContext
                val entryPoint = EntryPointAccessors.fromApplication(
                    applicationContext,
                    OkHttpClientUtilsEntryPoint::class.java
                )
                it.okHttpClientUtils = entryPoint.getOkHttpClientUtils()
                // This is published only after okHttpClientUtils is set, so readers never see the
                // lateinit field uninitialised.
                instance = it
            }
        }
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: FlowRetrofit? = null
    }


    /**
     * 앞선 요청에 의해 JSESSIONID와 Client-Connection-Region 쿠키가 존재할 경우 쿠키를 포함하여 요청하는 레트로핏 인스턴스를 가져온다.
     * @see OkHttpClientUtils.getOkHttpClient
     */
    fun getClient(type:Class<out FlowApiService>, context: Context?):FlowApiService
    {
        // This behaves the same as getRxClient: the BizPref base URL with the client that has no
        // DecodeInterceptor.
        return getRxClient(type, context)
    }

    /**
     * 특수한 동작을 위한 별도의 base주소를 가진 레트로핏 객체를 만들어서 리턴한다.
     */
    fun getClientWithBaseUrl(baseUrl:String, type:Class<out FlowApiService>): FlowApiService
    {
        val gson = GsonBuilder()
            .setLenient().create()
        PrintLog.printSingleLog("sjk", "getClientWithBaseUrl --- $baseUrl")
        // A new Retrofit is built on every call. Only the OkHttpClient underneath is shared.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClientUtils.getDecodeOkHttpClient()) // 긴놈을 디코딩하는 클라이언트를 불러온다.
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(type)
    }

    /**
     * 디코드 인터셉터 사용하도록 만들어 주기위해서 목적에 맞는 클라이언트를 불러오도록 한다.
     */
    /**
     * 앞선 요청에 의해 JSESSIONID와 Client-Connection-Region 쿠키가 존재할 경우 쿠키를 포함하여 요청하는 레트로핏 인스턴스를 가져온다.
     * @see OkHttpClientUtils.getDecodeOkHttpClient
     */
    fun getDecodeClient(type:Class<out FlowApiService>, context: Context?):FlowApiService
    {
        val gson = GsonBuilder()
            .setLenient().create()
        // The base URL is read from BizPref on each call, so a changed domain applies to the next
        // service created.
        return Retrofit.Builder()
            .baseUrl(BizPref.Config.getBizDomainUrl(context))
            .client(okHttpClientUtils.getDecodeOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(type)
    }

    /**
     * 앞선 요청에 의해 JSESSIONID와 Client-Connection-Region 쿠키가 존재할 경우 쿠키를 포함하여 요청하는 레트로핏 인스턴스를 가져온다.
     * @see OkHttpClientUtils.getOkHttpClient
     */
    fun getRxClient(type:Class<out FlowApiService>, context: Context?): FlowApiService
    {
        // Lenient Gson accepts loosely formed JSON in responses.
        val gson = GsonBuilder()
            .setLenient().create()
        return Retrofit.Builder()
            .baseUrl(BizPref.Config.getBizDomainUrl(context))
            .client(okHttpClientUtils.getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(type)
    }

}
