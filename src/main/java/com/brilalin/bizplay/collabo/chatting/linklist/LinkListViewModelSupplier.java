/*
 * Wraps LinkListFragment.createViewModel() as a no-argument Kotlin function and returns its result
 * on every invocation.
 */
package com.brilalin.bizplay.collabo.chatting.linklist;

import kotlin.jvm.functions.Function0;

public final class LinkListViewModelSupplier implements Function0 {
    public LinkListViewModelSupplier() {
    }

    @Override
    public final Object invoke() {
        return LinkListFragment.createViewModel();
    }

    public LinkListViewModelSupplier(int i) {
    }
}
