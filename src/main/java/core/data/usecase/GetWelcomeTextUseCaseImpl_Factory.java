/*
 * Supplies GetWelcomeTextUseCaseImpl objects from an injected Context. create wraps the provider,
 * and get reads it each time and forwards the value to newInstance, which runs the constructor.
 * newInstance can also be called directly with a ready Context.
 */
package core.data.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the type as unscoped, and the Context dependency is qualified as the
 * application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetWelcomeTextUseCaseImpl_Factory implements Factory<GetWelcomeTextUseCaseImpl> {
  public final Provider<Context> contextProvider;

  public GetWelcomeTextUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetWelcomeTextUseCaseImpl get() {
    return newInstance(contextProvider.get());
  }

  public static GetWelcomeTextUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new GetWelcomeTextUseCaseImpl_Factory(contextProvider);
  }

  public static GetWelcomeTextUseCaseImpl newInstance(Context context) {
    return new GetWelcomeTextUseCaseImpl(context);
  }
}
