/*
 * Supplies UpdatePostRange objects for injection from one ModifyHistoryRepository provider. get
 * resolves the provider and hands the repository to newInstance, while create only wraps the
 * provider.
 */
package com.domain.usecase;

import com.domain.repository.ModifyHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata lists no qualifier, so the single dependency here is unqualified.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class UpdatePostRange_Factory implements Factory<UpdatePostRange> {
  public final Provider<ModifyHistoryRepository> modifyHistoryRepositoryProvider;

  public UpdatePostRange_Factory(
      Provider<ModifyHistoryRepository> modifyHistoryRepositoryProvider) {
    this.modifyHistoryRepositoryProvider = modifyHistoryRepositoryProvider;
  }

  @Override
  public UpdatePostRange get() {
    // Every call resolves the provider again and builds a fresh UpdatePostRange. A null provider
    // fails here with a NullPointerException.
    return newInstance(modifyHistoryRepositoryProvider.get());
  }

  public static UpdatePostRange_Factory create(
      Provider<ModifyHistoryRepository> modifyHistoryRepositoryProvider) {
    return new UpdatePostRange_Factory(modifyHistoryRepositoryProvider);
  }

  public static UpdatePostRange newInstance(ModifyHistoryRepository modifyHistoryRepository) {
    return new UpdatePostRange(modifyHistoryRepository);
  }
}
