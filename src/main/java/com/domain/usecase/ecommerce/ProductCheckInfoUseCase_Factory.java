/*
 * Creates ProductCheckInfoUseCase from three inputs: an ecommerce repository, an Android Context
 * and a coroutine dispatcher. Each comes through its own provider, and get() resolves them in the
 * order repository, context, dispatcher and passes them to newInstance. The qualifier metadata
 * lists the application-context and dispatcher qualifiers, so the Context supplied is the one
 * bound under ApplicationContext.
 */
package com.domain.usecase.ecommerce;

import android.content.Context;

import com.domain.repository.EcommerceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "core.domain.di.Dispatcher"
})
@DaggerGenerated
public final class ProductCheckInfoUseCase_Factory implements Factory<ProductCheckInfoUseCase> {
  public final Provider<EcommerceRepository> ecommerceRepositoryProvider;

  // Kept as a provider like the others, so the Context is fetched on each get() call instead of
  // being held from construction.
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ProductCheckInfoUseCase_Factory(
      Provider<EcommerceRepository> repositoryProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ecommerceRepositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ProductCheckInfoUseCase get() {
    return newInstance(ecommerceRepositoryProvider.get(), contextProvider.get(), ioDispatcherProvider.get());
  }

  public static ProductCheckInfoUseCase_Factory create(
      Provider<EcommerceRepository> repositoryProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ProductCheckInfoUseCase_Factory(repositoryProvider, contextProvider, ioDispatcherProvider);
  }

  // Parameters must be given in the constructor's order; no validation is done here.
  public static ProductCheckInfoUseCase newInstance(EcommerceRepository repository,
      Context context, CoroutineDispatcher ioDispatcher) {
    return new ProductCheckInfoUseCase(repository, context, ioDispatcher);
  }
}
