package com.ui.screen.ecommerce;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SearchQueryFunction implements Function1 {
    public SearchQueryFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Casts to CharSequence before forwarding. A non-CharSequence argument throws
        // ClassCastException here.
        EcommerceProductSearchBottomSheetDialogFragment.ignoreTextChange((CharSequence) obj);
        return Unit.INSTANCE;
    }

    // The argument is ignored; behaves like the no-argument constructor.
    public SearchQueryFunction(int i) {
    }
}
