/*
 * Builds IntegrationSearchViewModel instances from twelve providers. These are seven Elastic
 * search use cases, an ActFileCheckUseCase, the CacheRepository, a FuncDeployListManager, a
 * Context and a SavedStateHandle. create or the constructor stores the providers. Each call to get
 * pulls one value from every provider and passes them to newInstance, which calls the ViewModel
 * constructor directly. Adding or removing a ViewModel dependency means changing the fields, the
 * constructor, create, get and newInstance together, keeping the same argument order everywhere.
 */
package com.ui.screen.search;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.usecase.file.ActFileCheckUseCase;
import com.domain.usecase.search.ElasticChattingFileSearchUseCase;
import com.domain.usecase.search.ElasticChattingSearchUseCase;
import com.domain.usecase.search.ElasticFileSearchUseCase;
import com.domain.usecase.search.ElasticPostSearchUseCase;
import com.domain.usecase.search.ElasticProjectSearchUseCase;
import com.domain.usecase.search.ElasticRemarkSearchUseCase;
import com.domain.usecase.search.ElasticTotalSearchUseCase;

import core.data.manager.FuncDeployListManager;
import core.domain.repository.CacheRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency carries the ApplicationContext
 * qualifier. The scope metadata is empty, so this factory keeps no instance, and every get call
 * builds a new ViewModel.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class IntegrationSearchViewModel_Factory implements Factory<IntegrationSearchViewModel> {
    /**
     * Providers are held instead of values, so dependencies are resolved only when get runs. The
     * field order follows the constructor parameter order.
     */
    public final Provider<ElasticProjectSearchUseCase> projectSearchUseCaseProvider;

    public final Provider<ElasticRemarkSearchUseCase> remarkSearchUseCaseProvider;

    public final Provider<ElasticTotalSearchUseCase> totalSearchUseCaseProvider;

    public final Provider<ElasticPostSearchUseCase> postSearchUseCaseProvider;

    public final Provider<ElasticFileSearchUseCase> fileSearchUseCaseProvider;

    public final Provider<ElasticChattingFileSearchUseCase> chattingFileSearchUseCaseProvider;

    public final Provider<ElasticChattingSearchUseCase> chattingSearchUseCaseProvider;

    public final Provider<ActFileCheckUseCase> actFileCheckUseCaseProvider;

    public final Provider<CacheRepository> cacheRepositoryProvider;

    public final Provider<FuncDeployListManager> funcDeployListManagerProvider;

    /**
     * Supplies the Context that carries the ApplicationContext qualifier named in the class
     * annotation.
     */
    public final Provider<Context> contextProvider;

    /**
     * Like the other providers, this is queried on every get call, so each ViewModel receives
     * whatever handle the provider returns at that moment.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public IntegrationSearchViewModel_Factory(
            Provider<ElasticProjectSearchUseCase> elasticProjectSearchUseCaseProvider,
            Provider<ElasticRemarkSearchUseCase> elasticRemarkSearchUseCaseProvider,
            Provider<ElasticTotalSearchUseCase> elasticTotalSearchUseCaseProvider,
            Provider<ElasticPostSearchUseCase> elasticPostSearchUseCaseProvider,
            Provider<ElasticFileSearchUseCase> elasticFileSearchUseCaseProvider,
            Provider<ElasticChattingFileSearchUseCase> elasticChattingFileSearchUseCaseProvider,
            Provider<ElasticChattingSearchUseCase> elasticChattingSearchUseCaseProvider,
            Provider<ActFileCheckUseCase> actFileCheckUseCaseProvider,
            Provider<CacheRepository> cacheRepositoryProvider,
            Provider<FuncDeployListManager> funcDeployListManagerProvider,
            Provider<Context> contextProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        // Providers are stored as given, with no null checks. A null provider only fails later,
        // when get calls it.
        this.projectSearchUseCaseProvider = elasticProjectSearchUseCaseProvider;
        this.remarkSearchUseCaseProvider = elasticRemarkSearchUseCaseProvider;
        this.totalSearchUseCaseProvider = elasticTotalSearchUseCaseProvider;
        this.postSearchUseCaseProvider = elasticPostSearchUseCaseProvider;
        this.fileSearchUseCaseProvider = elasticFileSearchUseCaseProvider;
        this.chattingFileSearchUseCaseProvider = elasticChattingFileSearchUseCaseProvider;
        this.chattingSearchUseCaseProvider = elasticChattingSearchUseCaseProvider;
        this.actFileCheckUseCaseProvider = actFileCheckUseCaseProvider;
        this.cacheRepositoryProvider = cacheRepositoryProvider;
        this.funcDeployListManagerProvider = funcDeployListManagerProvider;
        this.contextProvider = contextProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public IntegrationSearchViewModel get() {
        // Calls each provider exactly once per invocation, in field order. Two get calls therefore
        // give two separate ViewModels, and whether their dependencies are shared depends on each
        // provider.
        return newInstance(projectSearchUseCaseProvider.get(), remarkSearchUseCaseProvider.get(), totalSearchUseCaseProvider.get(), postSearchUseCaseProvider.get(), fileSearchUseCaseProvider.get(), chattingFileSearchUseCaseProvider.get(), chattingSearchUseCaseProvider.get(), actFileCheckUseCaseProvider.get(), cacheRepositoryProvider.get(), funcDeployListManagerProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
    }

    public static IntegrationSearchViewModel_Factory create(
            Provider<ElasticProjectSearchUseCase> elasticProjectSearchUseCaseProvider,
            Provider<ElasticRemarkSearchUseCase> elasticRemarkSearchUseCaseProvider,
            Provider<ElasticTotalSearchUseCase> elasticTotalSearchUseCaseProvider,
            Provider<ElasticPostSearchUseCase> elasticPostSearchUseCaseProvider,
            Provider<ElasticFileSearchUseCase> elasticFileSearchUseCaseProvider,
            Provider<ElasticChattingFileSearchUseCase> elasticChattingFileSearchUseCaseProvider,
            Provider<ElasticChattingSearchUseCase> elasticChattingSearchUseCaseProvider,
            Provider<ActFileCheckUseCase> actFileCheckUseCaseProvider,
            Provider<CacheRepository> cacheRepositoryProvider,
            Provider<FuncDeployListManager> funcDeployListManagerProvider,
            Provider<Context> contextProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        // Static entry point equivalent to the constructor. It caches nothing, so each call
        // returns a new factory around the same providers.
        return new IntegrationSearchViewModel_Factory(elasticProjectSearchUseCaseProvider, elasticRemarkSearchUseCaseProvider, elasticTotalSearchUseCaseProvider, elasticPostSearchUseCaseProvider, elasticFileSearchUseCaseProvider, elasticChattingFileSearchUseCaseProvider, elasticChattingSearchUseCaseProvider, actFileCheckUseCaseProvider, cacheRepositoryProvider, funcDeployListManagerProvider, contextProvider, savedStateHandleProvider);
    }

    public static IntegrationSearchViewModel newInstance(
            ElasticProjectSearchUseCase elasticProjectSearchUseCase,
            ElasticRemarkSearchUseCase elasticRemarkSearchUseCase,
            ElasticTotalSearchUseCase elasticTotalSearchUseCase,
            ElasticPostSearchUseCase elasticPostSearchUseCase,
            ElasticFileSearchUseCase elasticFileSearchUseCase,
            ElasticChattingFileSearchUseCase elasticChattingFileSearchUseCase,
            ElasticChattingSearchUseCase elasticChattingSearchUseCase,
            ActFileCheckUseCase actFileCheckUseCase,
            CacheRepository cacheRepository,
            FuncDeployListManager funcDeployListManager,
            Context context, SavedStateHandle savedStateHandle) {
        // Takes ready values instead of providers, so a caller that already holds the dependencies
        // can build the ViewModel without any Provider.
        return new IntegrationSearchViewModel(elasticProjectSearchUseCase, elasticRemarkSearchUseCase, elasticTotalSearchUseCase, elasticPostSearchUseCase, elasticFileSearchUseCase, elasticChattingFileSearchUseCase, elasticChattingSearchUseCase, actFileCheckUseCase, cacheRepository, funcDeployListManager, context, savedStateHandle);
    }
}
