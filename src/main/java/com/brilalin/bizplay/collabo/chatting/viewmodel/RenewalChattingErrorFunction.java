/*
 * Forwards a Throwable to RenewalChattingViewModel.forwardGetChatError through Kotlin's Function1,
 * returning that method's result; other argument types throw ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function1;

public final class RenewalChattingErrorFunction implements Function1 {
    public RenewalChattingErrorFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return RenewalChattingViewModel.forwardGetChatError((Throwable) obj);
    }

    public RenewalChattingErrorFunction(int i) {}
}
