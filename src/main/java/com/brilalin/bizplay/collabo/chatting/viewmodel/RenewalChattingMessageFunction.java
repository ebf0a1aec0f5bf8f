/*
 * Adapts RenewalChattingViewModel.isDisplayableMessage to Function1 so a ChatMessageItem can be
 * passed wherever a Kotlin one-argument function is expected; the argument is cast at runtime
 * before the call.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem;

import kotlin.jvm.functions.Function1;

public final class RenewalChattingMessageFunction implements Function1 {
    public RenewalChattingMessageFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return RenewalChattingViewModel.isDisplayableMessage((ChatMessageItem) obj);
    }

    public RenewalChattingMessageFunction(int i) {}
}
