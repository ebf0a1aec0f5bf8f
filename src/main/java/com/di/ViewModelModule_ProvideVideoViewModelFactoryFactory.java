/*
 * Provides a VideoViewModelFactory by passing six dependencies to
 * ViewModelModule.INSTANCE.provideVideoViewModelFactory: a VideoRepository, GetGoogleMeetUseCase,
 * GetZoomTokenUseCase, GetFuncDeployListUseCase, CreateJitsiRoomUseCase, and a Context that the
 * metadata qualifies as Hilt's ApplicationContext. Construction or create only stores the six
 * providers. get() resolves them and calls the static provideVideoViewModelFactory, which checks
 * the module's result with checkNotNullFromProvides. The metadata records a javax.inject.Singleton
 * scope, but no instance is cached in this class.
 */
package com.di;

import android.content.Context;

import com.domain.usecase.video.CreateJitsiRoomUseCase;
import com.domain.usecase.video.GetGoogleMeetUseCase;
import com.domain.usecase.video.GetZoomTokenUseCase;
import com.brilalin.bizplay.collabo.video.VideoRepository;
import com.brilalin.bizplay.collabo.video.VideoViewModelFactory;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_ProvideVideoViewModelFactoryFactory implements Factory<VideoViewModelFactory> {
  public final Provider<VideoRepository> videoRepositoryProvider;

  public final Provider<GetGoogleMeetUseCase> getGoogleMeetUseCaseProvider;

  public final Provider<GetZoomTokenUseCase> getZoomTokenUseCaseProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<CreateJitsiRoomUseCase> createJitsiRoomUseCaseProvider;

  public final Provider<Context> contextProvider;

  // The constructor only assigns fields, so no dependency is looked up until get() runs.
  public ViewModelModule_ProvideVideoViewModelFactoryFactory(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<GetGoogleMeetUseCase> getGoogleMeetUseCaseProvider,
      Provider<GetZoomTokenUseCase> getZoomTokenUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<CreateJitsiRoomUseCase> createJitsiRoomUseCaseProvider,
      Provider<Context> contextProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.getGoogleMeetUseCaseProvider = getGoogleMeetUseCaseProvider;
    this.getZoomTokenUseCaseProvider = getZoomTokenUseCaseProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.createJitsiRoomUseCaseProvider = createJitsiRoomUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoViewModelFactory get() {
    // Arguments are resolved in the order repository, Google Meet use case, Zoom token use case,
    // deploy list use case, Jitsi use case, context. That order follows the module method's
    // parameters, not the import list, and each call asks the module for a factory again.
    return provideVideoViewModelFactory(videoRepositoryProvider.get(), getGoogleMeetUseCaseProvider.get(), getZoomTokenUseCaseProvider.get(), getFuncDeployListUseCaseProvider.get(), createJitsiRoomUseCaseProvider.get(), contextProvider.get());
  }

  public static ViewModelModule_ProvideVideoViewModelFactoryFactory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<GetGoogleMeetUseCase> getGoogleMeetUseCaseProvider,
      Provider<GetZoomTokenUseCase> getZoomTokenUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<CreateJitsiRoomUseCase> createJitsiRoomUseCaseProvider,
      Provider<Context> contextProvider) {
    return new ViewModelModule_ProvideVideoViewModelFactoryFactory(videoRepositoryProvider, getGoogleMeetUseCaseProvider, getZoomTokenUseCaseProvider, getFuncDeployListUseCaseProvider, createJitsiRoomUseCaseProvider, contextProvider);
  }

  // Callable directly when the six dependencies are already resolved; the positional order must
  // match the module method.
  public static VideoViewModelFactory provideVideoViewModelFactory(VideoRepository videoRepository,
      GetGoogleMeetUseCase getGoogleMeetUseCase, GetZoomTokenUseCase getZoomTokenUseCase,
      GetFuncDeployListUseCase getFuncDeployListUseCase,
      CreateJitsiRoomUseCase createJitsiRoomUseCase, Context context) {
    // A non-null factory from the module is returned as is, while null triggers the
    // NullPointerException from Dagger's precondition check.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideVideoViewModelFactory(videoRepository, getGoogleMeetUseCase, getZoomTokenUseCase, getFuncDeployListUseCase, createJitsiRoomUseCase, context));
  }
}
