/*
 * Zero-argument Kotlin function whose each invocation yields
 * ModifyEventState.ShowProgress.INSTANCE; no state is held.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory;

import kotlin.jvm.functions.Function0;

public final class ShowProgressEvent implements Function0 {
    public ShowProgressEvent() {
    }

    @Override
    public final Object invoke() {
        return ModifyEventState.ShowProgress.INSTANCE;
    }

    public ShowProgressEvent(int i) {
    }
}
