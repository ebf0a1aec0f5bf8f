/*
 * Supplies CreateVideoConferenceUseCase instances to Dagger from a VideoRepository provider and a
 * coroutine dispatcher provider. create stores both providers in a new factory. get() then pulls
 * one value from each and hands them to newInstance. Callers that already hold the dependencies
 * can also call newInstance themselves.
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
 * ViewModelScoped is recorded as metadata only. This factory builds a new use case on every get(),
 * so one instance per view model relies on the component's own caching around it.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateVideoConferenceUseCase_Factory implements Factory<CreateVideoConferenceUseCase> {
  public final Provider<VideoRepository> videoRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CreateVideoConferenceUseCase_Factory(Provider<VideoRepository> videoRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CreateVideoConferenceUseCase get() {
    // Both providers are asked afresh on each call, so unscoped bindings behind them may yield
    // different objects each time.
    return newInstance(videoRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static CreateVideoConferenceUseCase_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreateVideoConferenceUseCase_Factory(videoRepositoryProvider, ioDispatcherProvider);
  }

  public static CreateVideoConferenceUseCase newInstance(VideoRepository videoRepository,
      CoroutineDispatcher ioDispatcher) {
    return new CreateVideoConferenceUseCase(videoRepository, ioDispatcher);
  }
}
