/*
 * Runs the static PostDetailFragment.defaultAction when invoked, drops whatever it returns, and
 * returns Unit. Neither constructor keeps any state.
 */
package com.brilalin.bizplay.collabo.content.post;

import kotlin.jvm.functions.Function0;

public final class PostDetailFragmentDefaultActionFunction implements Function0 {
    public PostDetailFragmentDefaultActionFunction() {
    }

    @Override
    public final Object invoke() {
        PostDetailFragment.defaultAction();
        return kotlin.Unit.INSTANCE;
    }

    public PostDetailFragmentDefaultActionFunction(int i) {
    }
}
