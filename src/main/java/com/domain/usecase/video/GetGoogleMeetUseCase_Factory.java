/*
 * Produces GetGoogleMeetUseCase objects for Dagger by pairing a VideoRepository with a coroutine
 * dispatcher held as mappingUpStreamDispatcherProvider. The constructor only stores the two
 * providers, and nothing is resolved until get(). get() forwards the resolved repository and
 * dispatcher to newInstance, which invokes the use case constructor.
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
 * Singleton scope is declared only as metadata. get() constructs a new use case each time, so
 * reuse of a single instance must come from a caching wrapper in the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetGoogleMeetUseCase_Factory implements Factory<GetGoogleMeetUseCase> {
  public final Provider<VideoRepository> videoRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public GetGoogleMeetUseCase_Factory(Provider<VideoRepository> videoRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetGoogleMeetUseCase get() {
    return newInstance(videoRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static GetGoogleMeetUseCase_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetGoogleMeetUseCase_Factory(videoRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  // newInstance is static and needs no providers, so the use case can be built directly from
  // dependencies that are already resolved.
  public static GetGoogleMeetUseCase newInstance(VideoRepository videoRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetGoogleMeetUseCase(videoRepository, mappingUpStreamDispatcher);
  }
}
