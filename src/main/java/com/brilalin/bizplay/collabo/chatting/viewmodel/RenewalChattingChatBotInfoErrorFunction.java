/*
 * Adapts RenewalChattingViewModel.reportChatBotInfoError to a Kotlin one-argument function; invoke
 * casts the raw argument to Throwable and returns the method's result.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function1;

public final class RenewalChattingChatBotInfoErrorFunction implements Function1 {
    public RenewalChattingChatBotInfoErrorFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return RenewalChattingViewModel.reportChatBotInfoError((Throwable) obj);
    }

    public RenewalChattingChatBotInfoErrorFunction(int i) {}
}
