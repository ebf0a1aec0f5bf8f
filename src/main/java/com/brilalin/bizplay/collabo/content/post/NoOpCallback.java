/*
 * Calls the static PostDetailFragment.noOp on each invoke, then returns Unit. Both constructors
 * keep no state.
 */
package com.brilalin.bizplay.collabo.content.post;

import kotlin.jvm.functions.Function0;

public final class NoOpCallback implements Function0 {
    public NoOpCallback() {
    }

    @Override
    public final Object invoke() {
        PostDetailFragment.noOp();
        return kotlin.Unit.INSTANCE;
    }

    public NoOpCallback(int i) {
    }
}
