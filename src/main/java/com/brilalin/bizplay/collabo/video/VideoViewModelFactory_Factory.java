/*
 * Dagger factory that builds a VideoViewModelFactory from a VideoRepository, three video use
 * cases, the function deploy list use case and the application Context. create() stores the six
 * providers. get() pulls one value from each provider on every call and passes them to
 * newInstance, which calls the constructor directly. Although the ScopeMetadata names
 * javax.inject.Singleton, this class keeps no instance, so each get() constructs a new
 * VideoViewModelFactory and any sharing has to come from whatever holds this factory.
 */
package com.brilalin.bizplay.collabo.video;

import android.content.Context;

import com.domain.usecase.video.CreateJitsiRoomUseCase;
import com.domain.usecase.video.GetGoogleMeetUseCase;
import com.domain.usecase.video.GetZoomTokenUseCase;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
        "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoViewModelFactory_Factory implements Factory<VideoViewModelFactory> {
  // Each provider is asked once per get(), so a provider that creates objects gives each new
  // VideoViewModelFactory its own repository.
  public final Provider<VideoRepository> videoRepositoryProvider;

  public final Provider<GetGoogleMeetUseCase> getGoogleMeetUseCaseProvider;

  public final Provider<GetZoomTokenUseCase> getZoomTokenUseCaseProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<CreateJitsiRoomUseCase> createJitsiRoomUseCaseProvider;

  // Provides the Context qualified as ApplicationContext, per the QualifierMetadata on the class.
  public final Provider<Context> contextProvider;

  public VideoViewModelFactory_Factory(Provider<VideoRepository> videoRepositoryProvider,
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
    // Arguments are fetched left to right in newInstance's parameter order; adding a dependency
    // means updating the fields, the constructor, create(), this call and newInstance together.
    return newInstance(videoRepositoryProvider.get(), getGoogleMeetUseCaseProvider.get(), getZoomTokenUseCaseProvider.get(), getFuncDeployListUseCaseProvider.get(), createJitsiRoomUseCaseProvider.get(), contextProvider.get());
  }

  // Only stores the providers; no provider is called until get() runs.
  public static VideoViewModelFactory_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<GetGoogleMeetUseCase> getGoogleMeetUseCaseProvider,
      Provider<GetZoomTokenUseCase> getZoomTokenUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<CreateJitsiRoomUseCase> createJitsiRoomUseCaseProvider,
      Provider<Context> contextProvider) {
    return new VideoViewModelFactory_Factory(videoRepositoryProvider, getGoogleMeetUseCaseProvider, getZoomTokenUseCaseProvider, getFuncDeployListUseCaseProvider, createJitsiRoomUseCaseProvider, contextProvider);
  }

  // Static so callers can build the factory from values they already hold, without going through
  // the providers.
  public static VideoViewModelFactory newInstance(VideoRepository videoRepository,
      GetGoogleMeetUseCase getGoogleMeetUseCase, GetZoomTokenUseCase getZoomTokenUseCase,
      GetFuncDeployListUseCase getFuncDeployListUseCase,
      CreateJitsiRoomUseCase createJitsiRoomUseCase, Context context) {
    // Parameter order here is the constructor's order: repository, Google Meet, Zoom token,
    // function deploy list, Jitsi room, context.
    return new VideoViewModelFactory(videoRepository, getGoogleMeetUseCase, getZoomTokenUseCase, getFuncDeployListUseCase, createJitsiRoomUseCase, context);
  }
}
