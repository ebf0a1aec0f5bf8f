package com.brilalin.bizplay.collabo.comm.ui;

import kotlin.jvm.functions.Function0;

/**
 * Stateless Function0 returning PostViewLayout.defaultAction(); the int argument is ignored.
 */
public final class PostViewLayoutDefaultActionInvoker implements Function0 {
    public PostViewLayoutDefaultActionInvoker() {
    }

    @Override
    public final Object invoke() {
        return PostViewLayout.defaultAction();
    }

    public PostViewLayoutDefaultActionInvoker(int i) {
    }
}
