/*
 * Forwards a Throwable to RenewalChattingViewModel.reportChatError as a Kotlin one-argument
 * function and returns its result; both constructors keep no state.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function1;

public final class RenewalChattingReportChatErrorFunction implements Function1 {
    public RenewalChattingReportChatErrorFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return RenewalChattingViewModel.reportChatError((Throwable) obj);
    }

    public RenewalChattingReportChatErrorFunction(int i) {}
}
