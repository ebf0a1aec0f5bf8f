/*
 * Forwards a Throwable to DevChattingViewModel.reportError as a Kotlin one-argument function and
 * returns that method's result unchanged.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function1;

public final class DevChattingReportErrorFunction implements Function1 {
    public DevChattingReportErrorFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return DevChattingViewModel.reportError((Throwable) obj);
    }

    public DevChattingReportErrorFunction(int i) {}
}
