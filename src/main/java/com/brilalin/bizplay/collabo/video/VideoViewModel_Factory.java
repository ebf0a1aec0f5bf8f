/*
 * Dagger factory that builds a VideoViewModel from a VideoRepository, three video use cases, the
 * function deploy list use case and the application Context. create() stores the six providers.
 * get() pulls one value from each provider on every call and passes them to newInstance, which
 * calls the VideoViewModel constructor directly. The empty ScopeMetadata marks the binding as
 * unscoped, and this class keeps no instance, so each get() returns a new VideoViewModel.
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

@ScopeMetadata
@QualifierMetadata({
        "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  // Each provider is asked once per get(), so whether ViewModels share a repository depends on
  // what this provider returns.
  public final Provider<VideoRepository> videoRepositoryProvider;

  public final Provider<GetGoogleMeetUseCase> getGoogleMeetUseCaseProvider;

  public final Provider<GetZoomTokenUseCase> getZoomTokenUseCaseProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<CreateJitsiRoomUseCase> createJitsiRoomUseCaseProvider;

  // Provides the Context qualified as ApplicationContext, per the QualifierMetadata on the class.
  public final Provider<Context> contextProvider;

  public VideoViewModel_Factory(Provider<VideoRepository> videoRepositoryProvider,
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
  public VideoViewModel get() {
    // Arguments are fetched left to right in newInstance's parameter order; adding a dependency
    // means updating the fields, the constructor, create(), this call and newInstance together.
    return newInstance(videoRepositoryProvider.get(), getGoogleMeetUseCaseProvider.get(), getZoomTokenUseCaseProvider.get(), getFuncDeployListUseCaseProvider.get(), createJitsiRoomUseCaseProvider.get(), contextProvider.get());
  }

  // Only stores the providers; no provider is called until get() runs.
  public static VideoViewModel_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<GetGoogleMeetUseCase> getGoogleMeetUseCaseProvider,
      Provider<GetZoomTokenUseCase> getZoomTokenUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<CreateJitsiRoomUseCase> createJitsiRoomUseCaseProvider,
      Provider<Context> contextProvider) {
    return new VideoViewModel_Factory(videoRepositoryProvider, getGoogleMeetUseCaseProvider, getZoomTokenUseCaseProvider, getFuncDeployListUseCaseProvider, createJitsiRoomUseCaseProvider, contextProvider);
  }

  // Static so a VideoViewModel can be built from values already in hand, bypassing the providers.
  public static VideoViewModel newInstance(VideoRepository videoRepository,
      GetGoogleMeetUseCase getGoogleMeetUseCase, GetZoomTokenUseCase getZoomTokenUseCase,
      GetFuncDeployListUseCase getFuncDeployListUseCase,
      CreateJitsiRoomUseCase createJitsiRoomUseCase, Context context) {
    // Parameter order here is the constructor's order: repository, Google Meet, Zoom token,
    // function deploy list, Jitsi room, context.
    return new VideoViewModel(videoRepository, getGoogleMeetUseCase, getZoomTokenUseCase, getFuncDeployListUseCase, createJitsiRoomUseCase, context);
  }
}
