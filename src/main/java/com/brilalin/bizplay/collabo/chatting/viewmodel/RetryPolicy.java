/*
 * Forwards a Throwable to the static logSearchError of ChattingViewModel$searchParticipantList$1
 * as a Kotlin one-argument function, returning its result.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function1;

public final class RetryPolicy implements Function1 {
    public RetryPolicy() {}

    @Override
    public final Object invoke(Object obj) {
        return ChattingViewModel$searchParticipantList$1.logSearchError((Throwable) obj);
    }

    public RetryPolicy(int i) {}
}
