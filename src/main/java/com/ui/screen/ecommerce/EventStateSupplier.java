package com.ui.screen.ecommerce;

import kotlin.jvm.functions.Function0;

public final class EventStateSupplier implements Function0 {
    public EventStateSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Stateless. Every invoke asks the view model's static factory for an event state.
        return EcommerceViewModel.createEventState();
    }

    // The argument is ignored; behaves like the no-argument constructor.
    public EventStateSupplier(int i) {
    }
}
