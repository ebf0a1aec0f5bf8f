/*
 * Kotlin Function0 that does nothing and returns Unit; the int constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultNoOpAction implements Function0 {
    public DefaultNoOpAction() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public DefaultNoOpAction(int i) {
    }
}
