/*
 * Provides GetZoomTokenUseCase objects to Dagger, built from a VideoRepository and a coroutine
 * dispatcher stored as mappingUpStreamDispatcherProvider. The providers are fixed at construction.
 * Each get() resolves one value from each and hands them to newInstance, which calls the use case
 * constructor with the repository first and the dispatcher second.
 */
package com.domain.usecase.video;

import com.brilalin.bizplay.collabo.video.VideoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Singleton appears only in metadata. Nothing here caches the result, so every get() builds
 * another use case unless the component wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetZoomTokenUseCase_Factory implements Factory<GetZoomTokenUseCase> {
  public final Provider<VideoRepository> videoRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public GetZoomTokenUseCase_Factory(Provider<VideoRepository> videoRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetZoomTokenUseCase get() {
    // The repository provider is queried before the dispatcher provider, following Java's
    // left-to-right argument evaluation.
    return newInstance(videoRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static GetZoomTokenUseCase_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetZoomTokenUseCase_Factory(videoRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static GetZoomTokenUseCase newInstance(VideoRepository videoRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetZoomTokenUseCase(videoRepository, mappingUpStreamDispatcher);
  }
}
