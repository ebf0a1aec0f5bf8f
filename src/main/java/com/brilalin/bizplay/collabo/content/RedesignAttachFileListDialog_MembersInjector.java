/*
 * Dagger members injector that fills RedesignAttachFileListDialog's windowManager and
 * getFuncDeployListUseCase fields from two providers. The constructor or create stores the
 * providers; injectMembers pulls one value from each and assigns it through the static helpers,
 * which can also be called on their own with a ready value.
 */
package com.brilalin.bizplay.collabo.content;

import android.view.WindowManager;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RedesignAttachFileListDialog_MembersInjector implements MembersInjector<RedesignAttachFileListDialog> {
    public final Provider<WindowManager> windowManagerProvider;
    public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

    public RedesignAttachFileListDialog_MembersInjector(Provider<WindowManager> windowManagerProvider, Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
        this.windowManagerProvider = windowManagerProvider;
        this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<RedesignAttachFileListDialog> create(Provider<WindowManager> windowManagerProvider, Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
        return new RedesignAttachFileListDialog_MembersInjector(windowManagerProvider, getFuncDeployListUseCaseProvider);
    }

    @Override
    public void injectMembers(RedesignAttachFileListDialog instance) {
        // Each call asks the providers anew, so whether the dialog gets a shared or a fresh object
        // depends on each provider's binding.
        injectWindowManager(instance, this.windowManagerProvider.get());
        injectGetFuncDeployListUseCase(instance, this.getFuncDeployListUseCaseProvider.get());
    }

    @InjectedFieldSignature("com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog.windowManager")
    public static void injectWindowManager(RedesignAttachFileListDialog instance, WindowManager windowManager) {
        // Direct field write, so the field must be visible from this package rather than private.
        instance.windowManager = windowManager;
    }

    @InjectedFieldSignature("com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog.getFuncDeployListUseCase")
    public static void injectGetFuncDeployListUseCase(RedesignAttachFileListDialog instance, GetFuncDeployListUseCase getFuncDeployListUseCase) {
        // Direct field write, so the field must be visible from this package rather than private.
        instance.getFuncDeployListUseCase = getFuncDeployListUseCase;
    }
}
