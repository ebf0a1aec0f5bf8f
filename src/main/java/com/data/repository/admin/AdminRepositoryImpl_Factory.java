/*
 * Dagger factory that builds an AdminRepositoryImpl from an InviteDataSource and the application
 * Context. create stores the two providers. get pulls one value from each, invite source first,
 * and passes them to newInstance, which calls the constructor. Nothing is scoped or cached, so
 * every get produces a separate repository.
 */
package com.data.repository.admin;

import android.content.Context;

import com.data.remote.datasource.invite.InviteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AdminRepositoryImpl_Factory implements Factory<AdminRepositoryImpl> {
  public final Provider<InviteDataSource> inviteDataSourceProvider;

  public final Provider<Context> contextProvider;

  public AdminRepositoryImpl_Factory(Provider<InviteDataSource> inviteDataSourceProvider,
      Provider<Context> contextProvider) {
    this.inviteDataSourceProvider = inviteDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Both providers are queried again on every call, so the new repository gets whatever the
   * providers return at that moment.
   */
  @Override
  public AdminRepositoryImpl get() {
    return newInstance(inviteDataSourceProvider.get(), contextProvider.get());
  }

  public static AdminRepositoryImpl_Factory create(Provider<InviteDataSource> inviteDataSourceProvider,
      Provider<Context> contextProvider) {
    return new AdminRepositoryImpl_Factory(inviteDataSourceProvider, contextProvider);
  }

  public static AdminRepositoryImpl newInstance(InviteDataSource inviteDataSource, Context context) {
    return new AdminRepositoryImpl(inviteDataSource, context);
  }
}
