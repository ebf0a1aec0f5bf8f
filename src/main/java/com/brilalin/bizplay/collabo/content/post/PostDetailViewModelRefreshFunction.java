/*
 * Calls the static PostDetailViewModel.unitOnRefresh on each invoke and returns Unit instead of
 * that call's result. Both constructors keep no state.
 */
package com.brilalin.bizplay.collabo.content.post;

import kotlin.jvm.functions.Function0;

public final class PostDetailViewModelRefreshFunction implements Function0 {
    public PostDetailViewModelRefreshFunction() {
    }

    @Override
    public final Object invoke() {
        PostDetailViewModel.unitOnRefresh();
        return kotlin.Unit.INSTANCE;
    }

    public PostDetailViewModelRefreshFunction(int i) {
    }
}
