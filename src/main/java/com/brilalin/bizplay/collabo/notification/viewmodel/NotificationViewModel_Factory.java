/*
 * Supplies NotificationViewModel instances for Dagger from four providers: a
 * NotificationListRepository, a GetNotificationUseCase, a GetFuncDeployListUseCase and a Context.
 * create only stores the providers; get resolves all four on every call and passes them to
 * newInstance, the one place that invokes the constructor. Each get therefore yields a separate
 * view model, and a change to the view model's constructor signature needs matching edits to the
 * fields, get, create and newInstance. Here the Context comes last, following this constructor's
 * parameter order rather than the data source factory's.
 */
package com.brilalin.bizplay.collabo.notification.viewmodel;

import android.content.Context;

import com.domain.usecase.notification.GetNotificationUseCase;
import com.brilalin.bizplay.collabo.notification.repository.NotificationListRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata marks the Context dependency with Hilt's ApplicationContext qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
    public final Provider<NotificationListRepository> repositoryProvider;

    public final Provider<GetNotificationUseCase> getNotificationUseCaseProvider;

    public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

    public final Provider<Context> contextProvider;

    public NotificationViewModel_Factory(Provider<NotificationListRepository> repositoryProvider,
            Provider<GetNotificationUseCase> getNotificationUseCaseProvider,
            Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
            Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.getNotificationUseCaseProvider = getNotificationUseCaseProvider;
        this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationViewModel get() {
        // The providers are resolved left to right in constructor order; if one of them throws,
        // the later ones are not asked and no view model is built.
        return newInstance(repositoryProvider.get(), getNotificationUseCaseProvider.get(), getFuncDeployListUseCaseProvider.get(), contextProvider.get());
    }

    public static NotificationViewModel_Factory create(
            Provider<NotificationListRepository> repositoryProvider,
            Provider<GetNotificationUseCase> getNotificationUseCaseProvider,
            Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
            Provider<Context> contextProvider) {
        return new NotificationViewModel_Factory(repositoryProvider, getNotificationUseCaseProvider, getFuncDeployListUseCaseProvider, contextProvider);
    }

    public static NotificationViewModel newInstance(NotificationListRepository repository,
            GetNotificationUseCase getNotificationUseCase,
            GetFuncDeployListUseCase getFuncDeployListUseCase, Context context) {
        return new NotificationViewModel(repository, getNotificationUseCase, getFuncDeployListUseCase, context);
    }
}
