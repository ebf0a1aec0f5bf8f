/*
 * Builds ChattingViewModel instances by holding one Provider for each of the 35 constructor
 * dependencies and resolving them only when a view model is requested. The constructor or the
 * static create method stores the providers. Each call to get then asks every provider for a value
 * in a fixed order and hands the results to newInstance, which calls the ChattingViewModel
 * constructor positionally. The providers are the only state and are set once. Nothing is cached,
 * so every get call yields a new view model, while newInstance can also be called directly with
 * ready-made objects, skipping the providers.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import android.content.Context;

import com.domain.usecase.chat.DeleteChatReactionEmojiUseCase;
import com.domain.usecase.chat.GetChatBotInfoUseCase;
import com.domain.usecase.chat.GetChatBotResponseApiUseCase;
import com.domain.usecase.chat.GetChatEmoticonCategoryListUseCase;
import com.domain.usecase.chat.GetChatEmoticonListUseCase;
import com.domain.usecase.chat.GetChatRoomInfoUseCase;
import com.domain.usecase.chat.GetChatSendienceListUseCase;
import com.domain.usecase.chat.GetChatSingleTranslateUseCase;
import com.domain.usecase.chat.GetChatSocketIdListUseCase;
import com.domain.usecase.chat.GetChatTranslationUseCase;
import com.domain.usecase.chat.GetDetectLanguageUseCase;
import com.domain.usecase.chat.GetForeignLanguageExistUseCase;
import com.domain.usecase.chat.GetPrevChattingMessageUseCase;
import com.domain.usecase.chat.PostChatReactionEmojiUseCase;
import com.domain.usecase.chat.ReadChattingMessageUseCase;
import com.domain.usecase.chat.SearchChatSendienceListUseCase;
import com.domain.usecase.chat.UpdateChatRoomFixUseCase;
import com.domain.usecase.chat.UpdateChattingNoticeUseCase;
import com.domain.usecase.chat.UpdateSecretMessageOptionUseCase;
import com.domain.usecase.chat.UpdateUseGoogleTranslationUseCase;
import com.domain.usecase.ecommerce.ProductCheckInfoUseCase;
import com.domain.usecase.file.CheckFileSaveUseCase;
import com.domain.usecase.file.CheckFileStorageLimitUseCase;
import com.domain.usecase.file.GetFileExtensionBlockListUseCase;
import com.domain.usecase.file.GetFileUploadLimitUseCase;
import com.domain.usecase.file.GetGoogleDocsLinkWithOAuth;
import com.domain.usecase.parsing.GetLinkPreviewUseCase;
import com.domain.usecase.profile.GetProfileUseCase;
import com.domain.usecase.reminder.CheckReminderUseCase;
import com.domain.usecase.user.GetBuyR001UseCase;
import com.domain.usecase.video.CreateVideoConferenceUseCase;
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository;

import core.data.manager.FuncDeployListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata means the view model binding carries no scope, so this factory keeps no
 * instance between calls. The qualifier metadata records the two qualifiers used on constructor
 * parameters: the Context comes from the ApplicationContext binding and the CoroutineDispatcher
 * from a binding qualified with core.domain.di.Dispatcher, rather than from any unqualified
 * Context or dispatcher in the graph.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "core.domain.di.Dispatcher"})
@DaggerGenerated
public final class ChattingViewModel_Factory implements Factory<ChattingViewModel> {
    // Supplies the ApplicationContext-qualified Context, the first constructor argument; an
    // application context is not tied to any single screen, so the view model holds no activity.
    public final Provider<Context> contextProvider;

    // The repository is the second argument and the only dependency here from the com.brilalin
    // chatting package; the others come from the domain, core, Android or coroutines packages.
    public final Provider<ChattingRepository> repositoryProvider;

    public final Provider<CheckReminderUseCase> checkReminderUseCaseProvider;

    // The field spells Usecase with a lowercase c while the type is GetBuyR001UseCase, so search
    // by type when tracing this dependency.
    public final Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider;

    public final Provider<UpdateChattingNoticeUseCase> updateChattingNoticeUseCaseProvider;

    // Named readChat while the type is ReadChattingMessageUseCase; it is the sixth argument in
    // both get and newInstance.
    public final Provider<ReadChattingMessageUseCase> readChatMessageUseCaseProvider;

    public final Provider<GetPrevChattingMessageUseCase> getPrevChattingMessageUseCaseProvider;

    public final Provider<GetChatSendienceListUseCase> getChatSendienceListUseCaseProvider;

    public final Provider<SearchChatSendienceListUseCase> searchChatSendienceListUseCaseProvider;

    // Despite the update prefix in its name, this provider yields a PostChatReactionEmojiUseCase;
    // it is passed tenth, directly before the matching delete use case.
    public final Provider<PostChatReactionEmojiUseCase> updateReactionEmojiUseCaseProvider;

    public final Provider<DeleteChatReactionEmojiUseCase> deleteReactionEmojiUseCaseProvider;

    public final Provider<GetChatSingleTranslateUseCase> getChatSingleTranslateUseCaseProvider;

    public final Provider<GetDetectLanguageUseCase> getDetectLanguageUseCaseProvider;

    public final Provider<GetForeignLanguageExistUseCase> getForeignLanguageExistUseCaseProvider;

    public final Provider<UpdateUseGoogleTranslationUseCase> updateUseGoogleTranslationUseCaseProvider;

    public final Provider<GetChatTranslationUseCase> getChatTranslationUseCaseProvider;

    public final Provider<CheckFileStorageLimitUseCase> checkFileStorageLimitUseCaseProvider;

    public final Provider<GetChatSocketIdListUseCase> getChatSocketIdListUseCaseProvider;

    public final Provider<ProductCheckInfoUseCase> productCheckInfoUseCaseProvider;

    public final Provider<GetChatRoomInfoUseCase> getChatRoomInfoUseCaseProvider;

    public final Provider<GetChatEmoticonCategoryListUseCase> getChatEmoticonCategoryListUseCaseProvider;

    public final Provider<GetChatEmoticonListUseCase> getChatEmoticonListUseCaseProvider;

    public final Provider<UpdateChatRoomFixUseCase> updateChatRoomFixUseCaseProvider;

    // First of three consecutive file providers (extension block list, upload limit, file save)
    // that sit between the room-fix and profile providers; checkFileStorageLimitUseCaseProvider,
    // declared earlier, is the fourth file-related dependency.
    public final Provider<GetFileExtensionBlockListUseCase> getFileExtensionBlockListUseCaseProvider;

    public final Provider<GetFileUploadLimitUseCase> getFileUploadLimitUseCaseProvider;

    public final Provider<CheckFileSaveUseCase> checkFileSaveUseCaseProvider;

    public final Provider<GetProfileUseCase> getProfileUseCaseProvider;

    public final Provider<GetChatBotInfoUseCase> getChatBotInfoUseCaseProvider;

    public final Provider<GetChatBotResponseApiUseCase> getChatBotResponseApiUseCaseProvider;

    public final Provider<GetLinkPreviewUseCase> getLinkPreviewUseCaseProvider;

    // The field is named like a getter but holds a CreateVideoConferenceUseCase provider; the view
    // model receives it as its 31st argument.
    public final Provider<CreateVideoConferenceUseCase> getVideoConferenceUseCaseProvider;

    public final Provider<UpdateSecretMessageOptionUseCase> updateSecretMessageOptionUseCaseProvider;

    // The only dependency typed as a manager rather than a use case;
    // RenewalChattingSearchViewModel below takes a GetFuncDeployListUseCase instead.
    public final Provider<FuncDeployListManager> funcDeployListManagerProvider;

    // The type GetGoogleDocsLinkWithOAuth has no UseCase suffix, unlike most of its neighbours; it
    // is the 34th argument.
    public final Provider<GetGoogleDocsLinkWithOAuth> getGoogleDocsLinkWithOAuthProvider;

    // Supplies the CoroutineDispatcher qualified with core.domain.di.Dispatcher. It is resolved
    // last in get, so it is fetched only after the other 34 providers have returned.
    public final Provider<CoroutineDispatcher> ioDispatcherProvider;

    // Stores the providers without calling them, so building the factory creates no dependencies
    // and cannot fail because one is unavailable. A null provider is accepted here and only
    // surfaces as a NullPointerException on the first get. The parameter order matches the fields,
    // get, create and newInstance. Every parameter type is distinct, so a misordered argument is a
    // compile error rather than a silent swap.
    public ChattingViewModel_Factory(Provider<Context> contextProvider,
            Provider<ChattingRepository> repositoryProvider, Provider<CheckReminderUseCase> checkReminderUseCaseProvider,
            Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
            Provider<UpdateChattingNoticeUseCase> updateChattingNoticeUseCaseProvider,
            Provider<ReadChattingMessageUseCase> readChatMessageUseCaseProvider,
            Provider<GetPrevChattingMessageUseCase> getPrevChattingMessageUseCaseProvider,
            Provider<GetChatSendienceListUseCase> getChatSendienceListUseCaseProvider,
            Provider<SearchChatSendienceListUseCase> searchChatSendienceListUseCaseProvider,
            Provider<PostChatReactionEmojiUseCase> updateReactionEmojiUseCaseProvider,
            Provider<DeleteChatReactionEmojiUseCase> deleteReactionEmojiUseCaseProvider,
            Provider<GetChatSingleTranslateUseCase> getChatSingleTranslateUseCaseProvider,
            Provider<GetDetectLanguageUseCase> getDetectLanguageUseCaseProvider,
            Provider<GetForeignLanguageExistUseCase> getForeignLanguageExistUseCaseProvider,
            Provider<UpdateUseGoogleTranslationUseCase> updateUseGoogleTranslationUseCaseProvider,
            Provider<GetChatTranslationUseCase> getChatTranslationUseCaseProvider,
            Provider<CheckFileStorageLimitUseCase> checkFileStorageLimitUseCaseProvider,
            Provider<GetChatSocketIdListUseCase> getChatSocketIdListUseCaseProvider,
            Provider<ProductCheckInfoUseCase> productCheckInfoUseCaseProvider,
            Provider<GetChatRoomInfoUseCase> getChatRoomInfoUseCaseProvider,
            Provider<GetChatEmoticonCategoryListUseCase> getChatEmoticonCategoryListUseCaseProvider,
            Provider<GetChatEmoticonListUseCase> getChatEmoticonListUseCaseProvider,
            Provider<UpdateChatRoomFixUseCase> updateChatRoomFixUseCaseProvider,
            Provider<GetFileExtensionBlockListUseCase> getFileExtensionBlockListUseCaseProvider,
            Provider<GetFileUploadLimitUseCase> getFileUploadLimitUseCaseProvider,
            Provider<CheckFileSaveUseCase> checkFileSaveUseCaseProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider,
            Provider<GetChatBotInfoUseCase> getChatBotInfoUseCaseProvider,
            Provider<GetChatBotResponseApiUseCase> getChatBotResponseApiUseCaseProvider,
            Provider<GetLinkPreviewUseCase> getLinkPreviewUseCaseProvider,
            Provider<CreateVideoConferenceUseCase> getVideoConferenceUseCaseProvider,
            Provider<UpdateSecretMessageOptionUseCase> updateSecretMessageOptionUseCaseProvider,
            Provider<FuncDeployListManager> funcDeployListManagerProvider,
            Provider<GetGoogleDocsLinkWithOAuth> getGoogleDocsLinkWithOAuthProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        // Each assignment pairs a parameter with the field of the same name. The fields are final,
        // so the set of providers is fixed for the factory's lifetime.
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.checkReminderUseCaseProvider = checkReminderUseCaseProvider;
        this.getBuyR001UsecaseProvider = getBuyR001UsecaseProvider;
        this.updateChattingNoticeUseCaseProvider = updateChattingNoticeUseCaseProvider;
        this.readChatMessageUseCaseProvider = readChatMessageUseCaseProvider;
        this.getPrevChattingMessageUseCaseProvider = getPrevChattingMessageUseCaseProvider;
        this.getChatSendienceListUseCaseProvider = getChatSendienceListUseCaseProvider;
        this.searchChatSendienceListUseCaseProvider = searchChatSendienceListUseCaseProvider;
        this.updateReactionEmojiUseCaseProvider = updateReactionEmojiUseCaseProvider;
        this.deleteReactionEmojiUseCaseProvider = deleteReactionEmojiUseCaseProvider;
        this.getChatSingleTranslateUseCaseProvider = getChatSingleTranslateUseCaseProvider;
        this.getDetectLanguageUseCaseProvider = getDetectLanguageUseCaseProvider;
        this.getForeignLanguageExistUseCaseProvider = getForeignLanguageExistUseCaseProvider;
        this.updateUseGoogleTranslationUseCaseProvider = updateUseGoogleTranslationUseCaseProvider;
        this.getChatTranslationUseCaseProvider = getChatTranslationUseCaseProvider;
        this.checkFileStorageLimitUseCaseProvider = checkFileStorageLimitUseCaseProvider;
        this.getChatSocketIdListUseCaseProvider = getChatSocketIdListUseCaseProvider;
        this.productCheckInfoUseCaseProvider = productCheckInfoUseCaseProvider;
        this.getChatRoomInfoUseCaseProvider = getChatRoomInfoUseCaseProvider;
        this.getChatEmoticonCategoryListUseCaseProvider = getChatEmoticonCategoryListUseCaseProvider;
        this.getChatEmoticonListUseCaseProvider = getChatEmoticonListUseCaseProvider;
        this.updateChatRoomFixUseCaseProvider = updateChatRoomFixUseCaseProvider;
        this.getFileExtensionBlockListUseCaseProvider = getFileExtensionBlockListUseCaseProvider;
        this.getFileUploadLimitUseCaseProvider = getFileUploadLimitUseCaseProvider;
        this.checkFileSaveUseCaseProvider = checkFileSaveUseCaseProvider;
        this.getProfileUseCaseProvider = getProfileUseCaseProvider;
        this.getChatBotInfoUseCaseProvider = getChatBotInfoUseCaseProvider;
        this.getChatBotResponseApiUseCaseProvider = getChatBotResponseApiUseCaseProvider;
        this.getLinkPreviewUseCaseProvider = getLinkPreviewUseCaseProvider;
        this.getVideoConferenceUseCaseProvider = getVideoConferenceUseCaseProvider;
        this.updateSecretMessageOptionUseCaseProvider = updateSecretMessageOptionUseCaseProvider;
        this.funcDeployListManagerProvider = funcDeployListManagerProvider;
        this.getGoogleDocsLinkWithOAuthProvider = getGoogleDocsLinkWithOAuthProvider;
        // Under Java's final-field rules, all 35 references are visible to any thread that sees
        // the fully constructed factory.
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    // Called each time a ChattingViewModel is needed; two calls give two distinct view models.
    // Whether their dependencies are shared depends on how each provider is bound.
    @Override
    public ChattingViewModel get() {
        // Java evaluates the 35 provider calls left to right, from context to ioDispatcher. If one
        // provider throws, the providers before it have already run and no view model is created.
        // Example: a failure in getChatRoomInfoUseCaseProvider, the 20th, happens after the first
        // 19 values were obtained and leaves the remaining 15 providers uncalled.
        return newInstance(contextProvider.get(), repositoryProvider.get(), checkReminderUseCaseProvider.get(), getBuyR001UsecaseProvider.get(), updateChattingNoticeUseCaseProvider.get(), readChatMessageUseCaseProvider.get(), getPrevChattingMessageUseCaseProvider.get(), getChatSendienceListUseCaseProvider.get(), searchChatSendienceListUseCaseProvider.get(), updateReactionEmojiUseCaseProvider.get(), deleteReactionEmojiUseCaseProvider.get(), getChatSingleTranslateUseCaseProvider.get(), getDetectLanguageUseCaseProvider.get(), getForeignLanguageExistUseCaseProvider.get(), updateUseGoogleTranslationUseCaseProvider.get(), getChatTranslationUseCaseProvider.get(), checkFileStorageLimitUseCaseProvider.get(), getChatSocketIdListUseCaseProvider.get(), productCheckInfoUseCaseProvider.get(), getChatRoomInfoUseCaseProvider.get(), getChatEmoticonCategoryListUseCaseProvider.get(), getChatEmoticonListUseCaseProvider.get(), updateChatRoomFixUseCaseProvider.get(), getFileExtensionBlockListUseCaseProvider.get(), getFileUploadLimitUseCaseProvider.get(), checkFileSaveUseCaseProvider.get(), getProfileUseCaseProvider.get(), getChatBotInfoUseCaseProvider.get(), getChatBotResponseApiUseCaseProvider.get(), getLinkPreviewUseCaseProvider.get(), getVideoConferenceUseCaseProvider.get(), updateSecretMessageOptionUseCaseProvider.get(), funcDeployListManagerProvider.get(), getGoogleDocsLinkWithOAuthProvider.get(), ioDispatcherProvider.get());
    }

    // Static counterpart of the constructor with the identical parameter list and order; it only
    // wraps the providers and calls none of them.
    public static ChattingViewModel_Factory create(Provider<Context> contextProvider,
            Provider<ChattingRepository> repositoryProvider, Provider<CheckReminderUseCase> checkReminderUseCaseProvider,
            Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
            Provider<UpdateChattingNoticeUseCase> updateChattingNoticeUseCaseProvider,
            Provider<ReadChattingMessageUseCase> readChatMessageUseCaseProvider,
            Provider<GetPrevChattingMessageUseCase> getPrevChattingMessageUseCaseProvider,
            Provider<GetChatSendienceListUseCase> getChatSendienceListUseCaseProvider,
            Provider<SearchChatSendienceListUseCase> searchChatSendienceListUseCaseProvider,
            Provider<PostChatReactionEmojiUseCase> updateReactionEmojiUseCaseProvider,
            Provider<DeleteChatReactionEmojiUseCase> deleteReactionEmojiUseCaseProvider,
            Provider<GetChatSingleTranslateUseCase> getChatSingleTranslateUseCaseProvider,
            Provider<GetDetectLanguageUseCase> getDetectLanguageUseCaseProvider,
            Provider<GetForeignLanguageExistUseCase> getForeignLanguageExistUseCaseProvider,
            Provider<UpdateUseGoogleTranslationUseCase> updateUseGoogleTranslationUseCaseProvider,
            Provider<GetChatTranslationUseCase> getChatTranslationUseCaseProvider,
            Provider<CheckFileStorageLimitUseCase> checkFileStorageLimitUseCaseProvider,
            Provider<GetChatSocketIdListUseCase> getChatSocketIdListUseCaseProvider,
            Provider<ProductCheckInfoUseCase> productCheckInfoUseCaseProvider,
            Provider<GetChatRoomInfoUseCase> getChatRoomInfoUseCaseProvider,
            Provider<GetChatEmoticonCategoryListUseCase> getChatEmoticonCategoryListUseCaseProvider,
            Provider<GetChatEmoticonListUseCase> getChatEmoticonListUseCaseProvider,
            Provider<UpdateChatRoomFixUseCase> updateChatRoomFixUseCaseProvider,
            Provider<GetFileExtensionBlockListUseCase> getFileExtensionBlockListUseCaseProvider,
            Provider<GetFileUploadLimitUseCase> getFileUploadLimitUseCaseProvider,
            Provider<CheckFileSaveUseCase> checkFileSaveUseCaseProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider,
            Provider<GetChatBotInfoUseCase> getChatBotInfoUseCaseProvider,
            Provider<GetChatBotResponseApiUseCase> getChatBotResponseApiUseCaseProvider,
            Provider<GetLinkPreviewUseCase> getLinkPreviewUseCaseProvider,
            Provider<CreateVideoConferenceUseCase> getVideoConferenceUseCaseProvider,
            Provider<UpdateSecretMessageOptionUseCase> updateSecretMessageOptionUseCaseProvider,
            Provider<FuncDeployListManager> funcDeployListManagerProvider,
            Provider<GetGoogleDocsLinkWithOAuth> getGoogleDocsLinkWithOAuthProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        // Passes the providers through unchanged in parameter order, so the result is the same as
        // a factory built with new.
        return new ChattingViewModel_Factory(contextProvider, repositoryProvider, checkReminderUseCaseProvider, getBuyR001UsecaseProvider, updateChattingNoticeUseCaseProvider, readChatMessageUseCaseProvider, getPrevChattingMessageUseCaseProvider, getChatSendienceListUseCaseProvider, searchChatSendienceListUseCaseProvider, updateReactionEmojiUseCaseProvider, deleteReactionEmojiUseCaseProvider, getChatSingleTranslateUseCaseProvider, getDetectLanguageUseCaseProvider, getForeignLanguageExistUseCaseProvider, updateUseGoogleTranslationUseCaseProvider, getChatTranslationUseCaseProvider, checkFileStorageLimitUseCaseProvider, getChatSocketIdListUseCaseProvider, productCheckInfoUseCaseProvider, getChatRoomInfoUseCaseProvider, getChatEmoticonCategoryListUseCaseProvider, getChatEmoticonListUseCaseProvider, updateChatRoomFixUseCaseProvider, getFileExtensionBlockListUseCaseProvider, getFileUploadLimitUseCaseProvider, checkFileSaveUseCaseProvider, getProfileUseCaseProvider, getChatBotInfoUseCaseProvider, getChatBotResponseApiUseCaseProvider, getLinkPreviewUseCaseProvider, getVideoConferenceUseCaseProvider, updateSecretMessageOptionUseCaseProvider, funcDeployListManagerProvider, getGoogleDocsLinkWithOAuthProvider, ioDispatcherProvider);
    }

    // Builds the view model from already resolved values, with no providers involved. get funnels
    // through here, and a caller holding concrete objects can use it directly. Arguments follow
    // the ChattingViewModel constructor order, which puts context first and ioDispatcher last.
    public static ChattingViewModel newInstance(Context context, ChattingRepository repository,
            CheckReminderUseCase checkReminderUseCase, GetBuyR001UseCase getBuyR001Usecase,
            UpdateChattingNoticeUseCase updateChattingNoticeUseCase,
            ReadChattingMessageUseCase readChatMessageUseCase,
            GetPrevChattingMessageUseCase getPrevChattingMessageUseCase,
            GetChatSendienceListUseCase getChatSendienceListUseCase,
            SearchChatSendienceListUseCase searchChatSendienceListUseCase,
            PostChatReactionEmojiUseCase updateReactionEmojiUseCase,
            DeleteChatReactionEmojiUseCase deleteReactionEmojiUseCase,
            GetChatSingleTranslateUseCase getChatSingleTranslateUseCase,
            GetDetectLanguageUseCase getDetectLanguageUseCase,
            GetForeignLanguageExistUseCase getForeignLanguageExistUseCase,
            UpdateUseGoogleTranslationUseCase updateUseGoogleTranslationUseCase,
            GetChatTranslationUseCase getChatTranslationUseCase,
            CheckFileStorageLimitUseCase checkFileStorageLimitUseCase,
            GetChatSocketIdListUseCase getChatSocketIdListUseCase,
            ProductCheckInfoUseCase productCheckInfoUseCase,
            GetChatRoomInfoUseCase getChatRoomInfoUseCase,
            GetChatEmoticonCategoryListUseCase getChatEmoticonCategoryListUseCase,
            GetChatEmoticonListUseCase getChatEmoticonListUseCase,
            UpdateChatRoomFixUseCase updateChatRoomFixUseCase,
            GetFileExtensionBlockListUseCase getFileExtensionBlockListUseCase,
            GetFileUploadLimitUseCase getFileUploadLimitUseCase,
            CheckFileSaveUseCase checkFileSaveUseCase, GetProfileUseCase getProfileUseCase,
            GetChatBotInfoUseCase getChatBotInfoUseCase,
            GetChatBotResponseApiUseCase getChatBotResponseApiUseCase,
            GetLinkPreviewUseCase getLinkPreviewUseCase,
            CreateVideoConferenceUseCase getVideoConferenceUseCase,
            UpdateSecretMessageOptionUseCase updateSecretMessageOptionUseCase,
            FuncDeployListManager funcDeployListManager,
            GetGoogleDocsLinkWithOAuth getGoogleDocsLinkWithOAuth,
            CoroutineDispatcher ioDispatcher) {
        // The only call to the ChattingViewModel constructor in this class. If that constructor
        // gains, loses or reorders a parameter, this call, get, create, the constructor and the
        // field list must all change together, in the same order.
        return new ChattingViewModel(context, repository, checkReminderUseCase, getBuyR001Usecase, updateChattingNoticeUseCase, readChatMessageUseCase, getPrevChattingMessageUseCase, getChatSendienceListUseCase, searchChatSendienceListUseCase, updateReactionEmojiUseCase, deleteReactionEmojiUseCase, getChatSingleTranslateUseCase, getDetectLanguageUseCase, getForeignLanguageExistUseCase, updateUseGoogleTranslationUseCase, getChatTranslationUseCase, checkFileStorageLimitUseCase, getChatSocketIdListUseCase, productCheckInfoUseCase, getChatRoomInfoUseCase, getChatEmoticonCategoryListUseCase, getChatEmoticonListUseCase, updateChatRoomFixUseCase, getFileExtensionBlockListUseCase, getFileUploadLimitUseCase, checkFileSaveUseCase, getProfileUseCase, getChatBotInfoUseCase, getChatBotResponseApiUseCase, getLinkPreviewUseCase, getVideoConferenceUseCase, updateSecretMessageOptionUseCase, funcDeployListManager, getGoogleDocsLinkWithOAuth, ioDispatcher);
    }
}
