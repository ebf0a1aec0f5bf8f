/*
 * Routes a Throwable to RenewalChattingViewModel.reportSocketError through Kotlin's Function1;
 * invoke casts its argument at runtime and returns the method's result unchanged.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function1;

public final class RenewalChattingReportSocketErrorFunction implements Function1 {
    public RenewalChattingReportSocketErrorFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return RenewalChattingViewModel.reportSocketError((Throwable) obj);
    }

    public RenewalChattingReportSocketErrorFunction(int i) {}
}
