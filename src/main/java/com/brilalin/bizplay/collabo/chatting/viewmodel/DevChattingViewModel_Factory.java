/*
 * Builds DevChattingViewModel instances for Dagger/Hilt from 51 injected dependencies, each held
 * as a javax.inject Provider. The constructor and the static create method only store those
 * providers, so nothing is resolved when the factory is built. Each call to get() asks every
 * provider for a value once, in a fixed order, and passes the values to newInstance. newInstance
 * calls the view model constructor directly, so a new view model comes out of every get().
 * Parameter order is the only contract between these members: the constructor, create, get(),
 * newInstance and the view model constructor must list the same dependencies in the same
 * positions.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.data.remote.datasource.socket.ChatSocketManager;
import com.domain.usecase.chat.CheckLostChatMessageUseCase;
import com.domain.usecase.chat.CreateChatRoomUseCase;
import com.domain.usecase.chat.CreateDvsnChatRoomUseCase;
import com.domain.usecase.chat.DeleteChatMessageUseCase;
import com.domain.usecase.chat.DeleteChatNoticeAllUseCase;
import com.domain.usecase.chat.DeleteChatNoticeMeUseCase;
import com.domain.usecase.chat.DeleteChatReactionEmojiUseCase;
import com.domain.usecase.chat.DeleteChatRoomUseCase;
import com.domain.usecase.chat.DeleteChatWritingMessageUseCase;
import com.domain.usecase.chat.GetChatBotInfoUseCase;
import com.domain.usecase.chat.GetChatBotResponseApiUseCase;
import com.domain.usecase.chat.GetChatEmoticonCategoryListUseCase;
import com.domain.usecase.chat.GetChatEmoticonListUseCase;
import com.domain.usecase.chat.GetChatRoomInfoUseCase;
import com.domain.usecase.chat.GetChatSendienceListUseCase;
import com.domain.usecase.chat.GetChatSingleTranslateUseCase;
import com.domain.usecase.chat.GetChatSocketIdListUseCase;
import com.domain.usecase.chat.GetChatTranslationUseCase;
import com.domain.usecase.chat.GetChatWritingMessageUseCase;
import com.domain.usecase.chat.GetDvsnJoinStateUseCase;
import com.domain.usecase.chat.GetForeignLanguageExistUseCase;
import com.domain.usecase.chat.GetPrevChattingMessageUseCase;
import com.domain.usecase.chat.PostChatReactionEmojiUseCase;
import com.domain.usecase.chat.ReadChattingMessageUseCase;
import com.domain.usecase.chat.SearchChatSendienceListUseCase;
import com.domain.usecase.chat.UpdateChatPushAlarmUseCase;
import com.domain.usecase.chat.UpdateChatRoomFixUseCase;
import com.domain.usecase.chat.UpdateChattingMessageLinkUseCase;
import com.domain.usecase.chat.UpdateChattingNoticeUseCase;
import com.domain.usecase.chat.UpdateSecretMessageOptionUseCase;
import com.domain.usecase.chat.UpdateUseGoogleTranslationUseCase;
import com.domain.usecase.chat.UpsertChatWritingMessageUseCase;
import com.domain.usecase.ecommerce.ProductCheckInfoUseCase;
import com.domain.usecase.file.CheckFileSaveUseCase;
import com.domain.usecase.file.CheckFileStorageLimitUseCase;
import com.domain.usecase.file.GetFileExtensionBlockListUseCase;
import com.domain.usecase.file.GetFileUploadLimitUseCase;
import com.domain.usecase.file.GetGoogleDocsLinkWithOAuth;
import com.domain.usecase.parsing.GetLinkPreviewUseCase;
import com.domain.usecase.post.GetExportEmailUseCase;
import com.domain.usecase.profile.GetProfileUseCase;
import com.domain.usecase.reminder.CheckReminderUseCase;
import com.domain.usecase.video.CreateVideoConferenceUseCase;
import com.domain.usecase.video.GetVideoConferenceUseCase;
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository;

import core.data.manager.FuncDeployListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * ScopeMetadata carries no scope, so Dagger keeps no cached view model for this factory, and get()
 * goes on to build a new one each time. QualifierMetadata names the two qualifiers the bindings
 * here depend on: the application-context qualifier and a Dispatcher qualifier from the core
 * domain DI package. Hilt therefore resolves the Context and the two CoroutineDispatcher providers
 * against qualified bindings, not plain ones.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "core.domain.di.Dispatcher"
})
@DaggerGenerated
public final class DevChattingViewModel_Factory implements Factory<DevChattingViewModel> {
  // Context is the only type here that matches the application-context qualifier listed on the
  // class, so this provider is expected to resolve to the qualified binding. A short-lived Context
  // would not satisfy it.
  public final Provider<Context> context;

  // Each get() asks this provider for a handle again, so the view model receives whatever
  // SavedStateHandle the graph supplies at creation time. It is not a handle stored when the
  // factory was built.
  public final Provider<SavedStateHandle> savedStateHandle;

  // The socket manager is passed straight through to the view model. This class never uses it
  // itself, so any sharing of a socket between view models depends on how its binding is scoped.
  public final Provider<ChatSocketManager> socketManager;

  // The repository sits in the view model's own package, while almost every other dependency comes
  // from the shared domain use-case packages.
  public final Provider<ChattingRepository> repository;

  public final Provider<CheckReminderUseCase> checkReminderUseCase;

  public final Provider<UpdateChattingNoticeUseCase> updateChattingNoticeUseCase;

  // The field and parameter names say "ChatMessage" while the type says "ChattingMessage". Only
  // the Provider type and the argument position matter to the wiring.
  public final Provider<ReadChattingMessageUseCase> readChatMessageUseCase;

  public final Provider<GetPrevChattingMessageUseCase> getPrevChattingMessageUseCase;

  public final Provider<GetChatSendienceListUseCase> getChatSendienceListUseCase;

  public final Provider<SearchChatSendienceListUseCase> searchChatSendienceListUseCase;

  // The constructor, create and newInstance parameter feeding this field is named
  // updateReactionEmojiUseCase, not postChatReactionEmojiUseCase. Search by type, not by name,
  // when you trace this dependency.
  public final Provider<PostChatReactionEmojiUseCase> postChatReactionEmojiUseCase;

  // This is filled from the parameter deleteReactionEmojiUseCase. The name differs, but the type
  // and position are the same.
  public final Provider<DeleteChatReactionEmojiUseCase> deleteChatReactionEmojiUseCase;

  public final Provider<GetChatSingleTranslateUseCase> getChatSingleTranslateUseCase;

  public final Provider<GetForeignLanguageExistUseCase> getForeignLanguageExistUseCase;

  public final Provider<UpdateUseGoogleTranslationUseCase> updateUseGoogleTranslationUseCase;

  public final Provider<GetChatTranslationUseCase> getChatTranslationUseCase;

  public final Provider<CheckFileStorageLimitUseCase> checkFileStorageLimitUseCase;

  public final Provider<GetChatSocketIdListUseCase> getChatSocketIdListUseCase;

  // This dependency comes from the ecommerce use-case package, not the chat package. It still
  // reaches the view model at the same point in the argument list.
  public final Provider<ProductCheckInfoUseCase> productCheckInfoUseCase;

  public final Provider<GetChatRoomInfoUseCase> getChatRoomInfoUseCase;

  public final Provider<GetChatEmoticonCategoryListUseCase> getChatEmoticonCategoryListUseCase;

  public final Provider<GetChatEmoticonListUseCase> getChatEmoticonListUseCase;

  public final Provider<UpdateChatRoomFixUseCase> updateChatRoomFixUseCase;

  // Together with the upload-limit, file-save and storage-limit providers, this gives the view
  // model the file checks it needs. They are resolved one by one in get(), with nothing shared
  // between them.
  public final Provider<GetFileExtensionBlockListUseCase> getFileExtensionBlockListUseCase;

  public final Provider<GetFileUploadLimitUseCase> getFileUploadLimitUseCase;

  public final Provider<CheckFileSaveUseCase> checkFileSaveUseCase;

  public final Provider<GetProfileUseCase> getProfileUseCase;

  public final Provider<GetChatBotInfoUseCase> getChatBotInfoUseCase;

  public final Provider<UpdateChattingMessageLinkUseCase> updateChattingMessageLinkUseCase;

  public final Provider<GetChatBotResponseApiUseCase> getChatBotResponseApiUseCase;

  public final Provider<GetLinkPreviewUseCase> getLinkPreviewUseCase;

  public final Provider<CreateVideoConferenceUseCase> createVideoConferenceUseCase;

  public final Provider<GetVideoConferenceUseCase> getVideoConferenceUseCase;

  public final Provider<CheckLostChatMessageUseCase> checkLostChatMessageUseCase;

  public final Provider<UpdateSecretMessageOptionUseCase> updateSecretMessageOptionUseCase;

  // The type is GetExportEmailUseCase, but the field and parameter names drop the "get". This sits
  // in argument position 36 in every list below.
  public final Provider<GetExportEmailUseCase> exportEmailUseCase;

  public final Provider<UpdateChatPushAlarmUseCase> updateChatPushAlarmUseCase;

  public final Provider<DeleteChatNoticeAllUseCase> deleteChatNoticeAllUseCase;

  public final Provider<DeleteChatNoticeMeUseCase> deleteChatNoticeMeUseCase;

  public final Provider<GetDvsnJoinStateUseCase> getDvsnJoinStateUseCase;

  public final Provider<DeleteChatMessageUseCase> deleteChatMessageUseCase;

  public final Provider<CreateDvsnChatRoomUseCase> createDvsnChatRoomUseCase;

  public final Provider<DeleteChatRoomUseCase> deleteChatRoomUseCase;

  public final Provider<CreateChatRoomUseCase> createChatRoomUseCase;

  public final Provider<GetChatWritingMessageUseCase> getChatWritingMessageUseCase;

  public final Provider<UpsertChatWritingMessageUseCase> upsertChatWritingMessageUseCase;

  public final Provider<DeleteChatWritingMessageUseCase> deleteChatWritingMessageUseCase;

  // This manager comes from the core data package, not the domain use cases. Like the rest, it is
  // fetched once per get() call.
  public final Provider<FuncDeployListManager> funcDeployListManager;

  // The type name has no "UseCase" suffix, unlike its neighbours, but it is injected and passed
  // through the same way.
  public final Provider<GetGoogleDocsLinkWithOAuth> getGoogleDocsLinkWithOAuth;

  // Both dispatcher providers share the type CoroutineDispatcher, so the compiler cannot tell them
  // apart. Only the Dispatcher qualifier on the binding side and their position (second-to-last
  // here) keep IO work off the main dispatcher.
  public final Provider<CoroutineDispatcher> ioDispatcher;

  // This must stay the last provider. If it were swapped with ioDispatcher in any of the four
  // lists, the code would still compile but the view model would receive the dispatchers the wrong
  // way round.
  public final Provider<CoroutineDispatcher> mainDispatcher;

  // The constructor only stores references and calls no Provider.get(), so building the factory
  // has no side effects and cannot fail on a missing dependency. Resolution is put off until
  // get(). Every parameter is copied into a final field, which makes the factory immutable after
  // construction.
  public DevChattingViewModel_Factory(Provider<Context> context,
      Provider<SavedStateHandle> savedStateHandle, Provider<ChatSocketManager> socketManager,
      Provider<ChattingRepository> repository,
      Provider<CheckReminderUseCase> checkReminderUseCase,
      Provider<UpdateChattingNoticeUseCase> updateChattingNoticeUseCase,
      Provider<ReadChattingMessageUseCase> readChatMessageUseCase,
      Provider<GetPrevChattingMessageUseCase> getPrevChattingMessageUseCase,
      Provider<GetChatSendienceListUseCase> getChatSendienceListUseCase,
      Provider<SearchChatSendienceListUseCase> searchChatSendienceListUseCase,
      Provider<PostChatReactionEmojiUseCase> updateReactionEmojiUseCase,
      Provider<DeleteChatReactionEmojiUseCase> deleteReactionEmojiUseCase,
      Provider<GetChatSingleTranslateUseCase> getChatSingleTranslateUseCase,
      Provider<GetForeignLanguageExistUseCase> getForeignLanguageExistUseCase,
      Provider<UpdateUseGoogleTranslationUseCase> updateUseGoogleTranslationUseCase,
      Provider<GetChatTranslationUseCase> getChatTranslationUseCase,
      Provider<CheckFileStorageLimitUseCase> checkFileStorageLimitUseCase,
      Provider<GetChatSocketIdListUseCase> getChatSocketIdListUseCase,
      Provider<ProductCheckInfoUseCase> productCheckInfoUseCase,
      Provider<GetChatRoomInfoUseCase> getChatRoomInfoUseCase,
      Provider<GetChatEmoticonCategoryListUseCase> getChatEmoticonCategoryListUseCase,
      Provider<GetChatEmoticonListUseCase> getChatEmoticonListUseCase,
      Provider<UpdateChatRoomFixUseCase> updateChatRoomFixUseCase,
      Provider<GetFileExtensionBlockListUseCase> getFileExtensionBlockListUseCase,
      Provider<GetFileUploadLimitUseCase> getFileUploadLimitUseCase,
      Provider<CheckFileSaveUseCase> checkFileSaveUseCase,
      Provider<GetProfileUseCase> getProfileUseCase,
      Provider<GetChatBotInfoUseCase> getChatBotInfoUseCase,
      Provider<UpdateChattingMessageLinkUseCase> updateChattingMessageLinkUseCase,
      Provider<GetChatBotResponseApiUseCase> getChatBotResponseApiUseCase,
      Provider<GetLinkPreviewUseCase> getLinkPreviewUseCase,
      Provider<CreateVideoConferenceUseCase> createVideoConferenceUseCase,
      Provider<GetVideoConferenceUseCase> getVideoConferenceUseCase,
      Provider<CheckLostChatMessageUseCase> checkLostChatMessageUseCase,
      Provider<UpdateSecretMessageOptionUseCase> updateSecretMessageOptionUseCase,
      Provider<GetExportEmailUseCase> exportEmailUseCase,
      Provider<UpdateChatPushAlarmUseCase> updateChatPushAlarmUseCase,
      Provider<DeleteChatNoticeAllUseCase> deleteChatNoticeAllUseCase,
      Provider<DeleteChatNoticeMeUseCase> deleteChatNoticeMeUseCase,
      Provider<GetDvsnJoinStateUseCase> getDvsnJoinStateUseCase,
      Provider<DeleteChatMessageUseCase> deleteChatMessageUseCase,
      Provider<CreateDvsnChatRoomUseCase> createDvsnChatRoomUseCase,
      Provider<DeleteChatRoomUseCase> deleteChatRoomUseCase,
      Provider<CreateChatRoomUseCase> createChatRoomUseCase,
      Provider<GetChatWritingMessageUseCase> getChatWritingMessageUseCase,
      Provider<UpsertChatWritingMessageUseCase> upsertChatWritingMessageUseCase,
      Provider<DeleteChatWritingMessageUseCase> deleteChatWritingMessageUseCase,
      Provider<FuncDeployListManager> funcDeployListManager,
      Provider<GetGoogleDocsLinkWithOAuth> getGoogleDocsLinkWithOAuth,
      Provider<CoroutineDispatcher> ioDispatcher, Provider<CoroutineDispatcher> mainDispatcher) {
    // No null checks are made on the providers. A null provider surfaces only later, as a
    // NullPointerException from get().
    this.context = context;
    this.savedStateHandle = savedStateHandle;
    this.socketManager = socketManager;
    this.repository = repository;
    this.checkReminderUseCase = checkReminderUseCase;
    this.updateChattingNoticeUseCase = updateChattingNoticeUseCase;
    this.readChatMessageUseCase = readChatMessageUseCase;
    this.getPrevChattingMessageUseCase = getPrevChattingMessageUseCase;
    this.getChatSendienceListUseCase = getChatSendienceListUseCase;
    this.searchChatSendienceListUseCase = searchChatSendienceListUseCase;
    // Here the parameter updateReactionEmojiUseCase lands in the field
    // postChatReactionEmojiUseCase, the one place where a name changes on assignment along with
    // the next line.
    this.postChatReactionEmojiUseCase = updateReactionEmojiUseCase;
    // The same renaming happens here: deleteReactionEmojiUseCase becomes
    // deleteChatReactionEmojiUseCase.
    this.deleteChatReactionEmojiUseCase = deleteReactionEmojiUseCase;
    this.getChatSingleTranslateUseCase = getChatSingleTranslateUseCase;
    this.getForeignLanguageExistUseCase = getForeignLanguageExistUseCase;
    this.updateUseGoogleTranslationUseCase = updateUseGoogleTranslationUseCase;
    this.getChatTranslationUseCase = getChatTranslationUseCase;
    this.checkFileStorageLimitUseCase = checkFileStorageLimitUseCase;
    this.getChatSocketIdListUseCase = getChatSocketIdListUseCase;
    this.productCheckInfoUseCase = productCheckInfoUseCase;
    this.getChatRoomInfoUseCase = getChatRoomInfoUseCase;
    this.getChatEmoticonCategoryListUseCase = getChatEmoticonCategoryListUseCase;
    this.getChatEmoticonListUseCase = getChatEmoticonListUseCase;
    this.updateChatRoomFixUseCase = updateChatRoomFixUseCase;
    this.getFileExtensionBlockListUseCase = getFileExtensionBlockListUseCase;
    this.getFileUploadLimitUseCase = getFileUploadLimitUseCase;
    this.checkFileSaveUseCase = checkFileSaveUseCase;
    this.getProfileUseCase = getProfileUseCase;
    this.getChatBotInfoUseCase = getChatBotInfoUseCase;
    this.updateChattingMessageLinkUseCase = updateChattingMessageLinkUseCase;
    this.getChatBotResponseApiUseCase = getChatBotResponseApiUseCase;
    this.getLinkPreviewUseCase = getLinkPreviewUseCase;
    this.createVideoConferenceUseCase = createVideoConferenceUseCase;
    this.getVideoConferenceUseCase = getVideoConferenceUseCase;
    this.checkLostChatMessageUseCase = checkLostChatMessageUseCase;
    this.updateSecretMessageOptionUseCase = updateSecretMessageOptionUseCase;
    // GetExportEmailUseCase is stored under exportEmailUseCase, keeping the shortened name used
    // throughout.
    this.exportEmailUseCase = exportEmailUseCase;
    this.updateChatPushAlarmUseCase = updateChatPushAlarmUseCase;
    this.deleteChatNoticeAllUseCase = deleteChatNoticeAllUseCase;
    this.deleteChatNoticeMeUseCase = deleteChatNoticeMeUseCase;
    this.getDvsnJoinStateUseCase = getDvsnJoinStateUseCase;
    this.deleteChatMessageUseCase = deleteChatMessageUseCase;
    this.createDvsnChatRoomUseCase = createDvsnChatRoomUseCase;
    this.deleteChatRoomUseCase = deleteChatRoomUseCase;
    this.createChatRoomUseCase = createChatRoomUseCase;
    this.getChatWritingMessageUseCase = getChatWritingMessageUseCase;
    this.upsertChatWritingMessageUseCase = upsertChatWritingMessageUseCase;
    this.deleteChatWritingMessageUseCase = deleteChatWritingMessageUseCase;
    this.funcDeployListManager = funcDeployListManager;
    this.getGoogleDocsLinkWithOAuth = getGoogleDocsLinkWithOAuth;
    // Of the two same-typed dispatcher assignments, this one must pair the parameter ioDispatcher
    // with the field ioDispatcher. The types alone would not catch a mix-up.
    this.ioDispatcher = ioDispatcher;
    // This final assignment completes all 51 fields, and each matches a parameter by name except
    // the two reaction-emoji fields above.
    this.mainDispatcher = mainDispatcher;
  }

  // get() is the Factory entry point. It calls every provider's get() once, left to right in Java
  // argument order, and hands the values to newInstance. If any provider throws, no view model is
  // created and the exception propagates to the caller. Two calls give two distinct view models,
  // because newInstance always uses new.
  @Override
  public DevChattingViewModel get() {
    // For example, the 11th value comes from postChatReactionEmojiUseCase.get(), and it fills
    // newInstance's 11th parameter, updateReactionEmojiUseCase. The 50th and 51st values come from
    // ioDispatcher and mainDispatcher, and they fill the last two CoroutineDispatcher parameters
    // in that order.
    return newInstance(context.get(), savedStateHandle.get(), socketManager.get(), repository.get(), checkReminderUseCase.get(), updateChattingNoticeUseCase.get(), readChatMessageUseCase.get(), getPrevChattingMessageUseCase.get(), getChatSendienceListUseCase.get(), searchChatSendienceListUseCase.get(), postChatReactionEmojiUseCase.get(), deleteChatReactionEmojiUseCase.get(), getChatSingleTranslateUseCase.get(), getForeignLanguageExistUseCase.get(), updateUseGoogleTranslationUseCase.get(), getChatTranslationUseCase.get(), checkFileStorageLimitUseCase.get(), getChatSocketIdListUseCase.get(), productCheckInfoUseCase.get(), getChatRoomInfoUseCase.get(), getChatEmoticonCategoryListUseCase.get(), getChatEmoticonListUseCase.get(), updateChatRoomFixUseCase.get(), getFileExtensionBlockListUseCase.get(), getFileUploadLimitUseCase.get(), checkFileSaveUseCase.get(), getProfileUseCase.get(), getChatBotInfoUseCase.get(), updateChattingMessageLinkUseCase.get(), getChatBotResponseApiUseCase.get(), getLinkPreviewUseCase.get(), createVideoConferenceUseCase.get(), getVideoConferenceUseCase.get(), checkLostChatMessageUseCase.get(), updateSecretMessageOptionUseCase.get(), exportEmailUseCase.get(), updateChatPushAlarmUseCase.get(), deleteChatNoticeAllUseCase.get(), deleteChatNoticeMeUseCase.get(), getDvsnJoinStateUseCase.get(), deleteChatMessageUseCase.get(), createDvsnChatRoomUseCase.get(), deleteChatRoomUseCase.get(), createChatRoomUseCase.get(), getChatWritingMessageUseCase.get(), upsertChatWritingMessageUseCase.get(), deleteChatWritingMessageUseCase.get(), funcDeployListManager.get(), getGoogleDocsLinkWithOAuth.get(), ioDispatcher.get(), mainDispatcher.get());
  }

  // create is the static way to build the factory. It takes the same 51 providers in the same
  // order as the constructor and adds nothing beyond calling it.
  public static DevChattingViewModel_Factory create(Provider<Context> context,
      Provider<SavedStateHandle> savedStateHandle, Provider<ChatSocketManager> socketManager,
      Provider<ChattingRepository> repository,
      Provider<CheckReminderUseCase> checkReminderUseCase,
      Provider<UpdateChattingNoticeUseCase> updateChattingNoticeUseCase,
      Provider<ReadChattingMessageUseCase> readChatMessageUseCase,
      Provider<GetPrevChattingMessageUseCase> getPrevChattingMessageUseCase,
      Provider<GetChatSendienceListUseCase> getChatSendienceListUseCase,
      Provider<SearchChatSendienceListUseCase> searchChatSendienceListUseCase,
      Provider<PostChatReactionEmojiUseCase> updateReactionEmojiUseCase,
      Provider<DeleteChatReactionEmojiUseCase> deleteReactionEmojiUseCase,
      Provider<GetChatSingleTranslateUseCase> getChatSingleTranslateUseCase,
      Provider<GetForeignLanguageExistUseCase> getForeignLanguageExistUseCase,
      Provider<UpdateUseGoogleTranslationUseCase> updateUseGoogleTranslationUseCase,
      Provider<GetChatTranslationUseCase> getChatTranslationUseCase,
      Provider<CheckFileStorageLimitUseCase> checkFileStorageLimitUseCase,
      Provider<GetChatSocketIdListUseCase> getChatSocketIdListUseCase,
      Provider<ProductCheckInfoUseCase> productCheckInfoUseCase,
      Provider<GetChatRoomInfoUseCase> getChatRoomInfoUseCase,
      Provider<GetChatEmoticonCategoryListUseCase> getChatEmoticonCategoryListUseCase,
      Provider<GetChatEmoticonListUseCase> getChatEmoticonListUseCase,
      Provider<UpdateChatRoomFixUseCase> updateChatRoomFixUseCase,
      Provider<GetFileExtensionBlockListUseCase> getFileExtensionBlockListUseCase,
      Provider<GetFileUploadLimitUseCase> getFileUploadLimitUseCase,
      Provider<CheckFileSaveUseCase> checkFileSaveUseCase,
      Provider<GetProfileUseCase> getProfileUseCase,
      Provider<GetChatBotInfoUseCase> getChatBotInfoUseCase,
      Provider<UpdateChattingMessageLinkUseCase> updateChattingMessageLinkUseCase,
      Provider<GetChatBotResponseApiUseCase> getChatBotResponseApiUseCase,
      Provider<GetLinkPreviewUseCase> getLinkPreviewUseCase,
      Provider<CreateVideoConferenceUseCase> createVideoConferenceUseCase,
      Provider<GetVideoConferenceUseCase> getVideoConferenceUseCase,
      Provider<CheckLostChatMessageUseCase> checkLostChatMessageUseCase,
      Provider<UpdateSecretMessageOptionUseCase> updateSecretMessageOptionUseCase,
      Provider<GetExportEmailUseCase> exportEmailUseCase,
      Provider<UpdateChatPushAlarmUseCase> updateChatPushAlarmUseCase,
      Provider<DeleteChatNoticeAllUseCase> deleteChatNoticeAllUseCase,
      Provider<DeleteChatNoticeMeUseCase> deleteChatNoticeMeUseCase,
      Provider<GetDvsnJoinStateUseCase> getDvsnJoinStateUseCase,
      Provider<DeleteChatMessageUseCase> deleteChatMessageUseCase,
      Provider<CreateDvsnChatRoomUseCase> createDvsnChatRoomUseCase,
      Provider<DeleteChatRoomUseCase> deleteChatRoomUseCase,
      Provider<CreateChatRoomUseCase> createChatRoomUseCase,
      Provider<GetChatWritingMessageUseCase> getChatWritingMessageUseCase,
      Provider<UpsertChatWritingMessageUseCase> upsertChatWritingMessageUseCase,
      Provider<DeleteChatWritingMessageUseCase> deleteChatWritingMessageUseCase,
      Provider<FuncDeployListManager> funcDeployListManager,
      Provider<GetGoogleDocsLinkWithOAuth> getGoogleDocsLinkWithOAuth,
      Provider<CoroutineDispatcher> ioDispatcher, Provider<CoroutineDispatcher> mainDispatcher) {
    // The arguments are passed through unchanged and in order. As in the constructor,
    // updateReactionEmojiUseCase and deleteReactionEmojiUseCase fill the 11th and 12th slots.
    return new DevChattingViewModel_Factory(context, savedStateHandle, socketManager, repository, checkReminderUseCase, updateChattingNoticeUseCase, readChatMessageUseCase, getPrevChattingMessageUseCase, getChatSendienceListUseCase, searchChatSendienceListUseCase, updateReactionEmojiUseCase, deleteReactionEmojiUseCase, getChatSingleTranslateUseCase, getForeignLanguageExistUseCase, updateUseGoogleTranslationUseCase, getChatTranslationUseCase, checkFileStorageLimitUseCase, getChatSocketIdListUseCase, productCheckInfoUseCase, getChatRoomInfoUseCase, getChatEmoticonCategoryListUseCase, getChatEmoticonListUseCase, updateChatRoomFixUseCase, getFileExtensionBlockListUseCase, getFileUploadLimitUseCase, checkFileSaveUseCase, getProfileUseCase, getChatBotInfoUseCase, updateChattingMessageLinkUseCase, getChatBotResponseApiUseCase, getLinkPreviewUseCase, createVideoConferenceUseCase, getVideoConferenceUseCase, checkLostChatMessageUseCase, updateSecretMessageOptionUseCase, exportEmailUseCase, updateChatPushAlarmUseCase, deleteChatNoticeAllUseCase, deleteChatNoticeMeUseCase, getDvsnJoinStateUseCase, deleteChatMessageUseCase, createDvsnChatRoomUseCase, deleteChatRoomUseCase, createChatRoomUseCase, getChatWritingMessageUseCase, upsertChatWritingMessageUseCase, deleteChatWritingMessageUseCase, funcDeployListManager, getGoogleDocsLinkWithOAuth, ioDispatcher, mainDispatcher);
  }

  // newInstance takes resolved values instead of providers, so a view model can be built without
  // any Provider wrappers, for instance with hand-made dependencies. It does no checking and keeps
  // no state, so it is the single place to update when the view model constructor changes.
  public static DevChattingViewModel newInstance(Context context, SavedStateHandle savedStateHandle,
      ChatSocketManager socketManager, ChattingRepository repository,
      CheckReminderUseCase checkReminderUseCase,
      UpdateChattingNoticeUseCase updateChattingNoticeUseCase,
      ReadChattingMessageUseCase readChatMessageUseCase,
      GetPrevChattingMessageUseCase getPrevChattingMessageUseCase,
      GetChatSendienceListUseCase getChatSendienceListUseCase,
      SearchChatSendienceListUseCase searchChatSendienceListUseCase,
      PostChatReactionEmojiUseCase updateReactionEmojiUseCase,
      DeleteChatReactionEmojiUseCase deleteReactionEmojiUseCase,
      GetChatSingleTranslateUseCase getChatSingleTranslateUseCase,
      GetForeignLanguageExistUseCase getForeignLanguageExistUseCase,
      UpdateUseGoogleTranslationUseCase updateUseGoogleTranslationUseCase,
      GetChatTranslationUseCase getChatTranslationUseCase,
      CheckFileStorageLimitUseCase checkFileStorageLimitUseCase,
      GetChatSocketIdListUseCase getChatSocketIdListUseCase,
      ProductCheckInfoUseCase productCheckInfoUseCase, GetChatRoomInfoUseCase getChatRoomInfoUseCase,
      GetChatEmoticonCategoryListUseCase getChatEmoticonCategoryListUseCase,
      GetChatEmoticonListUseCase getChatEmoticonListUseCase,
      UpdateChatRoomFixUseCase updateChatRoomFixUseCase,
      GetFileExtensionBlockListUseCase getFileExtensionBlockListUseCase,
      GetFileUploadLimitUseCase getFileUploadLimitUseCase,
      CheckFileSaveUseCase checkFileSaveUseCase, GetProfileUseCase getProfileUseCase,
      GetChatBotInfoUseCase getChatBotInfoUseCase,
      UpdateChattingMessageLinkUseCase updateChattingMessageLinkUseCase,
      GetChatBotResponseApiUseCase getChatBotResponseApiUseCase,
      GetLinkPreviewUseCase getLinkPreviewUseCase,
      CreateVideoConferenceUseCase createVideoConferenceUseCase,
      GetVideoConferenceUseCase getVideoConferenceUseCase,
      CheckLostChatMessageUseCase checkLostChatMessageUseCase,
      UpdateSecretMessageOptionUseCase updateSecretMessageOptionUseCase,
      GetExportEmailUseCase exportEmailUseCase, UpdateChatPushAlarmUseCase updateChatPushAlarmUseCase,
      DeleteChatNoticeAllUseCase deleteChatNoticeAllUseCase,
      DeleteChatNoticeMeUseCase deleteChatNoticeMeUseCase,
      GetDvsnJoinStateUseCase getDvsnJoinStateUseCase,
      DeleteChatMessageUseCase deleteChatMessageUseCase,
      CreateDvsnChatRoomUseCase createDvsnChatRoomUseCase,
      DeleteChatRoomUseCase deleteChatRoomUseCase, CreateChatRoomUseCase createChatRoomUseCase,
      GetChatWritingMessageUseCase getChatWritingMessageUseCase,
      UpsertChatWritingMessageUseCase upsertChatWritingMessageUseCase,
      DeleteChatWritingMessageUseCase deleteChatWritingMessageUseCase,
      FuncDeployListManager funcDeployListManager,
      GetGoogleDocsLinkWithOAuth getGoogleDocsLinkWithOAuth, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    // The view model constructor receives all 51 values in the order declared above. Any
    // reordering there must be mirrored here, in get(), in create and in the factory constructor,
    // or same-typed arguments could be swapped silently.
    return new DevChattingViewModel(context, savedStateHandle, socketManager, repository, checkReminderUseCase, updateChattingNoticeUseCase, readChatMessageUseCase, getPrevChattingMessageUseCase, getChatSendienceListUseCase, searchChatSendienceListUseCase, updateReactionEmojiUseCase, deleteReactionEmojiUseCase, getChatSingleTranslateUseCase, getForeignLanguageExistUseCase, updateUseGoogleTranslationUseCase, getChatTranslationUseCase, checkFileStorageLimitUseCase, getChatSocketIdListUseCase, productCheckInfoUseCase, getChatRoomInfoUseCase, getChatEmoticonCategoryListUseCase, getChatEmoticonListUseCase, updateChatRoomFixUseCase, getFileExtensionBlockListUseCase, getFileUploadLimitUseCase, checkFileSaveUseCase, getProfileUseCase, getChatBotInfoUseCase, updateChattingMessageLinkUseCase, getChatBotResponseApiUseCase, getLinkPreviewUseCase, createVideoConferenceUseCase, getVideoConferenceUseCase, checkLostChatMessageUseCase, updateSecretMessageOptionUseCase, exportEmailUseCase, updateChatPushAlarmUseCase, deleteChatNoticeAllUseCase, deleteChatNoticeMeUseCase, getDvsnJoinStateUseCase, deleteChatMessageUseCase, createDvsnChatRoomUseCase, deleteChatRoomUseCase, createChatRoomUseCase, getChatWritingMessageUseCase, upsertChatWritingMessageUseCase, deleteChatWritingMessageUseCase, funcDeployListManager, getGoogleDocsLinkWithOAuth, ioDispatcher, mainDispatcher);
  }
}
