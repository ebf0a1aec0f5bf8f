/*
 * Supplies the Retrofit instance recorded under the CommonRetrofit qualifier, made from an
 * OkHttpClient, an Android Context and a FlowConverterFactory. get() resolves the three providers
 * on every call and hands them to provideCommonRetrofit, which lets RetrofitModule build the
 * instance and rejects null. The CommonHttpClient and ApplicationContext qualifiers recorded
 * alongside apply to its inputs, so the client and context are the qualified bindings rather than
 * any OkHttpClient or Context.
 */
package core.data.di;

import android.content.Context;

import core.data.retrofit.converter.FlowConverterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "core.data.di.CommonRetrofit",
    "core.data.di.CommonHttpClient",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RetrofitModule_ProvideCommonRetrofitFactory implements Factory<Retrofit> {
  // Several OkHttpClient bindings exist in this package (common, none-host, SSE, server-check,
  // legacy upload), and the qualifier metadata decides which one arrives here.
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Context> contextProvider;

  public final Provider<FlowConverterFactory> flowConverterFactoryProvider;

  public RetrofitModule_ProvideCommonRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<Context> contextProvider,
      Provider<FlowConverterFactory> flowConverterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
    this.flowConverterFactoryProvider = flowConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The order is client, context, converter factory, matching provideCommonRetrofit. A new
    // Retrofit is built per call unless the component scopes it.
    return provideCommonRetrofit(clientProvider.get(), contextProvider.get(), flowConverterFactoryProvider.get());
  }

  public static RetrofitModule_ProvideCommonRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Context> contextProvider,
      Provider<FlowConverterFactory> flowConverterFactoryProvider) {
    return new RetrofitModule_ProvideCommonRetrofitFactory(clientProvider, contextProvider, flowConverterFactoryProvider);
  }

  public static Retrofit provideCommonRetrofit(OkHttpClient client, Context context,
      FlowConverterFactory flowConverterFactory) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideCommonRetrofit(client, context, flowConverterFactory));
  }
}
