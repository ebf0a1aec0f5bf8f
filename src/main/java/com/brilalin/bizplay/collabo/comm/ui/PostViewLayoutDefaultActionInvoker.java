package com.brilalin.bizplay.collabo.comm.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stateless Function0 that runs PostViewLayout.defaultAction() and returns Unit; the int argument is ignored.
 */
public final class PostViewLayoutDefaultActionInvoker implements Function0 {
    public PostViewLayoutDefaultActionInvoker() {
    }

    @Override
    public final Object invoke() {
        PostViewLayout.defaultAction();
        return Unit.INSTANCE;
    }

    public PostViewLayoutDefaultActionInvoker(int i) {
    }
}
