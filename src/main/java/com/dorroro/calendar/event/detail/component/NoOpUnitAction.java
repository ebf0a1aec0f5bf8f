/*
 * Kotlin zero-argument function that does nothing and returns Unit.INSTANCE, the value a
 * Unit-returning Kotlin lambda yields.
 */
package com.dorroro.calendar.event.detail.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitAction implements Function0 {

    public NoOpUnitAction() {
    }

    public NoOpUnitAction(int id) {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
