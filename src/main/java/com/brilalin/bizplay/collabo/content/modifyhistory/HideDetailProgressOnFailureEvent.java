/*
 * Kotlin zero-argument function returning ModifyEventState.HideProgress.INSTANCE on each call; the
 * int constructor argument is ignored and no state is kept.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory;

import kotlin.jvm.functions.Function0;

public final class HideDetailProgressOnFailureEvent implements Function0 {
    public HideDetailProgressOnFailureEvent() {
    }

    @Override
    public final Object invoke() {
        return ModifyEventState.HideProgress.INSTANCE;
    }

    public HideDetailProgressOnFailureEvent(int i) {
    }
}
