/*
 * Builds DocumentCentralViewModel instances for Dagger. The constructor and create() only store
 * the two providers, so nothing is resolved until get() runs. get() then reads the context and
 * then the repository and hands both to newInstance. The qualifier metadata marks the Context
 * dependency as the application context.
 */
package com.ui.screen.documentcentral;

import android.content.Context;

import com.domain.repository.DocumentCentralRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DocumentCentralViewModel_Factory implements Factory<DocumentCentralViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<DocumentCentralRepository> repositoryProvider;

  public DocumentCentralViewModel_Factory(Provider<Context> contextProvider,
      Provider<DocumentCentralRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DocumentCentralViewModel get() {
    // Each call constructs a new view model. Whether the context and repository objects are shared
    // between calls depends on how their providers are scoped.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static DocumentCentralViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DocumentCentralRepository> repositoryProvider) {
    return new DocumentCentralViewModel_Factory(contextProvider, repositoryProvider);
  }

  public static DocumentCentralViewModel newInstance(Context context,
      DocumentCentralRepository repository) {
    return new DocumentCentralViewModel(context, repository);
  }
}
