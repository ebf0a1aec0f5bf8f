/*
 * Builds CreateJitsiRoomUseCase objects for Dagger from two providers: a VideoRepository and a
 * coroutine dispatcher. The providers are captured once at construction. Every get() call asks
 * both for a value and passes them to newInstance, which calls the use case constructor directly.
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
 * The Singleton scope here is only metadata. get() never caches anything, so sharing one instance
 * depends on whatever wraps this factory in the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateJitsiRoomUseCase_Factory implements Factory<CreateJitsiRoomUseCase> {
  public final Provider<VideoRepository> videoRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CreateJitsiRoomUseCase_Factory(Provider<VideoRepository> videoRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CreateJitsiRoomUseCase get() {
    // Java evaluates arguments left to right, so the repository is requested before the dispatcher
    // on every call.
    return newInstance(videoRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static CreateJitsiRoomUseCase_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreateJitsiRoomUseCase_Factory(videoRepositoryProvider, ioDispatcherProvider);
  }

  public static CreateJitsiRoomUseCase newInstance(VideoRepository videoRepository,
      CoroutineDispatcher ioDispatcher) {
    return new CreateJitsiRoomUseCase(videoRepository, ioDispatcher);
  }
}
