/*
 * Routes a Throwable to RenewalChattingViewModel.forwardSocketError as a Kotlin one-argument
 * function; both constructors hold no state, so every instance acts identically.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function1;

public final class RenewalChattingForwardSocketErrorFunction implements Function1 {
    public RenewalChattingForwardSocketErrorFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return RenewalChattingViewModel.forwardSocketError((Throwable) obj);
    }

    public RenewalChattingForwardSocketErrorFunction(int i) {}
}
