/*
 * Builds ProductInfoUseCase objects from an ecommerce repository, a Context and a coroutine
 * dispatcher, each reached through a provider stored at construction. The get() method resolves
 * all three on each call and delegates to newInstance, while create offers the same setup as the
 * constructor for static callers. The listed qualifiers mean the Context comes from the
 * ApplicationContext binding.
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
public final class ProductInfoUseCase_Factory implements Factory<ProductInfoUseCase> {
  public final Provider<EcommerceRepository> ecommerceRepositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ProductInfoUseCase_Factory(Provider<EcommerceRepository> repositoryProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ecommerceRepositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // No caching happens here: two get() calls give two separate ProductInfoUseCase objects, each
  // holding whatever the providers returned at that moment.
  @Override
  public ProductInfoUseCase get() {
    return newInstance(ecommerceRepositoryProvider.get(), contextProvider.get(), ioDispatcherProvider.get());
  }

  public static ProductInfoUseCase_Factory create(
      Provider<EcommerceRepository> repositoryProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ProductInfoUseCase_Factory(repositoryProvider, contextProvider, ioDispatcherProvider);
  }

  // Direct construction path that skips the providers entirely.
  public static ProductInfoUseCase newInstance(EcommerceRepository repository,
      Context context, CoroutineDispatcher ioDispatcher) {
    return new ProductInfoUseCase(repository, context, ioDispatcher);
  }
}
