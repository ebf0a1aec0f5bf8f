/*
 * Builds RenewalChattingViewModel objects for the dependency graph. The constructor, or the static
 * create that calls it, stores fifty providers, one per view-model dependency; each get() asks
 * every provider for a value and hands the results, in one fixed order, to newInstance, which
 * calls the view model's constructor. The provider references are final and never replaced, so
 * they are the only state shared between calls, and no view model is cached. That order of fifty
 * dependencies runs unchanged through the fields, the constructor, create, get and newInstance,
 * and must stay aligned in all of them.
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
 * With no scope given, the factory keeps no instance between calls; for example, two calls to
 * get() produce two separate view models and run fifty provider lookups each, one hundred in all.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "core.domain.di.Dispatcher"})
@DaggerGenerated
public final class RenewalChattingViewModel_Factory implements Factory<RenewalChattingViewModel> {
  // Queried on every get(); it is the first argument in each positional list below, and the
  // Context it returns is passed straight to the view model's constructor.
  public final Provider<Context> contextProvider;

  // Supplies the SavedStateHandle second in every list; since each get() asks for it anew, the
  // handle a view model receives is whatever this provider returns at that moment.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // Third in order; the socket manager is resolved per get() like every other dependency, so
  // whether view models share one socket manager depends on how this provider is bound, not on
  // this factory.
  public final Provider<ChatSocketManager> socketManagerProvider;

  // Fourth in order and the last dependency before the run of use cases and managers that fills
  // the remaining forty-six positions.
  public final Provider<ChattingRepository> repositoryProvider;

  // Fifth in order and the first of the use-case providers; none of the use cases is touched until
  // get() runs.
  public final Provider<CheckReminderUseCase> checkReminderUseCaseProvider;

  public final Provider<UpdateChattingNoticeUseCase> updateChattingNoticeUseCaseProvider;

  // Filled from the constructor parameter named readChatMessageUseCaseProvider; the field name
  // differs from the parameter name, so search by type rather than by name when tracing where this
  // provider comes from.
  public final Provider<ReadChattingMessageUseCase> readChattingMessageUseCaseProvider;

  public final Provider<GetPrevChattingMessageUseCase> getPrevChattingMessageUseCaseProvider;

  // GetChatSendienceListUseCase and SearchChatSendienceListUseCase sit side by side at positions
  // nine and ten; since their types differ, mixing them up in any list fails to compile.
  public final Provider<GetChatSendienceListUseCase> getChatSendienceListUseCaseProvider;

  public final Provider<SearchChatSendienceListUseCase> searchChatSendienceListUseCaseProvider;

  // Holds the PostChatReactionEmojiUseCase provider, though the constructor and create receive it
  // under the parameter name updateReactionEmojiUseCaseProvider, and newInstance passes the
  // resulting use case as updateReactionEmojiUseCase.
  public final Provider<PostChatReactionEmojiUseCase> postChatReactionEmojiUseCaseProvider;

  // Assigned from the parameter deleteReactionEmojiUseCaseProvider; together with the reaction
  // provider above it fills positions eleven and twelve, and the pair keeps that order in every
  // list.
  public final Provider<DeleteChatReactionEmojiUseCase> deleteChatReactionEmojiUseCaseProvider;

  // Positions thirteen to sixteen hold four consecutive translation-named use cases; each has its
  // own provider, so each get() performs four separate lookups for them.
  public final Provider<GetChatSingleTranslateUseCase> getChatSingleTranslateUseCaseProvider;

  public final Provider<GetForeignLanguageExistUseCase> getForeignLanguageExistUseCaseProvider;

  public final Provider<UpdateUseGoogleTranslationUseCase> updateUseGoogleTranslationUseCaseProvider;

  public final Provider<GetChatTranslationUseCase> getChatTranslationUseCaseProvider;

  public final Provider<CheckFileStorageLimitUseCase> checkFileStorageLimitUseCaseProvider;

  // Eighteenth in order; the socket-id list use case is a separate dependency from the socket
  // manager in third position, and the two are resolved independently.
  public final Provider<GetChatSocketIdListUseCase> getChatSocketIdListUseCaseProvider;

  public final Provider<ProductCheckInfoUseCase> productCheckInfoUseCaseProvider;

  public final Provider<GetChatRoomInfoUseCase> getChatRoomInfoUseCaseProvider;

  // The emoticon category and emoticon list use cases occupy positions twenty-one and twenty-two
  // and are resolved one after the other on each get().
  public final Provider<GetChatEmoticonCategoryListUseCase> getChatEmoticonCategoryListUseCaseProvider;

  public final Provider<GetChatEmoticonListUseCase> getChatEmoticonListUseCaseProvider;

  public final Provider<UpdateChatRoomFixUseCase> updateChatRoomFixUseCaseProvider;

  // Positions twenty-four to twenty-six hold three file use cases in the order extension block
  // list, upload limit, file save; the file storage limit use case sits apart at seventeen.
  public final Provider<GetFileExtensionBlockListUseCase> getFileExtensionBlockListUseCaseProvider;

  public final Provider<GetFileUploadLimitUseCase> getFileUploadLimitUseCaseProvider;

  public final Provider<CheckFileSaveUseCase> checkFileSaveUseCaseProvider;

  public final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public final Provider<GetChatBotInfoUseCase> getChatBotInfoUseCaseProvider;

  public final Provider<UpdateChattingMessageLinkUseCase> updateChattingMessageLinkUseCaseProvider;

  public final Provider<GetChatBotResponseApiUseCase> getChatBotResponseApiUseCaseProvider;

  public final Provider<GetLinkPreviewUseCase> getLinkPreviewUseCaseProvider;

  // The create and get video conference providers are consecutive at positions thirty-two and
  // thirty-three.
  public final Provider<CreateVideoConferenceUseCase> createVideoConferenceUseCaseProvider;

  public final Provider<GetVideoConferenceUseCase> getVideoConferenceUseCaseProvider;

  public final Provider<CheckLostChatMessageUseCase> checkLostChatMessageUseCaseProvider;

  public final Provider<UpdateSecretMessageOptionUseCase> updateSecretMessageOptionUseCaseProvider;

  // Named exportEmailUseCaseProvider, without the get prefix its type name carries; get() reads it
  // under this name and its value reaches newInstance as exportEmailUseCase, thirty-sixth in
  // order.
  public final Provider<GetExportEmailUseCase> exportEmailUseCaseProvider;

  public final Provider<UpdateChatPushAlarmUseCase> updateChatPushAlarmUseCaseProvider;

  public final Provider<DeleteChatNoticeAllUseCase> deleteChatNoticeAllUseCaseProvider;

  public final Provider<DeleteChatNoticeMeUseCase> deleteChatNoticeMeUseCaseProvider;

  // Fortieth in order; GetDvsnJoinStateUseCase precedes the delete-message provider, and
  // CreateDvsnChatRoomUseCase comes two places later at forty-two.
  public final Provider<GetDvsnJoinStateUseCase> getDvsnJoinStateUseCaseProvider;

  public final Provider<DeleteChatMessageUseCase> deleteChatMessageUseCaseProvider;

  // Positions forty-two to forty-four hold the Dvsn room creation, room deletion and plain room
  // creation use cases, in that order in every list.
  public final Provider<CreateDvsnChatRoomUseCase> createDvsnChatRoomUseCaseProvider;

  public final Provider<DeleteChatRoomUseCase> deleteChatRoomUseCaseProvider;

  public final Provider<CreateChatRoomUseCase> createChatRoomUseCaseProvider;

  // The get, upsert and delete writing-message providers sit in three consecutive positions,
  // forty-five to forty-seven, and are resolved in that order on every get().
  public final Provider<GetChatWritingMessageUseCase> getChatWritingMessageUseCaseProvider;

  public final Provider<UpsertChatWritingMessageUseCase> upsertChatWritingMessageUseCaseProvider;

  public final Provider<DeleteChatWritingMessageUseCase> deleteChatWritingMessageUseCaseProvider;

  // Forty-eighth dependency and the only manager type taken from the core.data package; it is
  // resolved per get() like the use cases around it.
  public final Provider<FuncDeployListManager> funcDeployListManagerProvider;

  // Forty-ninth in order; its type name has no UseCase suffix, but it is stored, resolved and
  // passed exactly like the others.
  public final Provider<GetGoogleDocsLinkWithOAuth> getGoogleDocsLinkWithOAuthProvider;

  // Last in every list and the only CoroutineDispatcher dependency; which dispatcher it yields is
  // decided by the binding that matches its qualifier, not by this factory.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Keeps the fifty providers without calling any of them, so building the factory never
  // constructs a dependency; nothing is checked for null here, so a null provider only fails
  // later, when get() calls it.
  public RenewalChattingViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChatSocketManager> socketManagerProvider,
      Provider<ChattingRepository> repositoryProvider,
      Provider<CheckReminderUseCase> checkReminderUseCaseProvider,
      Provider<UpdateChattingNoticeUseCase> updateChattingNoticeUseCaseProvider,
      Provider<ReadChattingMessageUseCase> readChatMessageUseCaseProvider,
      Provider<GetPrevChattingMessageUseCase> getPrevChattingMessageUseCaseProvider,
      Provider<GetChatSendienceListUseCase> getChatSendienceListUseCaseProvider,
      Provider<SearchChatSendienceListUseCase> searchChatSendienceListUseCaseProvider,
      Provider<PostChatReactionEmojiUseCase> updateReactionEmojiUseCaseProvider,
      Provider<DeleteChatReactionEmojiUseCase> deleteReactionEmojiUseCaseProvider,
      Provider<GetChatSingleTranslateUseCase> getChatSingleTranslateUseCaseProvider,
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
      Provider<CheckFileSaveUseCase> checkFileSaveUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetChatBotInfoUseCase> getChatBotInfoUseCaseProvider,
      Provider<UpdateChattingMessageLinkUseCase> updateChattingMessageLinkUseCaseProvider,
      Provider<GetChatBotResponseApiUseCase> getChatBotResponseApiUseCaseProvider,
      Provider<GetLinkPreviewUseCase> getLinkPreviewUseCaseProvider,
      Provider<CreateVideoConferenceUseCase> createVideoConferenceUseCaseProvider,
      Provider<GetVideoConferenceUseCase> getVideoConferenceUseCaseProvider,
      Provider<CheckLostChatMessageUseCase> checkLostChatMessageUseCaseProvider,
      Provider<UpdateSecretMessageOptionUseCase> updateSecretMessageOptionUseCaseProvider,
      Provider<GetExportEmailUseCase> exportEmailUseCaseProvider,
      Provider<UpdateChatPushAlarmUseCase> updateChatPushAlarmUseCaseProvider,
      Provider<DeleteChatNoticeAllUseCase> deleteChatNoticeAllUseCaseProvider,
      Provider<DeleteChatNoticeMeUseCase> deleteChatNoticeMeUseCaseProvider,
      Provider<GetDvsnJoinStateUseCase> getDvsnJoinStateUseCaseProvider,
      Provider<DeleteChatMessageUseCase> deleteChatMessageUseCaseProvider,
      Provider<CreateDvsnChatRoomUseCase> createDvsnChatRoomUseCaseProvider,
      Provider<DeleteChatRoomUseCase> deleteChatRoomUseCaseProvider,
      Provider<CreateChatRoomUseCase> createChatRoomUseCaseProvider,
      Provider<GetChatWritingMessageUseCase> getChatWritingMessageUseCaseProvider,
      Provider<UpsertChatWritingMessageUseCase> upsertChatWritingMessageUseCaseProvider,
      Provider<DeleteChatWritingMessageUseCase> deleteChatWritingMessageUseCaseProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider,
      Provider<GetGoogleDocsLinkWithOAuth> getGoogleDocsLinkWithOAuthProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Each assignment copies one reference, so the same provider objects are kept rather than
    // copies, and any state they hold is shared with every other holder of those providers.
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.socketManagerProvider = socketManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.checkReminderUseCaseProvider = checkReminderUseCaseProvider;
    this.updateChattingNoticeUseCaseProvider = updateChattingNoticeUseCaseProvider;
    // Parameter readChatMessageUseCaseProvider goes to field readChattingMessageUseCaseProvider;
    // renaming either side alone still compiles, so keep the pairing by position and type.
    this.readChattingMessageUseCaseProvider = readChatMessageUseCaseProvider;
    this.getPrevChattingMessageUseCaseProvider = getPrevChattingMessageUseCaseProvider;
    this.getChatSendienceListUseCaseProvider = getChatSendienceListUseCaseProvider;
    this.searchChatSendienceListUseCaseProvider = searchChatSendienceListUseCaseProvider;
    // The reaction-emoji pair is renamed on the way in: updateReactionEmojiUseCaseProvider becomes
    // postChatReactionEmojiUseCaseProvider here, and deleteReactionEmojiUseCaseProvider becomes
    // deleteChatReactionEmojiUseCaseProvider on the next line.
    this.postChatReactionEmojiUseCaseProvider = updateReactionEmojiUseCaseProvider;
    this.deleteChatReactionEmojiUseCaseProvider = deleteReactionEmojiUseCaseProvider;
    this.getChatSingleTranslateUseCaseProvider = getChatSingleTranslateUseCaseProvider;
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
    this.updateChattingMessageLinkUseCaseProvider = updateChattingMessageLinkUseCaseProvider;
    this.getChatBotResponseApiUseCaseProvider = getChatBotResponseApiUseCaseProvider;
    this.getLinkPreviewUseCaseProvider = getLinkPreviewUseCaseProvider;
    this.createVideoConferenceUseCaseProvider = createVideoConferenceUseCaseProvider;
    this.getVideoConferenceUseCaseProvider = getVideoConferenceUseCaseProvider;
    this.checkLostChatMessageUseCaseProvider = checkLostChatMessageUseCaseProvider;
    this.updateSecretMessageOptionUseCaseProvider = updateSecretMessageOptionUseCaseProvider;
    this.exportEmailUseCaseProvider = exportEmailUseCaseProvider;
    this.updateChatPushAlarmUseCaseProvider = updateChatPushAlarmUseCaseProvider;
    this.deleteChatNoticeAllUseCaseProvider = deleteChatNoticeAllUseCaseProvider;
    this.deleteChatNoticeMeUseCaseProvider = deleteChatNoticeMeUseCaseProvider;
    this.getDvsnJoinStateUseCaseProvider = getDvsnJoinStateUseCaseProvider;
    this.deleteChatMessageUseCaseProvider = deleteChatMessageUseCaseProvider;
    this.createDvsnChatRoomUseCaseProvider = createDvsnChatRoomUseCaseProvider;
    this.deleteChatRoomUseCaseProvider = deleteChatRoomUseCaseProvider;
    this.createChatRoomUseCaseProvider = createChatRoomUseCaseProvider;
    this.getChatWritingMessageUseCaseProvider = getChatWritingMessageUseCaseProvider;
    this.upsertChatWritingMessageUseCaseProvider = upsertChatWritingMessageUseCaseProvider;
    this.deleteChatWritingMessageUseCaseProvider = deleteChatWritingMessageUseCaseProvider;
    this.funcDeployListManagerProvider = funcDeployListManagerProvider;
    this.getGoogleDocsLinkWithOAuthProvider = getGoogleDocsLinkWithOAuthProvider;
    // With this last assignment every field is set, so get() may be called as soon as the
    // constructor returns.
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Implements Provider.get from the Factory contract; nothing here stores a result, so repeat
  // calls are never answered from a kept instance.
  @Override
  public RenewalChattingViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in declaration order
    // from contextProvider to ioDispatcherProvider; if one throws, the providers after it are not
    // called and no view model is built. Each call resolves all fifty again, so two calls mean one
    // hundred provider lookups and two distinct view models.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), socketManagerProvider.get(), repositoryProvider.get(), checkReminderUseCaseProvider.get(), updateChattingNoticeUseCaseProvider.get(), readChattingMessageUseCaseProvider.get(), getPrevChattingMessageUseCaseProvider.get(), getChatSendienceListUseCaseProvider.get(), searchChatSendienceListUseCaseProvider.get(), postChatReactionEmojiUseCaseProvider.get(), deleteChatReactionEmojiUseCaseProvider.get(), getChatSingleTranslateUseCaseProvider.get(), getForeignLanguageExistUseCaseProvider.get(), updateUseGoogleTranslationUseCaseProvider.get(), getChatTranslationUseCaseProvider.get(), checkFileStorageLimitUseCaseProvider.get(), getChatSocketIdListUseCaseProvider.get(), productCheckInfoUseCaseProvider.get(), getChatRoomInfoUseCaseProvider.get(), getChatEmoticonCategoryListUseCaseProvider.get(), getChatEmoticonListUseCaseProvider.get(), updateChatRoomFixUseCaseProvider.get(), getFileExtensionBlockListUseCaseProvider.get(), getFileUploadLimitUseCaseProvider.get(), checkFileSaveUseCaseProvider.get(), getProfileUseCaseProvider.get(), getChatBotInfoUseCaseProvider.get(), updateChattingMessageLinkUseCaseProvider.get(), getChatBotResponseApiUseCaseProvider.get(), getLinkPreviewUseCaseProvider.get(), createVideoConferenceUseCaseProvider.get(), getVideoConferenceUseCaseProvider.get(), checkLostChatMessageUseCaseProvider.get(), updateSecretMessageOptionUseCaseProvider.get(), exportEmailUseCaseProvider.get(), updateChatPushAlarmUseCaseProvider.get(), deleteChatNoticeAllUseCaseProvider.get(), deleteChatNoticeMeUseCaseProvider.get(), getDvsnJoinStateUseCaseProvider.get(), deleteChatMessageUseCaseProvider.get(), createDvsnChatRoomUseCaseProvider.get(), deleteChatRoomUseCaseProvider.get(), createChatRoomUseCaseProvider.get(), getChatWritingMessageUseCaseProvider.get(), upsertChatWritingMessageUseCaseProvider.get(), deleteChatWritingMessageUseCaseProvider.get(), funcDeployListManagerProvider.get(), getGoogleDocsLinkWithOAuthProvider.get(), ioDispatcherProvider.get());
  }

  // Static entry equal to calling the constructor; it takes the same fifty providers under the
  // same parameter names, including the read and reaction names that differ from the fields.
  public static RenewalChattingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChatSocketManager> socketManagerProvider,
      Provider<ChattingRepository> repositoryProvider,
      Provider<CheckReminderUseCase> checkReminderUseCaseProvider,
      Provider<UpdateChattingNoticeUseCase> updateChattingNoticeUseCaseProvider,
      Provider<ReadChattingMessageUseCase> readChatMessageUseCaseProvider,
      Provider<GetPrevChattingMessageUseCase> getPrevChattingMessageUseCaseProvider,
      Provider<GetChatSendienceListUseCase> getChatSendienceListUseCaseProvider,
      Provider<SearchChatSendienceListUseCase> searchChatSendienceListUseCaseProvider,
      Provider<PostChatReactionEmojiUseCase> updateReactionEmojiUseCaseProvider,
      Provider<DeleteChatReactionEmojiUseCase> deleteReactionEmojiUseCaseProvider,
      Provider<GetChatSingleTranslateUseCase> getChatSingleTranslateUseCaseProvider,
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
      Provider<CheckFileSaveUseCase> checkFileSaveUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetChatBotInfoUseCase> getChatBotInfoUseCaseProvider,
      Provider<UpdateChattingMessageLinkUseCase> updateChattingMessageLinkUseCaseProvider,
      Provider<GetChatBotResponseApiUseCase> getChatBotResponseApiUseCaseProvider,
      Provider<GetLinkPreviewUseCase> getLinkPreviewUseCaseProvider,
      Provider<CreateVideoConferenceUseCase> createVideoConferenceUseCaseProvider,
      Provider<GetVideoConferenceUseCase> getVideoConferenceUseCaseProvider,
      Provider<CheckLostChatMessageUseCase> checkLostChatMessageUseCaseProvider,
      Provider<UpdateSecretMessageOptionUseCase> updateSecretMessageOptionUseCaseProvider,
      Provider<GetExportEmailUseCase> exportEmailUseCaseProvider,
      Provider<UpdateChatPushAlarmUseCase> updateChatPushAlarmUseCaseProvider,
      Provider<DeleteChatNoticeAllUseCase> deleteChatNoticeAllUseCaseProvider,
      Provider<DeleteChatNoticeMeUseCase> deleteChatNoticeMeUseCaseProvider,
      Provider<GetDvsnJoinStateUseCase> getDvsnJoinStateUseCaseProvider,
      Provider<DeleteChatMessageUseCase> deleteChatMessageUseCaseProvider,
      Provider<CreateDvsnChatRoomUseCase> createDvsnChatRoomUseCaseProvider,
      Provider<DeleteChatRoomUseCase> deleteChatRoomUseCaseProvider,
      Provider<CreateChatRoomUseCase> createChatRoomUseCaseProvider,
      Provider<GetChatWritingMessageUseCase> getChatWritingMessageUseCaseProvider,
      Provider<UpsertChatWritingMessageUseCase> upsertChatWritingMessageUseCaseProvider,
      Provider<DeleteChatWritingMessageUseCase> deleteChatWritingMessageUseCaseProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider,
      Provider<GetGoogleDocsLinkWithOAuth> getGoogleDocsLinkWithOAuthProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Forwards each parameter to the constructor position with the same type; since every Provider
    // parameter carries a different type argument and Java generics are invariant, a swap of two
    // of them fails to compile instead of miswiring.
    return new RenewalChattingViewModel_Factory(contextProvider, savedStateHandleProvider, socketManagerProvider, repositoryProvider, checkReminderUseCaseProvider, updateChattingNoticeUseCaseProvider, readChatMessageUseCaseProvider, getPrevChattingMessageUseCaseProvider, getChatSendienceListUseCaseProvider, searchChatSendienceListUseCaseProvider, updateReactionEmojiUseCaseProvider, deleteReactionEmojiUseCaseProvider, getChatSingleTranslateUseCaseProvider, getForeignLanguageExistUseCaseProvider, updateUseGoogleTranslationUseCaseProvider, getChatTranslationUseCaseProvider, checkFileStorageLimitUseCaseProvider, getChatSocketIdListUseCaseProvider, productCheckInfoUseCaseProvider, getChatRoomInfoUseCaseProvider, getChatEmoticonCategoryListUseCaseProvider, getChatEmoticonListUseCaseProvider, updateChatRoomFixUseCaseProvider, getFileExtensionBlockListUseCaseProvider, getFileUploadLimitUseCaseProvider, checkFileSaveUseCaseProvider, getProfileUseCaseProvider, getChatBotInfoUseCaseProvider, updateChattingMessageLinkUseCaseProvider, getChatBotResponseApiUseCaseProvider, getLinkPreviewUseCaseProvider, createVideoConferenceUseCaseProvider, getVideoConferenceUseCaseProvider, checkLostChatMessageUseCaseProvider, updateSecretMessageOptionUseCaseProvider, exportEmailUseCaseProvider, updateChatPushAlarmUseCaseProvider, deleteChatNoticeAllUseCaseProvider, deleteChatNoticeMeUseCaseProvider, getDvsnJoinStateUseCaseProvider, deleteChatMessageUseCaseProvider, createDvsnChatRoomUseCaseProvider, deleteChatRoomUseCaseProvider, createChatRoomUseCaseProvider, getChatWritingMessageUseCaseProvider, upsertChatWritingMessageUseCaseProvider, deleteChatWritingMessageUseCaseProvider, funcDeployListManagerProvider, getGoogleDocsLinkWithOAuthProvider, ioDispatcherProvider);
  }

  // Builds one view model from values already resolved, without touching any provider; a caller
  // holding ready instances can use it directly, and it is what get() calls after resolving all
  // fifty providers.
  public static RenewalChattingViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, ChatSocketManager socketManager,
      ChattingRepository repository, CheckReminderUseCase checkReminderUseCase,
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
      GetExportEmailUseCase exportEmailUseCase,
      UpdateChatPushAlarmUseCase updateChatPushAlarmUseCase,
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
      GetGoogleDocsLinkWithOAuth getGoogleDocsLinkWithOAuth, CoroutineDispatcher ioDispatcher) {
    // Passes the fifty values in the order they arrive; these plain values lack the generic check
    // the Provider lists have, but each still has its own declared type, so the compiler rejects a
    // misplaced argument unless one of those types is assignable to another.
    return new RenewalChattingViewModel(context, savedStateHandle, socketManager, repository, checkReminderUseCase, updateChattingNoticeUseCase, readChatMessageUseCase, getPrevChattingMessageUseCase, getChatSendienceListUseCase, searchChatSendienceListUseCase, updateReactionEmojiUseCase, deleteReactionEmojiUseCase, getChatSingleTranslateUseCase, getForeignLanguageExistUseCase, updateUseGoogleTranslationUseCase, getChatTranslationUseCase, checkFileStorageLimitUseCase, getChatSocketIdListUseCase, productCheckInfoUseCase, getChatRoomInfoUseCase, getChatEmoticonCategoryListUseCase, getChatEmoticonListUseCase, updateChatRoomFixUseCase, getFileExtensionBlockListUseCase, getFileUploadLimitUseCase, checkFileSaveUseCase, getProfileUseCase, getChatBotInfoUseCase, updateChattingMessageLinkUseCase, getChatBotResponseApiUseCase, getLinkPreviewUseCase, createVideoConferenceUseCase, getVideoConferenceUseCase, checkLostChatMessageUseCase, updateSecretMessageOptionUseCase, exportEmailUseCase, updateChatPushAlarmUseCase, deleteChatNoticeAllUseCase, deleteChatNoticeMeUseCase, getDvsnJoinStateUseCase, deleteChatMessageUseCase, createDvsnChatRoomUseCase, deleteChatRoomUseCase, createChatRoomUseCase, getChatWritingMessageUseCase, upsertChatWritingMessageUseCase, deleteChatWritingMessageUseCase, funcDeployListManager, getGoogleDocsLinkWithOAuth, ioDispatcher);
  }
}
