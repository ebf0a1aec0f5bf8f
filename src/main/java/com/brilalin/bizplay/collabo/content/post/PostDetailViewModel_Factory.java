/*
 * Dagger factory that builds PostDetailViewModel from twenty-one providers, one for each
 * constructor dependency. The providers are stored when the factory is made, through the
 * constructor or the static create, and none is asked for a value until get() runs. get() then
 * asks every provider for a value and hands them all to newInstance, which calls the
 * PostDetailViewModel constructor directly. The same twenty-one dependencies appear in one fixed
 * order in the fields, the constructor, create, get() and newInstance, and that order matches the
 * argument order of the PostDetailViewModel constructor call in newInstance.
 */
package com.brilalin.bizplay.collabo.content.post;

import android.content.Context;

import com.domain.repository.EmtRepository;
import com.domain.repository.ReplyRepository;
import com.domain.usecase.FetchModifyHistoryStatus;
import com.domain.usecase.ecommerce.ProductCheckInfoUseCase;
import com.domain.usecase.file.GetGoogleDocsLinkWithOAuth;
import com.domain.usecase.location.CUDManageLocation;
import com.domain.usecase.project.GetPublicLinkUseCase;
import com.domain.usecase.reminder.DeleteAllReminderUseCase;
import com.domain.usecase.reminder.DeleteReminderUseCase;
import com.domain.usecase.reply.CheckReplyExistUseCase;
import com.domain.usecase.translate.GetTranslatedCommentUseCase;
import com.domain.usecase.translate.GetTranslatedPostUseCase;
import com.domain.usecase.translate.GetTranslatedReplyUseCase;
import com.domain.usecase.user.GetBuyR001UseCase;
import com.brilalin.bizplay.collabo.content.post.repository.RemarkRepository;
import com.brilalin.bizplay.collabo.content.template.vote.repository.VoteRepository;
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository;
import com.brilalin.bizplay.collabo.notification.repository.NotificationListRepository;

