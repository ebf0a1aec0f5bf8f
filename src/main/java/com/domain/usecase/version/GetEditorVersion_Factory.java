/*
 * Yields GetEditorVersion objects from a VersionCheckRepository provider and a CoroutineDispatcher
 * provider under the Dispatcher qualifier. The static create returns a factory holding both
 * providers. get resolves them each time, and newInstance passes the repository and then the
 * dispatcher to the GetEditorVersion constructor.
 */
package com.domain.usecase.version;

import com.domain.repository.VersionCheckRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class GetEditorVersion_Factory implements Factory<GetEditorVersion> {
  public final Provider<VersionCheckRepository> versionCheckRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only stores references; nothing is resolved until get runs.
   */
  public GetEditorVersion_Factory(
      Provider<VersionCheckRepository> versionCheckRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.versionCheckRepositoryProvider = versionCheckRepositoryProvider;
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetEditorVersion get() {
    // Each call builds a fresh GetEditorVersion, so two calls give two distinct objects.
    return newInstance(versionCheckRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetEditorVersion_Factory create(
      Provider<VersionCheckRepository> versionCheckRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetEditorVersion_Factory(versionCheckRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  /**
   * Usable without providers when both values are already at hand.
   */
  public static GetEditorVersion newInstance(VersionCheckRepository versionCheckRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetEditorVersion(versionCheckRepository, mappingUpStreamDispatcher);
  }
}
