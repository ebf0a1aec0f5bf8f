package com.brilalin.bizplay.collabo;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewExtensionsInvoker implements Function1 {

    public ViewExtensionsInvoker() {
    }

    /**
     * Casts to View, so an argument of any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p0) {
        return ViewExtensionsKt.applyToView((View) p0);
    }

    public ViewExtensionsInvoker(int i) {
    }

}
