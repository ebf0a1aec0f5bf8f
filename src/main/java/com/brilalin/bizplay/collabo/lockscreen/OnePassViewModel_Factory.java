/*
 * Builds OnePassViewModel from an application Context and a GetOnePassProcessUseCase. The factory
 * stores only providers. get resolves both at call time and passes them to newInstance, which
 * invokes the OnePassViewModel constructor, so each get yields a separate view model.
 */
package com.brilalin.bizplay.collabo.lockscreen;

import android.content.Context;

import com.domain.usecase.lock.GetOnePassProcessUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OnePassViewModel_Factory implements Factory<OnePassViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GetOnePassProcessUseCase> getOnePassProcessUseCaseProvider;

  public OnePassViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetOnePassProcessUseCase> getOnePassProcessUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getOnePassProcessUseCaseProvider = getOnePassProcessUseCaseProvider;
  }

  @Override
  public OnePassViewModel get() {
    // Both providers are read on every call, so each view model gets whatever its bindings supply
    // at that moment.
    return newInstance(contextProvider.get(), getOnePassProcessUseCaseProvider.get());
  }

  public static OnePassViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetOnePassProcessUseCase> getOnePassProcessUseCaseProvider) {
    return new OnePassViewModel_Factory(contextProvider, getOnePassProcessUseCaseProvider);
  }

  /**
   * Usable without providers when the context and use case are already at hand.
   */
  public static OnePassViewModel newInstance(Context context,
      GetOnePassProcessUseCase getOnePassProcessUseCase) {
    return new OnePassViewModel(context, getOnePassProcessUseCase);
  }
}
