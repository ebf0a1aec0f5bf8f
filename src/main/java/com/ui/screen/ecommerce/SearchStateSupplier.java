package com.ui.screen.ecommerce;

import kotlin.jvm.functions.Function0;

public final class SearchStateSupplier implements Function0 {
    public SearchStateSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Stateless. Every invoke asks the view model's static factory for a search state.
        return EcommerceViewModel.createSearchState();
    }

    // The argument is ignored; behaves like the no-argument constructor.
    public SearchStateSupplier(int i) {
    }
}
