/*
 * Passes a Throwable to the static onParticipantListError of
 * RenewalChattingViewModel$getParticipantList$1 as a Kotlin one-argument function, returning its
 * result; non-Throwable arguments throw ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function1;

public final class RenewalChattingParticipantErrorFunction implements Function1 {
    public RenewalChattingParticipantErrorFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return RenewalChattingViewModel$getParticipantList$1.onParticipantListError((Throwable) obj);
    }

    public RenewalChattingParticipantErrorFunction(int i) {}
}
