/*
 * Kotlin one-argument function that casts its argument to View and returns the result of
 * ViewExtensionsKt.applyToView for it.
 */
package com.brilalin.bizplay.collabo;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewExtensionsInvoker implements Function1 {

    public ViewExtensionsInvoker() {
    }

    @Override
    public final Object invoke(Object view) {
        return ViewExtensionsKt.applyToView((View) view);
    }

    public ViewExtensionsInvoker(int i) {
    }

}
