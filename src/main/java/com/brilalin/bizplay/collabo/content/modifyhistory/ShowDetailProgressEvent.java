/*
 * Kotlin zero-argument function that returns ModifyEventState.ShowProgress.INSTANCE on every call
 * and keeps no state.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory;

import kotlin.jvm.functions.Function0;

public final class ShowDetailProgressEvent implements Function0 {
    public ShowDetailProgressEvent() {
    }

    @Override
    public final Object invoke() {
        return ModifyEventState.ShowProgress.INSTANCE;
    }

    public ShowDetailProgressEvent(int i) {
    }
}
