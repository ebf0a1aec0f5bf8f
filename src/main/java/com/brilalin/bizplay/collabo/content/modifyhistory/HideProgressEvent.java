/*
 * Zero-argument Kotlin function whose every invocation yields
 * ModifyEventState.HideProgress.INSTANCE; the class itself holds no state.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory;

import kotlin.jvm.functions.Function0;

public final class HideProgressEvent implements Function0 {
    public HideProgressEvent() {
    }

    @Override
    public final Object invoke() {
        return ModifyEventState.HideProgress.INSTANCE;
    }

    public HideProgressEvent(int i) {
    }
}
