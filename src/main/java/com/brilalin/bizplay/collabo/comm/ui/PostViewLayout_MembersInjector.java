/*
 * Sets the three injected fields of a PostViewLayout from Dagger providers. The constructor or
 * create() captures one provider per field. injectMembers() asks each provider for a value on
 * every call and assigns it through the matching static inject method, in the order clipboard
 * manager, SetPostCntnUseCase, GetFuncDeployListUseCase. The static methods can also be called
 * alone to set a single field, and each is tagged with the fully qualified field it writes.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.content.ClipboardManager;

import com.domain.usecase.SetPostCntnUseCase;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PostViewLayout_MembersInjector implements MembersInjector<PostViewLayout> {
  public final Provider<ClipboardManager> clipboardManagerProvider;

  public final Provider<SetPostCntnUseCase> setPostCntnUseCaseProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public PostViewLayout_MembersInjector(Provider<ClipboardManager> clipboardManagerProvider,
      Provider<SetPostCntnUseCase> setPostCntnUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.setPostCntnUseCaseProvider = setPostCntnUseCaseProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
  }

  /**
   * Same as the constructor; a static entry point taking the providers in the same order.
   */
  public static MembersInjector<PostViewLayout> create(
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<SetPostCntnUseCase> setPostCntnUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    return new PostViewLayout_MembersInjector(clipboardManagerProvider, setPostCntnUseCaseProvider, getFuncDeployListUseCaseProvider);
  }

  @Override
  public void injectMembers(PostViewLayout instance) {
    // Each call to injectMembers() calls get() again, so whether the instance receives a fresh or
    // a shared object depends on how each provider is bound.
    injectClipboardManager(instance, clipboardManagerProvider.get());
    injectSetPostCntnUseCase(instance, setPostCntnUseCaseProvider.get());
    injectGetFuncDeployListUseCase(instance, getFuncDeployListUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.comm.ui.PostViewLayout.clipboardManager")
  public static void injectClipboardManager(PostViewLayout instance,
      ClipboardManager clipboardManager) {
    // Writes the field directly, so PostViewLayout must keep it non-private and visible within
    // this package.
    instance.clipboardManager = clipboardManager;
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.comm.ui.PostViewLayout.setPostCntnUseCase")
  public static void injectSetPostCntnUseCase(PostViewLayout instance,
      SetPostCntnUseCase setPostCntnUseCase) {
    instance.setPostCntnUseCase = setPostCntnUseCase;
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.comm.ui.PostViewLayout.getFuncDeployListUseCase")
  public static void injectGetFuncDeployListUseCase(PostViewLayout instance,
      GetFuncDeployListUseCase getFuncDeployListUseCase) {
    instance.getFuncDeployListUseCase = getFuncDeployListUseCase;
  }
}
