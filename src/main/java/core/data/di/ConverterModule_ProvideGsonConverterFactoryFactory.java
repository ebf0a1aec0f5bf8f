/*
 * Supplies the GsonConverterFactory that Retrofit uses to convert bodies with Gson. It takes no
 * inputs, so get() simply calls provideGsonConverterFactory, which gets the instance from
 * ConverterModule and throws on null.
 */
package core.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class ConverterModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory();
  }

  public static ConverterModule_ProvideGsonConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonConverterFactory provideGsonConverterFactory() {
    return Preconditions.checkNotNullFromProvides(ConverterModule.INSTANCE.provideGsonConverterFactory());
  }

  // Holds the single factory instance returned by create(), created lazily and thread-safely; the
  // factory has no state, so one is enough.
  public static final class InstanceHolder {
    public static final ConverterModule_ProvideGsonConverterFactoryFactory INSTANCE = new ConverterModule_ProvideGsonConverterFactoryFactory();
  }
}
