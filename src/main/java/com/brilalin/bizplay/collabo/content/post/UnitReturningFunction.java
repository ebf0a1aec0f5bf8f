/*
 * Does nothing on invoke except return Unit.INSTANCE, so it acts as a Function0 with no side
 * effects. Neither constructor keeps any state.
 */
package com.brilalin.bizplay.collabo.content.post;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitReturningFunction implements Function0 {
    public UnitReturningFunction() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitReturningFunction(int i) {
    }
}
