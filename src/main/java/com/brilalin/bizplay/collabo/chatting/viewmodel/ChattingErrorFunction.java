/*
 * Passes a Throwable to ChattingViewModel.handleWrappedError through the Kotlin Function1
 * interface and returns whatever that method returns.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function1;

public final class ChattingErrorFunction implements Function1 {
    public ChattingErrorFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return ChattingViewModel.handleWrappedError((Throwable) obj);
    }

    public ChattingErrorFunction(int i) {}
}
