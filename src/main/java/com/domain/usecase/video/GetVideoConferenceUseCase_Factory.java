/*
 * Creates GetVideoConferenceUseCase objects for Dagger from a VideoRepository provider and an io
 * dispatcher provider. The factory keeps the providers it was constructed with. Each get()
 * resolves the repository and then the dispatcher, and passes both to newInstance for a direct
 * constructor call.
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
 * The ViewModelScoped scope is metadata only. get() returns a fresh use case per call, and
 * per-view-model sharing is left to the component.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetVideoConferenceUseCase_Factory implements Factory<GetVideoConferenceUseCase> {
  public final Provider<VideoRepository> videoRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetVideoConferenceUseCase_Factory(Provider<VideoRepository> videoRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetVideoConferenceUseCase get() {
    return newInstance(videoRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetVideoConferenceUseCase_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // create only wraps the public constructor and keeps the same provider order: repository, then
    // dispatcher.
    return new GetVideoConferenceUseCase_Factory(videoRepositoryProvider, ioDispatcherProvider);
  }

  public static GetVideoConferenceUseCase newInstance(VideoRepository videoRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetVideoConferenceUseCase(videoRepository, ioDispatcher);
  }
}
