/*
 * Stateless Function0 whose invoke does no work and only returns Unit; both constructors build the
 * same object.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultNoOpCallback implements Function0 {
    public DefaultNoOpCallback() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public DefaultNoOpCallback(int i) {
    }
}
