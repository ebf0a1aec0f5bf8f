/*
 * Supplies the kotlinx.serialization Json instance set up in ConverterModule. With no inputs,
 * get() calls provideJson, which rejects a null result, and create() hands out one shared factory.
 */
package core.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConverterModule_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static ConverterModule_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(ConverterModule.INSTANCE.provideJson());
  }

  // Initialized on the first use of create(), and the JVM guarantees this happens once.
  public static final class InstanceHolder {
    public static final ConverterModule_ProvideJsonFactory INSTANCE = new ConverterModule_ProvideJsonFactory();
  }
}
