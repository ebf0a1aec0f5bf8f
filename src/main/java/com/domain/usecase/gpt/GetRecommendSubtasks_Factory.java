/*
 * Builds GetRecommendSubtasks objects from a GptRepository provider and a CoroutineDispatcher
 * provider. The instance keeps both providers and resolves them on each get call, while the static
 * create and newInstance methods build the factory or the use case without an existing instance.
 */
package com.domain.usecase.gpt;

import com.domain.repository.GptRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope and qualifier appear only as annotation strings, and this class stores no result.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class GetRecommendSubtasks_Factory implements Factory<GetRecommendSubtasks> {
  public final Provider<GptRepository> gptRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public GetRecommendSubtasks_Factory(Provider<GptRepository> gptRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.gptRepositoryProvider = gptRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetRecommendSubtasks get() {
    // Both providers are asked again on every call, so each get returns a newly constructed use
    // case.
    return newInstance(gptRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static GetRecommendSubtasks_Factory create(
      Provider<GptRepository> gptRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetRecommendSubtasks_Factory(gptRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static GetRecommendSubtasks newInstance(GptRepository gptRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetRecommendSubtasks(gptRepository, mappingUpStreamDispatcher);
  }
}
