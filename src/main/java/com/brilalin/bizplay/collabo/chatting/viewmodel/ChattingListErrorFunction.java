/*
 * Routes a Throwable to ChattingListViewModel.logChatBotFailure as a Kotlin one-argument function;
 * a non-Throwable argument fails the cast with ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import kotlin.jvm.functions.Function1;

public final class ChattingListErrorFunction implements Function1 {
    public ChattingListErrorFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return ChattingListViewModel.logChatBotFailure((Throwable) obj);
    }

    public ChattingListErrorFunction(int i) {}
}
