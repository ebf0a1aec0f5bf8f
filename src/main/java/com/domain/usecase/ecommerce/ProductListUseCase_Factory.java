/*
 * Supplies ProductListUseCase by pairing an ecommerce repository with a coroutine dispatcher.
 * Unlike the other product use cases here, it takes no Context, so only the dispatcher qualifier
 * appears in its metadata. The get() method resolves the two providers and passes their values to
 * newInstance.
 */
package com.domain.usecase.ecommerce;

import com.domain.repository.EcommerceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class ProductListUseCase_Factory implements Factory<ProductListUseCase> {
  public final Provider<EcommerceRepository> ecommerceRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ProductListUseCase_Factory(Provider<EcommerceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ecommerceRepositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call constructs a new use case, and the providers are queried in constructor order:
   * repository, then dispatcher.
   */
  @Override
  public ProductListUseCase get() {
    return newInstance(ecommerceRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ProductListUseCase_Factory create(
      Provider<EcommerceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ProductListUseCase_Factory(repositoryProvider, ioDispatcherProvider);
  }

  /**
   * Used by get(), and usable directly when both dependencies are already at hand.
   */
  public static ProductListUseCase newInstance(EcommerceRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new ProductListUseCase(repository, ioDispatcher);
  }
}
