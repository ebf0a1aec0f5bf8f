/*
 * Wraps a zero-argument function, runs it on each invoke and returns Unit.INSTANCE in place of its
 * result.
 */
package com.dorroro.calendar.event.detail.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionAdapter implements Function0 {

    public final Function0 action;

    public UnitActionAdapter(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
