/*
 * Supplies the OkHttpClient bound under the SSEHttpClient qualifier. It needs no inputs, so get()
 * calls createSSEHttpClient, which takes the client from ClientModule and rejects null.
 */
package core.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("core.data.di.SSEHttpClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientModule_CreateSSEHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return createSSEHttpClient();
  }

  public static ClientModule_CreateSSEHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient createSSEHttpClient() {
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.createSSEHttpClient());
  }

  // The shared stateless factory is created the first time create() reads INSTANCE, and JVM class
  // initialization makes that thread-safe.
  public static final class InstanceHolder {
    public static final ClientModule_CreateSSEHttpClientFactory INSTANCE = new ClientModule_CreateSSEHttpClientFactory();
  }
}