import core.data.manager.FuncDeployListManager;
import core.domain.usecase.GetEditorLogEnableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class PostDetailViewModel_Factory implements Factory<PostDetailViewModel> {
  /**
   * Each Provider field is final and set once in the constructor. The factory calls get() on it
   * only when a ViewModel is requested, so a provider that fails shows up at that point, not when
   * the factory is built.
   */
  public final Provider<FetchModifyHistoryStatus> fetchModifyHistoryStatusProvider;

  public final Provider<VoteRepository> voteRepositoryProvider;

  public final Provider<RemarkRepository> remarkRepositoryProvider;

  public final Provider<FileUploadRepository> fileUploadRepositoryProvider;

  public final Provider<ReplyRepository> replyRepositoryProvider;

  public final Provider<EmtRepository> emtRepositoryProvider;

  public final Provider<DeleteReminderUseCase> deleteReminderUseCaseProvider;

  public final Provider<DeleteAllReminderUseCase> deleteAllReminderUseCaseProvider;

  public final Provider<NotificationListRepository> notificationRepositoryProvider;

  public final Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider;

  public final Provider<CUDManageLocation> cudManageLocationProvider;

  public final Provider<CheckReplyExistUseCase> checkReplyExistUseCaseProvider;

  public final Provider<GetTranslatedPostUseCase> translatePostUsecaseProvider;

  public final Provider<GetTranslatedCommentUseCase> translateCommentUsecaseProvider;

  public final Provider<GetTranslatedReplyUseCase> translateReplyUsecaseProvider;

  public final Provider<GetEditorLogEnableUseCase> getEditorLogEnableUseCaseProvider;

  public final Provider<ProductCheckInfoUseCase> productCheckInfoUseCaseProvider;

  public final Provider<FuncDeployListManager> funcDeployListManagerProvider;

  public final Provider<GetGoogleDocsLinkWithOAuth> getGoogleDocsLinkWithOAuthProvider;

  public final Provider<GetPublicLinkUseCase> getPublicLinkUseCaseProvider;

  /**
   * Context comes last in every parameter list here, which matches its position in the
   * PostDetailViewModel constructor call inside newInstance.
   */
  public final Provider<Context> contextProvider;

  /**
   * Stores each provider unchanged, and no provider is called here, so building the factory
   * resolves no dependency. No argument is checked for null, so a null provider only fails with
   * NullPointerException once get() calls it.
   */
  public PostDetailViewModel_Factory(
      Provider<FetchModifyHistoryStatus> fetchModifyHistoryStatusProvider,
      Provider<VoteRepository> voteRepositoryProvider,
      Provider<RemarkRepository> remarkRepositoryProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider,
      Provider<ReplyRepository> replyRepositoryProvider,
      Provider<EmtRepository> emtRepositoryProvider,
      Provider<DeleteReminderUseCase> deleteReminderUseCaseProvider,
      Provider<DeleteAllReminderUseCase> deleteAllReminderUseCaseProvider,
      Provider<NotificationListRepository> notificationRepositoryProvider,
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<CUDManageLocation> cudManageLocationProvider,
      Provider<CheckReplyExistUseCase> checkReplyExistUseCaseProvider,
      Provider<GetTranslatedPostUseCase> translatePostUsecaseProvider,
      Provider<GetTranslatedCommentUseCase> translateCommentUsecaseProvider,
      Provider<GetTranslatedReplyUseCase> translateReplyUsecaseProvider,
      Provider<GetEditorLogEnableUseCase> getEditorLogEnableUseCaseProvider,
      Provider<ProductCheckInfoUseCase> productCheckInfoUseCaseProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider,
      Provider<GetGoogleDocsLinkWithOAuth> getGoogleDocsLinkWithOAuthProvider,
      Provider<GetPublicLinkUseCase> getPublicLinkUseCaseProvider,
      Provider<Context> contextProvider) {
    this.fetchModifyHistoryStatusProvider = fetchModifyHistoryStatusProvider;
    this.voteRepositoryProvider = voteRepositoryProvider;
    this.remarkRepositoryProvider = remarkRepositoryProvider;
    this.fileUploadRepositoryProvider = fileUploadRepositoryProvider;
    this.replyRepositoryProvider = replyRepositoryProvider;
    this.emtRepositoryProvider = emtRepositoryProvider;
    this.deleteReminderUseCaseProvider = deleteReminderUseCaseProvider;
    this.deleteAllReminderUseCaseProvider = deleteAllReminderUseCaseProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.getBuyR001UsecaseProvider = getBuyR001UsecaseProvider;
    this.cudManageLocationProvider = cudManageLocationProvider;
    this.checkReplyExistUseCaseProvider = checkReplyExistUseCaseProvider;
    this.translatePostUsecaseProvider = translatePostUsecaseProvider;
    this.translateCommentUsecaseProvider = translateCommentUsecaseProvider;
    this.translateReplyUsecaseProvider = translateReplyUsecaseProvider;
    this.getEditorLogEnableUseCaseProvider = getEditorLogEnableUseCaseProvider;
    this.productCheckInfoUseCaseProvider = productCheckInfoUseCaseProvider;
    this.funcDeployListManagerProvider = funcDeployListManagerProvider;
    this.getGoogleDocsLinkWithOAuthProvider = getGoogleDocsLinkWithOAuthProvider;
    this.getPublicLinkUseCaseProvider = getPublicLinkUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new PostDetailViewModel on every call. Each of the twenty-one providers is asked for
   * a value in argument order, left to right, starting with fetchModifyHistoryStatusProvider and
   * ending with contextProvider, and the results go to newInstance. Whether two calls share a
   * dependency instance depends on what each provider returns, but the ViewModel itself is new
   * each time. If a provider throws, the providers after it are not called and no ViewModel is
   * built.
   */
  @Override
  public PostDetailViewModel get() {
    return newInstance(fetchModifyHistoryStatusProvider.get(), voteRepositoryProvider.get(), remarkRepositoryProvider.get(), fileUploadRepositoryProvider.get(), replyRepositoryProvider.get(), emtRepositoryProvider.get(), deleteReminderUseCaseProvider.get(), deleteAllReminderUseCaseProvider.get(), notificationRepositoryProvider.get(), getBuyR001UsecaseProvider.get(), cudManageLocationProvider.get(), checkReplyExistUseCaseProvider.get(), translatePostUsecaseProvider.get(), translateCommentUsecaseProvider.get(), translateReplyUsecaseProvider.get(), getEditorLogEnableUseCaseProvider.get(), productCheckInfoUseCaseProvider.get(), funcDeployListManagerProvider.get(), getGoogleDocsLinkWithOAuthProvider.get(), getPublicLinkUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Does the same as the constructor. It passes the twenty-one providers through in the same order
   * and returns the new factory, again without calling any of them.
   */
  public static PostDetailViewModel_Factory create(
      Provider<FetchModifyHistoryStatus> fetchModifyHistoryStatusProvider,
      Provider<VoteRepository> voteRepositoryProvider,
      Provider<RemarkRepository> remarkRepositoryProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider,
      Provider<ReplyRepository> replyRepositoryProvider,
      Provider<EmtRepository> emtRepositoryProvider,
      Provider<DeleteReminderUseCase> deleteReminderUseCaseProvider,
      Provider<DeleteAllReminderUseCase> deleteAllReminderUseCaseProvider,
      Provider<NotificationListRepository> notificationRepositoryProvider,
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<CUDManageLocation> cudManageLocationProvider,
      Provider<CheckReplyExistUseCase> checkReplyExistUseCaseProvider,
      Provider<GetTranslatedPostUseCase> translatePostUsecaseProvider,
      Provider<GetTranslatedCommentUseCase> translateCommentUsecaseProvider,
      Provider<GetTranslatedReplyUseCase> translateReplyUsecaseProvider,
      Provider<GetEditorLogEnableUseCase> getEditorLogEnableUseCaseProvider,
      Provider<ProductCheckInfoUseCase> productCheckInfoUseCaseProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider,
      Provider<GetGoogleDocsLinkWithOAuth> getGoogleDocsLinkWithOAuthProvider,
      Provider<GetPublicLinkUseCase> getPublicLinkUseCaseProvider,
      Provider<Context> contextProvider) {
    return new PostDetailViewModel_Factory(fetchModifyHistoryStatusProvider, voteRepositoryProvider, remarkRepositoryProvider, fileUploadRepositoryProvider, replyRepositoryProvider, emtRepositoryProvider, deleteReminderUseCaseProvider, deleteAllReminderUseCaseProvider, notificationRepositoryProvider, getBuyR001UsecaseProvider, cudManageLocationProvider, checkReplyExistUseCaseProvider, translatePostUsecaseProvider, translateCommentUsecaseProvider, translateReplyUsecaseProvider, getEditorLogEnableUseCaseProvider, productCheckInfoUseCaseProvider, funcDeployListManagerProvider, getGoogleDocsLinkWithOAuthProvider, getPublicLinkUseCaseProvider, contextProvider);
  }

  /**
   * Creates the ViewModel from dependencies that have already been resolved and skips the
   * providers entirely. Its parameter order must stay the same as the PostDetailViewModel
   * constructor's, and a change to that constructor requires the fields, the constructor, create,
   * get() and this method to be updated together.
   */
  public static PostDetailViewModel newInstance(
      FetchModifyHistoryStatus fetchModifyHistoryStatus, VoteRepository voteRepository,
      RemarkRepository remarkRepository, FileUploadRepository fileUploadRepository,
      ReplyRepository replyRepository, EmtRepository emtRepository,
      DeleteReminderUseCase deleteReminderUseCase,
      DeleteAllReminderUseCase deleteAllReminderUseCase,
      NotificationListRepository notificationRepository, GetBuyR001UseCase getBuyR001Usecase,
      CUDManageLocation cudManageLocation, CheckReplyExistUseCase checkReplyExistUseCase,
      GetTranslatedPostUseCase translatePostUsecase,
      GetTranslatedCommentUseCase translateCommentUsecase,
      GetTranslatedReplyUseCase translateReplyUsecase,
      GetEditorLogEnableUseCase getEditorLogEnableUseCase,
      ProductCheckInfoUseCase productCheckInfoUseCase, FuncDeployListManager funcDeployListManager,
      GetGoogleDocsLinkWithOAuth getGoogleDocsLinkWithOAuth,
      GetPublicLinkUseCase getPublicLinkUseCase, Context context) {
    // Calls the constructor directly, with no checks or defaults applied to any argument.
    return new PostDetailViewModel(fetchModifyHistoryStatus, voteRepository, remarkRepository, fileUploadRepository, replyRepository, emtRepository, deleteReminderUseCase, deleteAllReminderUseCase, notificationRepository, getBuyR001Usecase, cudManageLocation, checkReplyExistUseCase, translatePostUsecase, translateCommentUsecase, translateReplyUsecase, getEditorLogEnableUseCase, productCheckInfoUseCase, funcDeployListManager, getGoogleDocsLinkWithOAuth, getPublicLinkUseCase, context);
  }
}
