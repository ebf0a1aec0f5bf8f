/*
 * Builds RenewalChattingSearchViewModel instances from three providers: a
 * SearchChattingRenewalUseCase, a GetFuncDeployListUseCase and an ApplicationContext-qualified
 * Context. The constructor and create only store the providers. get resolves them in field order
 * and passes the values to newInstance, which calls the view model constructor. Nothing is cached,
 * so each get gives a new view model.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import android.content.Context;

import com.domain.usecase.chat.SearchChattingRenewalUseCase;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata covers only the Context here, unlike the chatting factory, which also
 * qualifies its dispatcher; in this constructor the Context is the last argument rather than the
 * first.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RenewalChattingSearchViewModel_Factory implements Factory<RenewalChattingSearchViewModel> {
    public final Provider<SearchChattingRenewalUseCase> searchChattingRenewalUseCaseProvider;

    public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

    public final Provider<Context> contextProvider;

    public RenewalChattingSearchViewModel_Factory(
            Provider<SearchChattingRenewalUseCase> searchChattingRenewalUseCaseProvider,
            Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider, Provider<Context> contextProvider) {
        this.searchChattingRenewalUseCaseProvider = searchChattingRenewalUseCaseProvider;
        this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public RenewalChattingSearchViewModel get() {
        // Providers are called left to right; if the search use case provider throws, the other
        // two are never called and no view model is built.
        return newInstance(searchChattingRenewalUseCaseProvider.get(), getFuncDeployListUseCaseProvider.get(), contextProvider.get());
    }

    public static RenewalChattingSearchViewModel_Factory create(
            Provider<SearchChattingRenewalUseCase> searchChattingRenewalUseCaseProvider,
            Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider, Provider<Context> contextProvider) {
        return new RenewalChattingSearchViewModel_Factory(searchChattingRenewalUseCaseProvider, getFuncDeployListUseCaseProvider, contextProvider);
    }

    public static RenewalChattingSearchViewModel newInstance(
            SearchChattingRenewalUseCase searchChattingRenewalUseCase,
            GetFuncDeployListUseCase getFuncDeployListUseCase, Context context) {
        // The argument order must follow the RenewalChattingSearchViewModel constructor; the three
        // types differ, so a misordered call fails to compile.
        return new RenewalChattingSearchViewModel(searchChattingRenewalUseCase, getFuncDeployListUseCase, context);
    }
}
