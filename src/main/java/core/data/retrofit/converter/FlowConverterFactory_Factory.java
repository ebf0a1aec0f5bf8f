/*
 * Builds a FlowConverterFactory from two converter factories, each supplied by an injected
 * provider. create wraps the providers in a factory object, and get resolves both providers again
 * on every call before handing their values to newInstance, which calls the constructor.
 * newInstance can also be called directly with ready objects.
 */
package core.data.retrofit.converter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Both metadata annotations are empty, so neither dependency carries a qualifier and the type is
 * unscoped; nothing here caches the result, so each get call yields a new FlowConverterFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlowConverterFactory_Factory implements Factory<FlowConverterFactory> {
  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<Converter.Factory> kotlinSerializationConverterFactoryProvider;

  public FlowConverterFactory_Factory(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<Converter.Factory> kotlinSerializationConverterFactoryProvider) {
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.kotlinSerializationConverterFactoryProvider = kotlinSerializationConverterFactoryProvider;
  }

  @Override
  public FlowConverterFactory get() {
    // The Gson factory goes first and the second converter factory second, matching the
    // constructor's parameter order.
    return newInstance(gsonConverterFactoryProvider.get(), kotlinSerializationConverterFactoryProvider.get());
  }

  public static FlowConverterFactory_Factory create(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<Converter.Factory> kotlinSerializationConverterFactoryProvider) {
    return new FlowConverterFactory_Factory(gsonConverterFactoryProvider, kotlinSerializationConverterFactoryProvider);
  }

  public static FlowConverterFactory newInstance(GsonConverterFactory gsonConverterFactory,
      Converter.Factory kotlinSerializationConverterFactory) {
    return new FlowConverterFactory(gsonConverterFactory, kotlinSerializationConverterFactory);
  }
}
