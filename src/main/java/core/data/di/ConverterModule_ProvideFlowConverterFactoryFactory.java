/*
 * Supplies a FlowConverterFactory built from a GsonConverterFactory and a kotlinx.serialization
 * Json, both obtained through providers. get() resolves the two providers on each call and passes
 * them to provideFlowConverterFactory, which asks ConverterModule to combine them and rejects
 * null. The empty QualifierMetadata means no qualifier is involved. Factories for both input
 * types, ConverterModule_ProvideGsonConverterFactoryFactory and
 * ConverterModule_ProvideJsonFactory, also appear in this package.
 */
package core.data.di;

import core.data.retrofit.converter.FlowConverterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConverterModule_ProvideFlowConverterFactoryFactory implements Factory<FlowConverterFactory> {
  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<Json> jsonProvider;

  public ConverterModule_ProvideFlowConverterFactoryFactory(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<Json> jsonProvider) {
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public FlowConverterFactory get() {
    // Gson comes first, then Json, matching the parameter order of
    // ConverterModule.provideFlowConverterFactory.
    return provideFlowConverterFactory(gsonConverterFactoryProvider.get(), jsonProvider.get());
  }

  public static ConverterModule_ProvideFlowConverterFactoryFactory create(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<Json> jsonProvider) {
    return new ConverterModule_ProvideFlowConverterFactoryFactory(gsonConverterFactoryProvider, jsonProvider);
  }

  public static FlowConverterFactory provideFlowConverterFactory(
      GsonConverterFactory gsonConverterFactory, Json json) {
    return Preconditions.checkNotNullFromProvides(ConverterModule.INSTANCE.provideFlowConverterFactory(gsonConverterFactory, json));
  }
}
