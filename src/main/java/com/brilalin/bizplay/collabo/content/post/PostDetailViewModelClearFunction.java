/*
 * Calls the static PostDetailViewModel.unitOnClear on each invoke and returns Unit instead of that
 * call's result. Both constructors keep no state.
 */
package com.brilalin.bizplay.collabo.content.post;

import kotlin.jvm.functions.Function0;

public final class PostDetailViewModelClearFunction implements Function0 {
    public PostDetailViewModelClearFunction() {
    }

    @Override
    public final Object invoke() {
        PostDetailViewModel.unitOnClear();
        return kotlin.Unit.INSTANCE;
    }

    public PostDetailViewModelClearFunction(int i) {
    }
}
