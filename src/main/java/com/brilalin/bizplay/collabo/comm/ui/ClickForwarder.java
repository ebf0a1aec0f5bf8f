/*
 * Kotlin Function0 that wraps another Function0, runs it on each invoke and returns Unit,
 * discarding the wrapped result.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickForwarder implements Function0 {
    public final Function0 action;

    public ClickForwarder(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
