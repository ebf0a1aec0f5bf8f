/*
 * Calls the static PostDetailViewModel.unitOnEvent on each invoke and returns Unit instead of that
 * call's result. Both constructors keep no state.
 */
package com.brilalin.bizplay.collabo.content.post;

import kotlin.jvm.functions.Function0;

public final class PostDetailViewModelEventFunction implements Function0 {
    public PostDetailViewModelEventFunction() {
    }

    @Override
    public final Object invoke() {
        PostDetailViewModel.unitOnEvent();
        return kotlin.Unit.INSTANCE;
    }

    public PostDetailViewModelEventFunction(int i) {
    }
}
