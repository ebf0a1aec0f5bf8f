/*
 * Supplies RenewalNotificationViewModel instances for Dagger from five providers: a Context, then
 * GetNotificationUseCase, ReadNotificationUseCase, ReadAllNotificationUseCase and
 * GetFuncDeployListUseCase. create only stores the providers, and nothing is resolved until get.
 * get asks each provider once per call and hands the values to newInstance, the one place that
 * calls the constructor. Each get therefore builds a separate view model, and the factory shares
 * no state between calls beyond the provider references.
 */
package com.brilalin.bizplay.collabo.notification.viewmodel;

import android.content.Context;

import com.domain.usecase.notification.GetNotificationUseCase;
import com.domain.usecase.notification.ReadAllNotificationUseCase;
import com.domain.usecase.notification.ReadNotificationUseCase;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency carries Hilt's ApplicationContext
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RenewalNotificationViewModel_Factory implements Factory<RenewalNotificationViewModel> {
    /**
     * Declared first because the constructor takes the Context before the use cases; the fields
     * follow the constructor's parameter order.
     */
    public final Provider<Context> contextProvider;

    public final Provider<GetNotificationUseCase> getNotificationUseCaseProvider;

    public final Provider<ReadNotificationUseCase> readNotificationUseCaseProvider;

    public final Provider<ReadAllNotificationUseCase> readAllNotificationUseCaseProvider;

    public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

    public RenewalNotificationViewModel_Factory(Provider<Context> contextProvider,
            Provider<GetNotificationUseCase> getNotificationUseCaseProvider,
            Provider<ReadNotificationUseCase> readNotificationUseCaseProvider,
            Provider<ReadAllNotificationUseCase> readAllNotificationUseCaseProvider,
            Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.getNotificationUseCaseProvider = getNotificationUseCaseProvider;
        this.readNotificationUseCaseProvider = readNotificationUseCaseProvider;
        this.readAllNotificationUseCaseProvider = readAllNotificationUseCaseProvider;
        this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    }

    @Override
    public RenewalNotificationViewModel get() {
        // Java evaluates the arguments left to right, so the providers are resolved in constructor
        // order; if one of them throws, the later ones are not asked and no view model is built.
        return newInstance(contextProvider.get(), getNotificationUseCaseProvider.get(), readNotificationUseCaseProvider.get(), readAllNotificationUseCaseProvider.get(), getFuncDeployListUseCaseProvider.get());
    }

    public static RenewalNotificationViewModel_Factory create(
            Provider<Context> contextProvider,
            Provider<GetNotificationUseCase> getNotificationUseCaseProvider,
            Provider<ReadNotificationUseCase> readNotificationUseCaseProvider,
            Provider<ReadAllNotificationUseCase> readAllNotificationUseCaseProvider,
            Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
        return new RenewalNotificationViewModel_Factory(contextProvider, getNotificationUseCaseProvider, readNotificationUseCaseProvider, readAllNotificationUseCaseProvider, getFuncDeployListUseCaseProvider);
    }

    /**
     * Usable without a factory when all five dependencies are already at hand; it adds no checks
     * of its own before calling the constructor.
     */
    public static RenewalNotificationViewModel newInstance(Context context,
            GetNotificationUseCase getNotificationUseCase,
            ReadNotificationUseCase readNotificationUseCase,
            ReadAllNotificationUseCase readAllNotificationUseCase,
            GetFuncDeployListUseCase getFuncDeployListUseCase) {
        return new RenewalNotificationViewModel(context, getNotificationUseCase, readNotificationUseCase, readAllNotificationUseCase, getFuncDeployListUseCase);
    }
}
