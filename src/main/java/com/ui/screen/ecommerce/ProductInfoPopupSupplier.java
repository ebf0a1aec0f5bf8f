package com.ui.screen.ecommerce;

import kotlin.jvm.functions.Function0;

public final class ProductInfoPopupSupplier implements Function0 {
    public ProductInfoPopupSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Holds no state. Each invoke defers to the static factory on the popup class.
        return EcommerceProductInfoPopup.createAdapterInstance();
    }

    // The argument is ignored; behaves like the no-argument constructor.
    public ProductInfoPopupSupplier(int i) {
    }
}
