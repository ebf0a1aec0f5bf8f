/*
 * Supplies HeaderInterceptor objects, which take no dependencies, through one shared factory
 * instance.
 */
package core.data.retrofit.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  @Override
  public HeaderInterceptor get() {
    return newInstance();
  }

  public static HeaderInterceptor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static HeaderInterceptor newInstance() {
    return new HeaderInterceptor();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE only when this class is first used. create
   * therefore returns that same factory every time, while each get still builds a new
   * HeaderInterceptor.
   */
  public static final class InstanceHolder {
    public static final HeaderInterceptor_Factory INSTANCE = new HeaderInterceptor_Factory();

    public static HeaderInterceptor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
