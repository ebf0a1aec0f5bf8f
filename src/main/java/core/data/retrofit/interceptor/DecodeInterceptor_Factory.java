/*
 * Supplies DecodeInterceptor objects from an injected Context and FuncDeployListManager. create
 * stores both providers, and get resolves them on each call, Context first, before passing them to
 * newInstance, which calls the constructor.
 */
package core.data.retrofit.interceptor;

import android.content.Context;

import core.data.manager.FuncDeployListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope and the application-context qualifier are metadata only. This class keeps no
 * instance, so each get call builds a new DecodeInterceptor and asks both providers again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DecodeInterceptor_Factory implements Factory<DecodeInterceptor> {
  public final Provider<Context> contextProvider;

  public final Provider<FuncDeployListManager> funcDeployListManagerProvider;

  public DecodeInterceptor_Factory(Provider<Context> contextProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider) {
    this.contextProvider = contextProvider;
    this.funcDeployListManagerProvider = funcDeployListManagerProvider;
  }

  @Override
  public DecodeInterceptor get() {
    return newInstance(contextProvider.get(), funcDeployListManagerProvider.get());
  }

  public static DecodeInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider) {
    return new DecodeInterceptor_Factory(contextProvider, funcDeployListManagerProvider);
  }

  public static DecodeInterceptor newInstance(Context context,
      FuncDeployListManager funcDeployListManager) {
    return new DecodeInterceptor(context, funcDeployListManager);
  }
}
