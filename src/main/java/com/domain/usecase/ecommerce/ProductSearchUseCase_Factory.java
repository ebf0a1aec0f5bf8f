/*
 * Creates ProductSearchUseCase from an ecommerce repository, an application Context and a
 * coroutine dispatcher, each obtained through a stored provider when get() runs. Its scope
 * metadata names Singleton rather than the ViewModelScoped used by the other factories here. The
 * factory itself still builds a new object on every get().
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "core.domain.di.Dispatcher"
})
@DaggerGenerated
public final class ProductSearchUseCase_Factory implements Factory<ProductSearchUseCase> {
  public final Provider<EcommerceRepository> ecommerceRepositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Stores the providers only; nothing is resolved until get(), so a provider that throws does so
  // at that point.
  public ProductSearchUseCase_Factory(Provider<EcommerceRepository> repositoryProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ecommerceRepositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ProductSearchUseCase get() {
    return newInstance(ecommerceRepositoryProvider.get(), contextProvider.get(), ioDispatcherProvider.get());
  }

  public static ProductSearchUseCase_Factory create(
      Provider<EcommerceRepository> repositoryProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ProductSearchUseCase_Factory(repositoryProvider, contextProvider, ioDispatcherProvider);
  }

  // Forwards the three values unchanged, and in order, to the ProductSearchUseCase constructor.
  public static ProductSearchUseCase newInstance(EcommerceRepository repository,
      Context context, CoroutineDispatcher ioDispatcher) {
    return new ProductSearchUseCase(repository, context, ioDispatcher);
  }
}
