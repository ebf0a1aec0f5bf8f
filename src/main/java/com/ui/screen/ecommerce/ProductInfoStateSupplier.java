package com.ui.screen.ecommerce;

import kotlin.jvm.functions.Function0;

public final class ProductInfoStateSupplier implements Function0 {
    public ProductInfoStateSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Stateless. Every invoke asks the view model's static factory for a product info state.
        return EcommerceViewModel.createProductInfoState();
    }

    // The argument is ignored; behaves like the no-argument constructor.
    public ProductInfoStateSupplier(int i) {
    }
}
