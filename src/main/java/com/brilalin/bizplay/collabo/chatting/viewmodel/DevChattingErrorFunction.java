/*
 * Routes a Throwable to DevChattingViewModel.handleError through Kotlin's Function1 and returns
 * that method's result to the caller.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function1;

public final class DevChattingErrorFunction implements Function1 {
    public DevChattingErrorFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return DevChattingViewModel.handleError((Throwable) obj);
    }

    public DevChattingErrorFunction(int i) {}
}
