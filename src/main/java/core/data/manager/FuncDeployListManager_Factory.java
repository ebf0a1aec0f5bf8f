/*
 * Dagger factory that builds a FuncDeployListManager from a provided Context. The metadata marks
 * that Context as the application context.
 */
package core.data.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FuncDeployListManager_Factory implements Factory<FuncDeployListManager> {
  public final Provider<Context> contextProvider;

  public FuncDeployListManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FuncDeployListManager get() {
    // Each call takes the current Context from the provider and returns a new manager. The factory
    // keeps no instance of its own.
    return newInstance(contextProvider.get());
  }

  public static FuncDeployListManager_Factory create(Provider<Context> contextProvider) {
    return new FuncDeployListManager_Factory(contextProvider);
  }

  public static FuncDeployListManager newInstance(Context context) {
    return new FuncDeployListManager(context);
  }
}
