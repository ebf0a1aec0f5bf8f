/*
 * Kotlin zero-argument function that returns ModifyEventState.HideProgress.INSTANCE on each call;
 * neither constructor stores anything.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory;

import kotlin.jvm.functions.Function0;

public final class HideProgressOnFailureEvent implements Function0 {
    public HideProgressOnFailureEvent() {
    }

    @Override
    public final Object invoke() {
        return ModifyEventState.HideProgress.INSTANCE;
    }

    public HideProgressOnFailureEvent(int i) {
    }
}
