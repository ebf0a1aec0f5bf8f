/*
 * Calls the static PostDetailViewModel.unitOnDismiss on each invoke and returns Unit instead of
 * that call's result. Both constructors keep no state.
 */
package com.brilalin.bizplay.collabo.content.post;

import kotlin.jvm.functions.Function0;

public final class PostDetailViewModelDismissFunction implements Function0 {
    public PostDetailViewModelDismissFunction() {
    }

    @Override
    public final Object invoke() {
        PostDetailViewModel.unitOnDismiss();
        return kotlin.Unit.INSTANCE;
    }

    public PostDetailViewModelDismissFunction(int i) {
    }
}
