/*
 * Kotlin zero-argument function that, on every invocation, returns
 * ModifyEventState.HideProgress.INSTANCE and keeps no state of its own.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory;

import kotlin.jvm.functions.Function0;

public final class HideDetailProgressEvent implements Function0 {
    public HideDetailProgressEvent() {
    }

    @Override
    public final Object invoke() {
        return ModifyEventState.HideProgress.INSTANCE;
    }

    public HideDetailProgressEvent(int i) {
    }
}
