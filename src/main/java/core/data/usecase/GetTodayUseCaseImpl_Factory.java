/*
 * Supplies GetTodayUseCaseImpl objects built from an injected application Context. get resolves
 * the provider on each call and passes the value to newInstance, which calls the constructor.
 */
package core.data.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so the type is unscoped and get makes a new object on every call.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetTodayUseCaseImpl_Factory implements Factory<GetTodayUseCaseImpl> {
  public final Provider<Context> contextProvider;

  public GetTodayUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetTodayUseCaseImpl get() {
    return newInstance(contextProvider.get());
  }

  public static GetTodayUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new GetTodayUseCaseImpl_Factory(contextProvider);
  }

  public static GetTodayUseCaseImpl newInstance(Context context) {
    return new GetTodayUseCaseImpl(context);
  }
}
