/*
 * Builds PostViewLayoutViewModel instances for Dagger and Hilt from sixteen dependencies: fourteen
 * use-case providers, a Context and a PostRangeRepository. The constructor and create only store
 * the providers, so nothing is resolved until get() runs. get() then pulls one value from every
 * provider and passes them by position to newInstance, which calls the view model constructor. The
 * Context is bound under Hilt's ApplicationContext qualifier, and with no scope recorded, each
 * get() yields a separate view model. Adding, removing or reordering a dependency means changing
 * the fields, constructor, create, get and newInstance together, because they all share one
 * parameter order.
 */
package com.brilalin.bizplay.collabo.comm.ui.viewmodel;

import android.content.Context;

import com.domain.repository.PostRangeRepository;
import com.domain.usecase.post.ApplyGoogleCalendarUseCase;
import com.domain.usecase.post.GetAddBookmarkUseCase;
import com.domain.usecase.post.GetAddPinUseCase;
import com.domain.usecase.post.GetDeletePostUseCase;
import com.domain.usecase.post.GetDeleteRepeatCalendarUseCase;
import com.domain.usecase.post.GetExportEmailUseCase;
import com.domain.usecase.post.GetInsertSubtaskUseCase;
import com.domain.usecase.post.GetRemoveBookmarkUseCase;
import com.domain.usecase.post.GetRemovePinUseCase;
import com.domain.usecase.post.GetRemoveSubtaskUseCase;
import com.domain.usecase.post.GetUpdateEmotionUseCase;
import com.domain.usecase.post.GetUpdateSubtaskOrderUseCase;
import com.domain.usecase.post.GetUpdateTaskUseCase;
import com.domain.usecase.post.GetUpdateTaskWorkerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PostViewLayoutViewModel_Factory implements Factory<PostViewLayoutViewModel> {
  /**
   * First of the fourteen use-case providers; its place here matches the first argument of the
   * PostViewLayoutViewModel constructor.
   */
  public final Provider<GetUpdateEmotionUseCase> updateEmotionUsecaseProvider;

  /**
   * Bookmark adding and removal come from two separate providers, so each is resolved on its own
   * inside get().
   */
  public final Provider<GetAddBookmarkUseCase> addBookmarkUsecaseProvider;

  public final Provider<GetRemoveBookmarkUseCase> removeBookmarkUsecaseProvider;

  /**
   * Pin adding and removal also use one provider each, paired in the same way as the bookmark
   * providers above.
   */
  public final Provider<GetAddPinUseCase> addPinUsecaseProvider;

  public final Provider<GetRemovePinUseCase> removePinUsecaseProvider;

  public final Provider<GetUpdateTaskUseCase> updateTaskUsecaseProvider;

  public final Provider<GetUpdateTaskWorkerUseCase> updateTaskWorkerUsecaseProvider;

  /**
   * The three subtask providers run order update, removal, insertion, and get() and newInstance
   * keep exactly that sequence.
   */
  public final Provider<GetUpdateSubtaskOrderUseCase> updateSubtaskOrderUsecaseProvider;

  public final Provider<GetRemoveSubtaskUseCase> removeSubtaskUsecaseProvider;

  public final Provider<GetInsertSubtaskUseCase> insertSubtaskUsecaseProvider;

  public final Provider<GetExportEmailUseCase> exportEmailUsecaseProvider;

  /**
   * Like every other provider field, this one is read only inside get(), never by the constructor
   * or create.
   */
  public final Provider<GetDeleteRepeatCalendarUseCase> deleteRepeatCalendarUsecaseProvider;

  public final Provider<GetDeletePostUseCase> deletePostUsecaseProvider;

  /**
   * The only use-case type here without the Get prefix; it sits fourteenth, just before the
   * Context.
   */
  public final Provider<ApplyGoogleCalendarUseCase> applyGoogleCalendarUseCaseProvider;

  /**
   * Supplies the application-level Context named by the ApplicationContext qualifier metadata, not
   * an Activity Context.
   */
  public final Provider<Context> contextProvider;

  /**
   * The only repository handed straight to the view model; it comes last in every parameter list
   * of this class.
   */
  public final Provider<PostRangeRepository> postRangeRepositoryProvider;

  /**
   * Only assigns fields and calls no provider, so a failing binding shows up at get() rather than
   * when the factory is built.
   */
  public PostViewLayoutViewModel_Factory(
      Provider<GetUpdateEmotionUseCase> updateEmotionUsecaseProvider,
      Provider<GetAddBookmarkUseCase> addBookmarkUsecaseProvider,
      Provider<GetRemoveBookmarkUseCase> removeBookmarkUsecaseProvider,
      Provider<GetAddPinUseCase> addPinUsecaseProvider,
      Provider<GetRemovePinUseCase> removePinUsecaseProvider,
      Provider<GetUpdateTaskUseCase> updateTaskUsecaseProvider,
      Provider<GetUpdateTaskWorkerUseCase> updateTaskWorkerUsecaseProvider,
      Provider<GetUpdateSubtaskOrderUseCase> updateSubtaskOrderUsecaseProvider,
      Provider<GetRemoveSubtaskUseCase> removeSubtaskUsecaseProvider,
      Provider<GetInsertSubtaskUseCase> insertSubtaskUsecaseProvider,
      Provider<GetExportEmailUseCase> exportEmailUsecaseProvider,
      Provider<GetDeleteRepeatCalendarUseCase> deleteRepeatCalendarUsecaseProvider,
      Provider<GetDeletePostUseCase> deletePostUsecaseProvider,
      Provider<ApplyGoogleCalendarUseCase> applyGoogleCalendarUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<PostRangeRepository> postRangeRepositoryProvider) {
    this.updateEmotionUsecaseProvider = updateEmotionUsecaseProvider;
    this.addBookmarkUsecaseProvider = addBookmarkUsecaseProvider;
    this.removeBookmarkUsecaseProvider = removeBookmarkUsecaseProvider;
    this.addPinUsecaseProvider = addPinUsecaseProvider;
    this.removePinUsecaseProvider = removePinUsecaseProvider;
    this.updateTaskUsecaseProvider = updateTaskUsecaseProvider;
    this.updateTaskWorkerUsecaseProvider = updateTaskWorkerUsecaseProvider;
    this.updateSubtaskOrderUsecaseProvider = updateSubtaskOrderUsecaseProvider;
    this.removeSubtaskUsecaseProvider = removeSubtaskUsecaseProvider;
    this.insertSubtaskUsecaseProvider = insertSubtaskUsecaseProvider;
    this.exportEmailUsecaseProvider = exportEmailUsecaseProvider;
    this.deleteRepeatCalendarUsecaseProvider = deleteRepeatCalendarUsecaseProvider;
    this.deletePostUsecaseProvider = deletePostUsecaseProvider;
    this.applyGoogleCalendarUseCaseProvider = applyGoogleCalendarUseCaseProvider;
    this.contextProvider = contextProvider;
    this.postRangeRepositoryProvider = postRangeRepositoryProvider;
  }

  @Override
  public PostViewLayoutViewModel get() {
    // Calls all sixteen providers left to right in field order on every invocation. Each view
    // model therefore receives whatever those providers return at that moment, and whether
    // instances are shared between view models depends on how the providers are bound.
    return newInstance(updateEmotionUsecaseProvider.get(), addBookmarkUsecaseProvider.get(), removeBookmarkUsecaseProvider.get(), addPinUsecaseProvider.get(), removePinUsecaseProvider.get(), updateTaskUsecaseProvider.get(), updateTaskWorkerUsecaseProvider.get(), updateSubtaskOrderUsecaseProvider.get(), removeSubtaskUsecaseProvider.get(), insertSubtaskUsecaseProvider.get(), exportEmailUsecaseProvider.get(), deleteRepeatCalendarUsecaseProvider.get(), deletePostUsecaseProvider.get(), applyGoogleCalendarUseCaseProvider.get(), contextProvider.get(), postRangeRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same sixteen providers in the same order
   * and returns a new factory on each call.
   */
  public static PostViewLayoutViewModel_Factory create(
      Provider<GetUpdateEmotionUseCase> updateEmotionUsecaseProvider,
      Provider<GetAddBookmarkUseCase> addBookmarkUsecaseProvider,
      Provider<GetRemoveBookmarkUseCase> removeBookmarkUsecaseProvider,
      Provider<GetAddPinUseCase> addPinUsecaseProvider,
      Provider<GetRemovePinUseCase> removePinUsecaseProvider,
      Provider<GetUpdateTaskUseCase> updateTaskUsecaseProvider,
      Provider<GetUpdateTaskWorkerUseCase> updateTaskWorkerUsecaseProvider,
      Provider<GetUpdateSubtaskOrderUseCase> updateSubtaskOrderUsecaseProvider,
      Provider<GetRemoveSubtaskUseCase> removeSubtaskUsecaseProvider,
      Provider<GetInsertSubtaskUseCase> insertSubtaskUsecaseProvider,
      Provider<GetExportEmailUseCase> exportEmailUsecaseProvider,
      Provider<GetDeleteRepeatCalendarUseCase> deleteRepeatCalendarUsecaseProvider,
      Provider<GetDeletePostUseCase> deletePostUsecaseProvider,
      Provider<ApplyGoogleCalendarUseCase> applyGoogleCalendarUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<PostRangeRepository> postRangeRepositoryProvider) {
    return new PostViewLayoutViewModel_Factory(updateEmotionUsecaseProvider, addBookmarkUsecaseProvider, removeBookmarkUsecaseProvider, addPinUsecaseProvider, removePinUsecaseProvider, updateTaskUsecaseProvider, updateTaskWorkerUsecaseProvider, updateSubtaskOrderUsecaseProvider, removeSubtaskUsecaseProvider, insertSubtaskUsecaseProvider, exportEmailUsecaseProvider, deleteRepeatCalendarUsecaseProvider, deletePostUsecaseProvider, applyGoogleCalendarUseCaseProvider, contextProvider, postRangeRepositoryProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, bypassing the
   * providers. Arguments must follow the constructor's order, because the view model receives them
   * by position.
   */
  public static PostViewLayoutViewModel newInstance(GetUpdateEmotionUseCase updateEmotionUsecase,
      GetAddBookmarkUseCase addBookmarkUsecase, GetRemoveBookmarkUseCase removeBookmarkUsecase,
      GetAddPinUseCase addPinUsecase, GetRemovePinUseCase removePinUsecase,
      GetUpdateTaskUseCase updateTaskUsecase, GetUpdateTaskWorkerUseCase updateTaskWorkerUsecase,
      GetUpdateSubtaskOrderUseCase updateSubtaskOrderUsecase,
      GetRemoveSubtaskUseCase removeSubtaskUsecase, GetInsertSubtaskUseCase insertSubtaskUsecase,
      GetExportEmailUseCase exportEmailUsecase,
      GetDeleteRepeatCalendarUseCase deleteRepeatCalendarUsecase,
      GetDeletePostUseCase deletePostUsecase,
      ApplyGoogleCalendarUseCase applyGoogleCalendarUseCase, Context context,
      PostRangeRepository postRangeRepository) {
    return new PostViewLayoutViewModel(updateEmotionUsecase, addBookmarkUsecase, removeBookmarkUsecase, addPinUsecase, removePinUsecase, updateTaskUsecase, updateTaskWorkerUsecase, updateSubtaskOrderUsecase, removeSubtaskUsecase, insertSubtaskUsecase, exportEmailUsecase, deleteRepeatCalendarUsecase, deletePostUsecase, applyGoogleCalendarUseCase, context, postRangeRepository);
  }
}
