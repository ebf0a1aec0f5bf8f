/*
 * Creates EcommerceViewModel instances for Dagger from three stored providers: a product-search
 * use case, a product-info use case and a SavedStateHandle. The constructor and create() only
 * store the providers, so nothing is resolved until get() runs. get() reads all three providers in
 * that order and passes the values to newInstance.
 */
package com.ui.screen.ecommerce;

import androidx.lifecycle.SavedStateHandle;

import com.domain.usecase.ecommerce.ProductInfoUseCase;
import com.domain.usecase.ecommerce.ProductSearchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EcommerceViewModel_Factory implements Factory<EcommerceViewModel> {
  public final Provider<ProductSearchUseCase> productSearchUseCaseProvider;

  public final Provider<ProductInfoUseCase> productInfoUseCaseProvider;

  /**
   * Under Hilt's view-model component, this provider yields the SavedStateHandle belonging to the
   * view model being created.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public EcommerceViewModel_Factory(Provider<ProductSearchUseCase> productSearchUseCaseProvider,
      Provider<ProductInfoUseCase> productInfoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.productSearchUseCaseProvider = productSearchUseCaseProvider;
    this.productInfoUseCaseProvider = productInfoUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EcommerceViewModel get() {
    // Each call constructs a new view model. Whether the two use cases are shared between calls
    // depends on how their providers are scoped.
    return newInstance(productSearchUseCaseProvider.get(), productInfoUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static EcommerceViewModel_Factory create(
      Provider<ProductSearchUseCase> productSearchUseCaseProvider,
      Provider<ProductInfoUseCase> productInfoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EcommerceViewModel_Factory(productSearchUseCaseProvider, productInfoUseCaseProvider, savedStateHandleProvider);
  }

  public static EcommerceViewModel newInstance(ProductSearchUseCase productSearchUseCase,
      ProductInfoUseCase productInfoUseCase, SavedStateHandle savedStateHandle) {
    return new EcommerceViewModel(productSearchUseCase, productInfoUseCase, savedStateHandle);
  }
}
